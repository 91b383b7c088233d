/*
 * RecyclerView adapter that shows a fixed array of place categories as checkable option views,
 * with one Boolean per category in checkedStates at the same index. Binding reads that state, and
 * each row's click listener calls setChecked and then reports the change through onCheckedChange.
 */
package app.landmark.action.category;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.map.util.MapHelpersKt;
import app.model.PlaceCategory;
import ui.edit.views.RouteOptionView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final PlaceCategory[] categories;
    public final boolean singleSelect;
    public final List<Boolean> checkedStates;
    /**
     * Starts as a no-op listener, so callers can invoke it without a null check.
     */
    public Function2<? super PlaceCategory, ? super Boolean, Unit> onCheckedChange;

    /**
     * A category that is not in the array is ignored; otherwise indexOf finds the first matching
     * index.
     */
    public final void setChecked(PlaceCategory eCategory, boolean checked) {
        if (!ArraysKt.contains(this.categories, eCategory)) {
            return;
        }
        int index = ArraysKt.indexOf(this.categories, eCategory);
        // With singleSelect false, checking an unchecked item first resets all states: with three
        // categories and the second checked, checking the third gives [false, false, true]. With
        // singleSelect true, only the one state is set.
        if (!this.singleSelect && !this.checkedStates.get(index).booleanValue() && checked) {
            // Clear every other selection before checking a new one
            int length = this.categories.length;
            for (int i = 0; i < length; i++) {
                this.checkedStates.set(i, Boolean.FALSE);
            }
        }

        this.checkedStates.set(index, checked);
        // Rebinds every row so all check marks reflect the new states.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.categories.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        RouteOptionView view = new RouteOptionView(context);
        // -2 is WRAP_CONTENT for both width and height.
        view.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder vh = (CategoryViewHolder) holder;
        vh.view.setChecked(this.checkedStates.get(position).booleanValue());
        RouteOptionView view = vh.view;
        Context context = view.getContext();
        view.setText(MapHelpersKt.getLandmarkString(context, this.categories[position]));
        view.setIcon(MapHelpersKt.getLandmarkIcon(this.categories[position]));
        // A new listener is created on each bind and captures the current position.
        view.setOnClickListener(new CategoryClickListener(this, position));
    }

    public CategoryAdapter(PlaceCategory[] list, boolean singleSelect) {
        super();
        this.categories = list;
        this.singleSelect = singleSelect;
        this.checkedStates = new ArrayList<>();
        this.onCheckedChange = NoOpCategoryListener.INSTANCE;
        int length = list.length;
        // One false entry per category keeps checkedStates the same size as categories, so index
        // lookups stay in range.
        for (int i = 0; i < length; i++) {
            this.checkedStates.add(Boolean.FALSE);
        }
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final RouteOptionView view;

        public CategoryViewHolder(RouteOptionView view) {
            super(view);
            this.view = view;
        }
    }
}
