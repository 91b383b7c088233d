/*
 * Shows FilterItem entries as FilterView rows in a RecyclerView. submitList replaces the whole
 * backing list and redraws every row. onCreateViewHolder builds a bare FilterView wrapped in a
 * FilterViewHolder, and onBindViewHolder copies one item's fields into it together with the
 * current click callback. The callback is stored in the adapter and reaches a view only when that
 * view is bound.
 */
package app.filter.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ActivityType;
import app.model.MarkerKind;
import app.filter.presenter.criterion.FilterCriterion;
import app.core.ui.screens.filter.model.FilterItem;
import e.a.a.a.a.filter.FilterView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FilterAdapter extends RecyclerView.Adapter
{

    public FilterAdapter()
    {
        items = new ArrayList<>();
        clickCallback = DefaultFilterCallback.instance;
    }

    /**
     * The adapter keeps its own ArrayList: entries are copied into it, so later changes to the
     * passed list are not shown until the next call. An empty list leaves zero rows.
     */
    public final void submitList(List<FilterItem> list)
    {
        Intrinsics.checkNotNullParameter(list, "list");
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Rows already on screen keep the old callback until they are rebound, for example by the next
     * submitList.
     */
    public final void setClickCallback(Function3<? super FilterCriterion, ? super ActivityType, ? super MarkerKind, Unit> q1)
    {
        Intrinsics.checkNotNullParameter(q1, "callback");
        clickCallback = q1;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        FilterViewHolder filterviewholder = (FilterViewHolder)holder;
        Intrinsics.checkNotNullParameter(filterviewholder, "holder");
        FilterView filterview = filterviewholder.view;
        filterview.setIcon(items.get(position).count);
        filterview.setText(items.get(position).text);
        filterview.setFilterType(items.get(position).filterType);
        filterview.setFilterCategory(items.get(position).category);
        filterview.setFilterType(items.get(position).extra);
        // The callback is handed over on every bind, so recycled views always use whichever
        // callback was set last.
        filterview.setClickCallback(clickCallback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType)
    {
        Intrinsics.checkNotNullParameter(viewgroup, "parent");
        Context context = viewgroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        FilterView filterview = new FilterView(context);
        // -2 is WRAP_CONTENT for both width and height, so each row takes the size of its own
        // content.
        filterview.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return (new FilterViewHolder(filterview));
    }

    public List<FilterItem> items;
    public Function3<? super FilterCriterion, ? super ActivityType, ? super MarkerKind, Unit> clickCallback;

    public static final class FilterViewHolder extends RecyclerView.ViewHolder
    {
        public FilterViewHolder(FilterView filterview)
        {
            super(filterview);
            Intrinsics.checkNotNullParameter(filterview, "view");
            view = filterview;
        }
        
        public final FilterView view;
    }

}
