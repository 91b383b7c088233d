/*
 * RecyclerView adapter that shows each Pair of strings in rows as one RouteDetailView.
 * onCreateViewHolder builds a wrap-content view inside a ReviewHolder. onBindViewHolder fills it
 * from the row at the bound position, so a recycled holder is refilled for each position it gets.
 */
package app.ui.pager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.review.widget.RouteDetailView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ReviewHolder> {
    /**
     * This class has no setter; getItemCount reads the list size directly, so RecyclerView must be
     * notified after any change to keep its positions consistent.
     */
    public final List<Pair<String, String>> rows = new ArrayList();

    /**
     * Holds the typed view so that binding needs no cast or lookup.
     */
    public static final class ReviewHolder extends RecyclerView.ViewHolder {
        public final RouteDetailView view;

        public ReviewHolder(RouteDetailView routeDetailView) {
            super(routeDetailView);
            Intrinsics.checkNotNullParameter(routeDetailView, "view");
            this.view = routeDetailView;
        }
    }

    public int getItemCount() {
        return this.rows.size();
    }

    public void onBindViewHolder(ReviewHolder reviewHolder, int i) {
        Intrinsics.checkNotNullParameter(reviewHolder, "holder");
        // Each row supplies its first and second values as the two setRows arguments, in that order.
        reviewHolder.view.setRows(this.rows.get(i).getFirst(), this.rows.get(i).getSecond());
    }

    public ReviewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        RouteDetailView routeDetailView = new RouteDetailView(context, null, 2);
        // -2 by -2 is WRAP_CONTENT both ways, so each row sizes to its content.
        routeDetailView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return new ReviewHolder(routeDetailView);
    }
}
