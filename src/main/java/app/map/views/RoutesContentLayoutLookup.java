/*
 * Looks up the list content ConstraintLayout of a RouteItemView through findViewById each time
 * invoke runs; nothing is cached, and a missing id yields null rather than an error.
 */
package app.map.views;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalbeto.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoutesContentLayoutLookup extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
    public final RouteItemView $receiver;

    public RoutesContentLayoutLookup(RouteItemView routeItemView) {
        super(0);
        this.$receiver = routeItemView;
    }

    @Override
    public final ConstraintLayout invoke() {
        return (ConstraintLayout) this.$receiver.findViewById(R.id.view_item_routes_list_content_layout);
    }
}
