/*
 * Shows each MarkerKind from a fixed array as a checkable RouteOptionView row, tracking the
 * selection in a Boolean list that runs parallel to the array. onBindViewHolder gives each row its
 * type label, icon and checked state, plus a TypeCategoryClickListener bound to its position. The
 * listener updates the flags through setCategoryChecked and then calls onItemClick.
 * setCategoryChecked rebinds all rows after each change, and getSelectedCategories returns the
 * checked kinds in array order.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.map.util.MapHelpersKt;
import app.model.MarkerKind;
import ui.edit.views.RouteOptionView;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class TypeCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Array order is row order; checked holds exactly one flag per entry, created in the
     * constructor, and the methods here only overwrite flags and never add or remove them.
     */
    public final MarkerKind[] categories;
    /**
     * False means checking an unchecked kind clears all others first; true lets several stay
     * checked.
     */
    public final boolean singleChoice;
    public final List<Boolean> checked = new ArrayList();
    /**
     * Receives the kind and its new state after each tap. There is no setter, so callers assign it
     * directly; the default is a no-op.
     */
    public Function2<? super MarkerKind, ? super Boolean, Unit> onItemClick = DefaultTypeSelectListener.INSTANCE;

    public TypeCategoryAdapter(MarkerKind[] markerKinds, boolean singleChoice) {
        super();
        Intrinsics.checkNotNullParameter(markerKinds, "list");
        this.categories = markerKinds;
        this.singleChoice = singleChoice;
        // Every kind starts unchecked.
        for (int i = 0; i < markerKinds.length; i++) {
            this.checked.add(false);
        }
    }

    /**
     * Collects the kinds whose flag is true, in index order; for example, flags [true, false,
     * true] over [X, Y, Z] give [X, Z], and no checked flags give an empty list.
     */
    public final List<MarkerKind> getSelectedCategories() {
        List<MarkerKind> list = new ArrayList<>();
        int i = 0;
        for (Boolean isChecked : this.checked) {
            // Negative only after the counter wraps past Integer.MAX_VALUE, and then an index
            // overflow is thrown instead of a read at a bad array index.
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

    public final void setCategoryChecked(MarkerKind eCategory, boolean isChecked) {
        Intrinsics.checkNotNullParameter(eCategory, "eCategory");
        // Kinds missing from the array are ignored with no rebind; a duplicate kind resolves to
        // its first position.
        if (ArraysKt.contains(this.categories, eCategory)) {
            int index = ArraysKt.indexOf(this.categories, eCategory);
            // Example with flags [true, false]: with singleChoice true, checking the second kind
            // skips the clear and gives [true, true]; with singleChoice false, the same call gives
            // [false, true].
            if (!this.singleChoice && !this.checked.get(index).booleanValue() && isChecked) {
                int length = this.categories.length;
                for (int i = 0; i < length; i++) {
                    this.checked.set(i, false);
                }
            }
            this.checked.set(index, isChecked);
            // Redraws every row, since flags at other indexes may have been cleared.
            notifyDataSetChanged();
        }
    }

    public static final class TypeCategoryViewHolder extends RecyclerView.ViewHolder {
        public final RouteOptionView categoryView;

        public TypeCategoryViewHolder(RouteOptionView routeOptionView) {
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
        // The cast holds because onCreateViewHolder only returns TypeCategoryViewHolder.
        TypeCategoryViewHolder typeCategoryViewHolder = (TypeCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(typeCategoryViewHolder, "holder");
        typeCategoryViewHolder.categoryView.setChecked(this.checked.get(i).booleanValue());
        RouteOptionView routeOptionView = typeCategoryViewHolder.categoryView;
        Context context = routeOptionView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The label and icon come from MapHelpersKt's type lookups, and every row's icon is
        // tinted.
        routeOptionView.setText(MapHelpersKt.getTypeString(context, this.categories[i]));
        routeOptionView.setIcon(MapHelpersKt.getTypeIcon(this.categories[i]));
        routeOptionView.tintIcon();
        // A new listener per bind captures this position for the tap.
        routeOptionView.setOnClickListener(new TypeCategoryClickListener(this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        RouteOptionView routeOptionView = new RouteOptionView(context);
        // WRAP_CONTENT in both directions; the view type is unused.
        routeOptionView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return new TypeCategoryViewHolder(routeOptionView);
    }
}
