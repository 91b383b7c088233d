/*
 * Takes a Filters object carried in a Bundle under "filter" and installs it on the presenter. It
 * then empties the route items and reloads routes for the presenter's stored bounds; a bundle
 * without that key leaves the presenter untouched.
 */
package app.map.actions;

import android.os.Bundle;

import app.model2.Filters;
import app.routes.map.RoutesMapPresenter;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterApplier extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public final Bundle $bundle;

    public FilterApplier(Bundle bundle) {
        super(1);
        this.$bundle = bundle;
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        Bundle bundle = this.$bundle;
        Serializable serializable = bundle.getSerializable("filter");
        if (serializable != null) {
            // The cast requires the stored value to be a Filters; any other Serializable under
            // "filter" throws ClassCastException here.
            routesMapPresenter.filters = (Filters) serializable;
            routesMapPresenter.needsFetch = true;
            routesMapPresenter.applyFilters();
            // Items are emptied before the reload, which reuses the stored minLat, maxLat, minLon
            // and maxLon with the last argument false.
            routesMapPresenter.routeItems.clear();
            routesMapPresenter.loadRoutesInBounds(routesMapPresenter.minLat, routesMapPresenter.maxLat, routesMapPresenter.minLon, routesMapPresenter.maxLon, false);
        }
        return Unit.INSTANCE;
    }
}
