/*
 * Supplies one of two ProgressBars from the RouteItemView2 in $self: id 0 looks up the map
 * progress view, and id 1 looks up the map progress bar.
 */
package unnamed;

import android.widget.ProgressBar;
import app.map.views.RouteItemView2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouteMapProgressProvider extends Lambda implements Function0 {
    public final int $id;
    public final Object $self;

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                // Looked up again on each invoke; findViewById gives null if the id is absent, and
                // the cast passes null on.
                return (ProgressBar) ((RouteItemView2) $self)
                        .findViewById(com.jalbeto.android.R.id.view_item_routes_map_progress);
            case 1:
                return (ProgressBar) ((RouteItemView2) $self)
                        .findViewById(com.jalbeto.android.R.id.view_item_routes_map_progress_bar);
            default:
                throw null;
        }
    }

    public RouteMapProgressProvider(int id, Object o) {
        super(0);
        $id = id;
        $self = o;
    }
}
