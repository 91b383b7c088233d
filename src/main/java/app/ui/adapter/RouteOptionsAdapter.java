/*
 * Shows a list of RouteFilterOption values as checkable RouteOptionView rows, with a Boolean list
 * parallel to the options recording which one is checked. onCreateViewHolder builds empty rows.
 * onBindViewHolder maps each option's enum ordinal to a label and an icon and attaches a
 * RouteOptionsClickListener. That listener calls setOptionChecked and then itemClickListener, and
 * getSelectedOption reads the result. setOptionChecked clears the other flags whenever it checks
 * an unchecked option, so at most one option ends up selected.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbeto.android.R;

import java.util.ArrayList;
import java.util.List;

import app.route.edit.filter.RouteFilterOption;
import ui.edit.views.RouteOptionView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public final class RouteOptionsAdapter extends RecyclerView.Adapter {

    public final List<RouteFilterOption> options;
    /**
     * Read only by RouteOptionsClickListener: false makes every tap check the row, while true lets
     * a tap on a checked row uncheck it. It defaults to false and the constructor does not set it.
     */
    public boolean singleChoice;
    public final List<Boolean> checked = new ArrayList();
    /**
     * Replaced through onItemClick; the default does nothing.
     */
    public Function2<? super RouteFilterOption, ? super Boolean, Unit> itemClickListener = DefaultOptionsSelectListener.INSTANCE;

    public RouteOptionsAdapter(List<? extends RouteFilterOption> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        // Stored as given, and the flags below are sized to it once, so its size must not change
        // afterwards.
        this.options = (List<RouteFilterOption>) list;
        for (int i = 0; i < list.size(); i++) {
            this.checked.add(false);
        }
    }

    /**
     * Returns the first checked option, or null when none is checked; for example, flags [false,
     * true, false] give the second option.
     */
    public final RouteFilterOption getSelectedOption() {
        if (!this.checked.contains(Boolean.TRUE)) {
            return null;
        }
        return this.options.get(this.checked.indexOf(Boolean.TRUE));
    }

    public final void setOptionChecked(RouteFilterOption eRouteOptions, boolean isChecked) {
        Intrinsics.checkNotNullParameter(eRouteOptions, "eRouteOptions");
        // Unknown options are ignored without a rebind; with duplicates, indexOf picks the first.
        if (this.options.contains(eRouteOptions)) {
            int indexOf = this.options.indexOf(eRouteOptions);
            // Unlike the category adapters, this clear does not depend on singleChoice. Checking
            // an unchecked option always clears every flag first, so as long as flags change only
            // through this method, at most one stays true. Re-checking a checked option or
            // unchecking one leaves the others as they are.
            if (!this.checked.get(indexOf).booleanValue() && isChecked) {
                int size = this.options.size();
                for (int i = 0; i < size; i++) {
                    this.checked.set(i, false);
                }
            }
            this.checked.set(indexOf, isChecked);
            // Rebinds every row so that cleared rows redraw too.
            notifyDataSetChanged();
        }
    }

    /**
     * Despite its name, this only stores the callback, which fires after each tap with the option
     * and its new state.
     */
    public final void onItemClick(Function2<? super RouteFilterOption, ? super Boolean, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.itemClickListener = onItemClick;
    }

    public static final class RouteOptionsViewHolder extends RecyclerView.ViewHolder {
        public final RouteOptionView optionView;

        public RouteOptionsViewHolder(RouteOptionView routeOptionView) {
            super(routeOptionView);
            Intrinsics.checkNotNullParameter(routeOptionView, "view");
            this.optionView = routeOptionView;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.options.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RouteOptionsViewHolder optionViewHolder = (RouteOptionsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(optionViewHolder, "holder");
        optionViewHolder.optionView.setChecked(this.checked.get(position).booleanValue());
        RouteOptionView optionView = optionViewHolder.optionView;
        Context context = optionView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The switches depend on RouteFilterOption's declaration order. Ordinals 0 to 7 each have
        // a label and an icon, and any other ordinal throws NoWhenBranchMatchedException, so
        // adding or reordering enum constants requires updating both switches.
        int ordinal = this.options.get(position).ordinal();
        int textRes;
        switch (ordinal) {
            case 0:
                textRes = R.string.public_route;
                break;
            case 1:
                textRes = R.string.private_route;
                break;
            case 2:
                textRes = R.string.pinned_route;
                break;
            case 3:
                textRes = R.string.difficulty_easy;
                break;
            case 4:
                textRes = R.string.difficulty_mid;
                break;
            case 5:
                textRes = R.string.difficulty_hard;
                break;
            case 6:
                textRes = R.string.circular;
                break;
            case 7:
                textRes = R.string.no_circular;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        optionView.setText(context.getString(textRes));
        // Same ordinal mapping for the icon; for example, ordinal 2 gives pinned_route for both
        // the text and the drawable, while ordinal 7 uses the close drawable.
        int ordinal2 = this.options.get(position).ordinal();
        int iconRes;
        switch (ordinal2) {
            case 0:
                iconRes = R.drawable.public_route;
                break;
            case 1:
                iconRes = R.drawable.private_route;
                break;
            case 2:
                iconRes = R.drawable.pinned_route;
                break;
            case 3:
                iconRes = R.drawable.difficulty_easy;
                break;
            case 4:
                iconRes = R.drawable.difficulty_mid;
                break;
            case 5:
                iconRes = R.drawable.difficulty_hard;
                break;
            case 6:
                iconRes = R.drawable.circular;
                break;
            case 7:
                iconRes = R.drawable.close;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        optionView.setIcon(iconRes);
        int ordinal3 = this.options.get(position).ordinal();
        // Ordinals 3, 4 and 5, the rows that use the difficulty drawables, keep their own drawable
        // colours; all other icons are tinted.
        if (!(ordinal3 == 3 || ordinal3 == 4 || ordinal3 == 5)) {
            optionView.tintIcon();
        }
        // Captures this position for the tap.
        optionView.setOnClickListener(new RouteOptionsClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        RouteOptionView routeOptionView = new RouteOptionView(context);
        // -2 is WRAP_CONTENT; the view type is ignored.
        routeOptionView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return new RouteOptionsViewHolder(routeOptionView);
    }
}
