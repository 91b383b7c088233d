package app.ui.pager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.review.widget.RouteDetailView;

import java.util.ArrayList;
import java.util.List;

import w.a0.c.j;
import w.l;

public final class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ReviewHolder> {
    public final List<l<String, String>> rows = new ArrayList();

    /**
     * Keeps the typed RouteDetailView so binding needs no cast or id lookup.
     */
    public static final class ReviewHolder extends RecyclerView.ViewHolder {
        public final RouteDetailView view;

        public ReviewHolder(RouteDetailView routeDetailView) {
            super(routeDetailView);
            j.e(routeDetailView, "view");
            this.view = routeDetailView;
        }
    }

    public int getItemCount() {
        return this.rows.size();
    }

    public void onBindViewHolder(ReviewHolder reviewHolder, int i) {
        j.e(reviewHolder, "holder");
        // Each row supplies its a_4 and b fields as the two setRows arguments, in that order.
        reviewHolder.view.setRows(this.rows.get(i).a_4, this.rows.get(i).b);
    }

    public ReviewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j.e(viewGroup, "parent");
        Context context = viewGroup.getContext();
        j.d(context, "parent.context");
        RouteDetailView routeDetailView = new RouteDetailView(context, null, 2);
        // -2 is WRAP_CONTENT for both width and height, so each row sizes to its content.
        routeDetailView.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return new ReviewHolder(routeDetailView);
    }
}
