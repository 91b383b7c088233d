/*
 * RecyclerView adapter that shows RouteBase entries, each in a RouteItemView, and reports taps on
 * RouteSummary entries through onItemClick. Callers push data with submitList, which copies the
 * given list into items and redraws every row. Each bind fills the view and then sets or clears
 * its click listener. ListItemClickListener reads onItemClick at tap time, so the callback can be
 * set or replaced after rows are bound.
 */
package app.map.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.map.views.RouteItemView;
import app.model2.RouteBase;
import app.model2.RouteSummary;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemAdapter extends RecyclerView.Adapter {
    /**
     * Null by default; taps do nothing until a callback is assigned.
     */
    public Function1<? super RouteSummary, Unit> onItemClick;
    public final List<RouteBase> items = new ArrayList<>();

    /**
     * Replaces the rows with the given list.
     */
    public void submitList(List<? extends RouteBase> list) {
        // Clearing first makes this a full replacement, so an empty list leaves no rows.
        // notifyDataSetChanged redraws all rows because no per-item change is computed.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemViewHolder itemHolder = (ListItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        RouteBase item = items.get(position);
        RouteItemView itemView = itemHolder.itemView;
        itemView.setInfo(item);
        // Other RouteBase kinds get their listener cleared in this bind.
        if (item instanceof RouteSummary) {
            // The listener keeps this adapter rather than the current callback, so a tap uses
            // whatever onItemClick holds at that moment.
            itemView.setOnClickListener(new ListItemClickListener(this, item));
        } else {
            itemView.setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        RouteItemView view = new RouteItemView(context, null, 2);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so each row spans the list and
        // sizes to its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ListItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int viewType) {
        // Every row uses the same view type, so any holder can be rebound to any position.
        return 0;
    }

    /**
     * Keeps the RouteItemView as its own type, so binding can call setInfo without a cast.
     */
    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        public final RouteItemView itemView;

        public ListItemViewHolder(RouteItemView view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.itemView = view;
        }
    }
}
