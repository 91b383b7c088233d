/*
 * RecyclerView adapter whose rows are whole route lists. Each entry of routeGroups is shown by a
 * full-size RouteListView, and there are two empty groups at the start. Binding gives each page
 * its group, a RouteItemForwarder for taps, and three IndexedCallbackInvoker objects built with 0,
 * 1 or 2, the position and this adapter. It also sets the refreshing flag and a position-based
 * tag. The callbacks are public fields the owner can replace; the defaults do nothing.
 */
package app.map.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.RouteBase;
import app.model2.RouteSummary;

import com.jalbeto.android.explorer.routes.views.RouteListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.IndexedCallbackInvoker;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RouteListAdapter extends RecyclerView.Adapter {
    /**
     * Two groups exist from the start, so the count is 2 before any routes arrive; callers fill
     * the inner lists.
     */
    public final List<List<RouteBase>> routeGroups = CollectionsKt.mutableListOf(new List[]{new ArrayList(), new ArrayList()});
    public Function1<? super RouteSummary, Unit> onRouteSelected = NoOpRouteListener.INSTANCE;
    public Function1<? super Integer, Unit> onScrollChanged = NoOpIntListener.NOOP_TWO;
    public Function1<? super Integer, Unit> onScrollFinished = NoOpIntListener.NOOP_ONE;
    public Function1<? super Integer, Unit> onRefresh = NoOpIntListener.NOOP_ZERO;
    /**
     * Copied into a RouteListView only during binding, so a change shows on rows bound afterwards.
     */
    public boolean refreshingEnabled = false;

    @Override
    public int getItemCount() {
        // Counts groups, not routes: groups of 5 and 3 routes give 2 rows.
        return routeGroups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouteViewHolder routeHolder = (RouteViewHolder) holder;
        Intrinsics.checkNotNullParameter(routeHolder, "holder");
        RouteListView routeView = routeHolder.routeView;
        routeView.setInformation(this.routeGroups.get(position));
        // A new forwarder on each bind reads onRouteSelected at tap time, so replacing the
        // callback later still takes effect.
        routeView.setOnItemClickListener(new RouteItemForwarder(this, position));
        routeView.setWhenScrollFinish(new IndexedCallbackInvoker(0, position, this));
        routeView.setWhenScroll(new IndexedCallbackInvoker(1, position, this));
        routeView.setRefreshingEnabled(this.refreshingEnabled);
        routeView.setOnRefreshingCallback(new IndexedCallbackInvoker(2, position, this));
        // For example, the second group is tagged "RouteListView1", so a page can be found by
        // position with findViewWithTag.
        routeView.setTag("RouteListView" + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        RouteListView view = new RouteListView(context, null);
        // -1 in both directions is MATCH_PARENT, so each group fills the whole list area.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        return new RouteViewHolder(view);
    }

    @Override
    public int getItemViewType(int viewType) {
        return 0;
    }

    public static final class RouteViewHolder extends RecyclerView.ViewHolder {
        public final RouteListView routeView;

        public RouteViewHolder(RouteListView view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.routeView = view;
        }
    }
}
