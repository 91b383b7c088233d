/*
 * Shows each ActivityType from a fixed array as a checkable RouteOptionView row in a RecyclerView,
 * and keeps the selection in a Boolean list that runs parallel to the array by index.
 * onCreateViewHolder builds bare rows. onBindViewHolder fills in each row's label, icon and
 * checked state, and attaches an AreaCategoryClickListener bound to the row's position. That
 * listener calls setCategoryChecked and then onItemClick; setCategoryChecked rewrites the flags
 * and rebinds every row, and getSelectedCategories reads them back in array order.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.map.util.MapHelpersKt;
import app.model.ActivityType;
import ui.edit.views.RouteOptionView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class AreaCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Array order fixes each row's position, and checked must keep exactly one flag per entry; the
     * methods here only overwrite flags and never add or remove them.
     */
    public final ActivityType[] categories;
    /**
     * When false, checking a new entry clears all the others first; when true, several entries may
     * stay checked at once.
     */
    public final boolean singleChoice;
    public final List<Boolean> checked = new ArrayList();
    /**
     * Called after each tap with the category and its new state. The default does nothing, and
     * there is no setter, so callers assign the field directly.
     */
    public Function2<? super ActivityType, ? super Boolean, Unit> onItemClick = DefaultAreaSelectListener.INSTANCE;

    public AreaCategoryAdapter(ActivityType[] activityTypes, boolean singleChoice) {
        super();
        Intrinsics.checkNotNullParameter(activityTypes, "list");
        this.categories = activityTypes;
        this.singleChoice = singleChoice;
        // One false flag per category, so nothing starts selected.
        for (int i = 0; i < activityTypes.length; i++) {
            this.checked.add(false);
        }
    }

    /**
     * Walks the flags in index order and collects the categories whose flag is true; for example,
     * flags [false, true, true] over [A, B, C] give [B, C], and an empty list means nothing is
     * checked.
     */
    public final List<ActivityType> getSelectedCategories() {
        List<ActivityType> list = new ArrayList<>();
        int i = 0;
        for (Boolean isChecked : this.checked) {
            // The counter goes negative only if it wraps past Integer.MAX_VALUE, and in that case
            // an index overflow is thrown instead of reading the array at a negative index.
            if (i >= 0) {
                if (isChecked.booleanValue()) {
                    list.add(this.categories[i]);
                }
                i++;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return list;
    }

    public final void setCategoryChecked(ActivityType eCategory, boolean isChecked) {
        Intrinsics.checkNotNullParameter(eCategory, "eCategory");
        // A category that is not in the array is ignored and no rebind happens; for a duplicate
        // entry, indexOf picks the first position.
        if (ArraysKt.contains(this.categories, eCategory)) {
            int index = ArraysKt.indexOf(this.categories, eCategory);
            // Trace with singleChoice false and flags [true, false, false]: checking the third
            // entry first clears every flag, and the set below then gives [false, false, true].
            // Re-checking an entry that is already checked, or unchecking one, skips the clear.
            if (!this.singleChoice && !this.checked.get(index).booleanValue() && isChecked) {
                int length = this.categories.length;
                for (int i = 0; i < length; i++) {
                    this.checked.set(i, false);
                }
            }
            this.checked.set(index, isChecked);
            // Rebinds every row so that rows whose flags were cleared redraw too, not just the
            // changed one.
            notifyDataSetChanged();
        }
    }

    public static final class AreaCategoryViewHolder extends RecyclerView.ViewHolder {
        public final RouteOptionView categoryView;

        public AreaCategoryViewHolder(RouteOptionView routeOptionView) {
            super(routeOptionView);
            Intrinsics.checkNotNullParameter(routeOptionView, "view");
            this.categoryView = routeOptionView;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.categories.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates AreaCategoryViewHolder instances.
        AreaCategoryViewHolder areaCategoryViewHolder = (AreaCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(areaCategoryViewHolder, "holder");
        areaCategoryViewHolder.categoryView.setChecked(this.checked.get(i).booleanValue());
        RouteOptionView routeOptionView = areaCategoryViewHolder.categoryView;
        Context context = routeOptionView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        routeOptionView.setText(MapHelpersKt.getCategoryString(context, this.categories[i]));
        routeOptionView.setIcon(MapHelpersKt.getCategoryIcon(this.categories[i]));
        routeOptionView.tintIcon();
        // A new listener is made on each bind and captures this position, so a tap acts on the
        // category now shown in the row.
        routeOptionView.setOnClickListener(new AreaCategoryClickListener(this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        RouteOptionView routeOptionView = new RouteOptionView(context);
        // -2 is WRAP_CONTENT for both width and height; the view type argument is ignored because
        // all rows look the same.
        routeOptionView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return new AreaCategoryViewHolder(routeOptionView);
    }
}
