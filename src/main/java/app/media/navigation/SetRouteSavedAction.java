/*
 * View action holding one boolean, which it passes unchanged to the view's setFavorite when
 * invoked with a RouteDetailView.
 */
package app.media.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SetRouteSavedAction extends Lambda implements Function1 {

    public final boolean saved;

    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        Intrinsics.checkNotNullParameter(routeDetailView, "$receiver");
        // No other state is read; only the flag fixed at construction reaches the view.
        routeDetailView.setFavorite(this.saved);
        return Unit.INSTANCE;
    }

    public SetRouteSavedAction(boolean saved) {
        super(1);
        this.saved = saved;
    }

}
