/*
 * Finds the map content ConstraintLayout inside a RouteItemView2; each invoke runs a fresh
 * findViewById with no caching, and yields null if the view holds no view with that id.
 */
package app.map.views;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapContentLayoutLookup extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
    public final RouteItemView2 $receiver;

    public MapContentLayoutLookup(RouteItemView2 routeItemView2) {
        super(0);
        this.$receiver = routeItemView2;
    }

    @Override
    public final ConstraintLayout invoke() {
        return (ConstraintLayout) this.$receiver.findViewById(R.id.view_item_routes_map_content_layout);
    }
}
