/*
 * View action holding one boolean, which it passes unchanged to the view's setEditable when
 * invoked with a RouteDetailView.
 */
package app.media.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SetFavoriteAction extends Lambda implements Function1 {

    public final boolean favorite;

    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        // A null view fails here; a non-RouteDetailView fails at the cast above.
        Intrinsics.checkNotNullParameter(routeDetailView, "$receiver");
        routeDetailView.setEditable(this.favorite);
        return Unit.INSTANCE;
    }

    public SetFavoriteAction(boolean favorite) {
        super(1);
        this.favorite = favorite;
    }

}
