/*
 * Returns the RouteItemView's list progress bar by a fresh findViewById on each invoke; null comes
 * back if the item has no view with that id.
 */
package app.map.views;

import android.widget.ProgressBar;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoutesProgressBarLookup extends Lambda<ProgressBar> implements Function0<ProgressBar> {
    public final RouteItemView $receiver;

    public RoutesProgressBarLookup(RouteItemView routeItemView) {
        super(0);
        this.$receiver = routeItemView;
    }

    @Override
    public final ProgressBar invoke() {
        return (ProgressBar) this.$receiver.findViewById(R.id.view_item_routes_list_progress_bar);
    }
}
