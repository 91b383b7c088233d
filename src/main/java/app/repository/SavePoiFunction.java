/*
 * Kotlin one-argument lambda that takes a Route and returns the Completable from
 * addRouteToWishlist, called on the routeApi of its owner's enclosing object.
 */
package app.repository;

import app.model2.Route;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavePoiFunction extends Lambda implements Function1 {
    public final RouteSyncFunction owner;

    public SavePoiFunction(RouteSyncFunction owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        Route route = (Route) obj;
        Intrinsics.checkNotNullParameter(route, "it");
        return owner.this$0.routeApi.addRouteToWishlist(route);
    }
}
