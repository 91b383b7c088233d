/*
 * Click listener for one timeline row that forwards the row's route to the adapter's route-click
 * callback. The callback is looked up at click time, so a callback assigned after the row was
 * bound still receives the click. With no callback set, the click is ignored.
 */
package app.profile.timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.RouteBase;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StatusClickListener implements View.OnClickListener {
    public final RouteBase data;
    public final TimelineAdapter.RouteViewHolder owner;

    /**
     * Keeps the owning holder so the adapter is reached through it on each click.
     */
    public StatusClickListener(TimelineAdapter.RouteViewHolder routeViewHolder, RouteBase routeBase,
            RecyclerView.LayoutParams layoutParams) {
        this.owner = routeViewHolder;
        this.data = routeBase;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.owner.adapter.routeClickCallback;
        if (callback != null) {
            callback.invoke(this.data);
        }
    }
}
