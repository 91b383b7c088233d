/*
 * View action created by MapDetailPresenter.readArguments from each Boolean of its fourth
 * callback. It passes the value to setRouteFavorite on a RouteDetailEventsView.
 */
package app.media.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SetPoisEditedAction extends Lambda implements Function1 {

    public final boolean edited;

    @Override
    public Object invoke(Object o) {
        RouteDetailEventsView routeDetailEventsView = (RouteDetailEventsView) o;
        Intrinsics.checkNotNullParameter(routeDetailEventsView, "$receiver");
        routeDetailEventsView.setRouteFavorite(this.edited);
        return Unit.INSTANCE;
    }

    public SetPoisEditedAction(boolean edited) {
        super(1);
        this.edited = edited;
    }

}
