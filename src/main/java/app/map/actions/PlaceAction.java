/*
 * Wraps a selected Address2 in a LocationBundleAction and queues it until the presenter's router
 * is ready.
 */
package app.map.actions;

import app.data.geo.Address2;
import app.routes.map.LocationBundleAction;
import app.routes.map.RoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceAction extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public final Address2 $place;

    public PlaceAction(Address2 address2) {
        super(1);
        this.$place = address2;
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        Address2 place = this.$place;
        // The place was captured when this action was built, so the queued action carries that
        // address even if the selection changes later.
        LocationBundleAction locationBundleAction = new LocationBundleAction(place);
        routesMapPresenter.whenRouterReady(locationBundleAction);
        return Unit.INSTANCE;
    }
}
