/*
 * Router action that packs one route summary into a Bundle and passes it to sendRoute. "routeKey"
 * is always written, while "rating" and "routeId" are written only when present.
 */
package app.profile.presenter;

import android.os.Bundle;

import app.model2.RouteSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RouteBundleSender extends Lambda<Unit> implements Function1<ProfileNavigator, Unit> {
    public final RouteSummary route;


    public RouteBundleSender(RouteSummary route) {
        super(1);
        this.route = route;

    }

    @Override
    public Unit invoke(ProfileNavigator navigator) {
        Bundle bundle = new Bundle();
        bundle.putString("routeKey", route.key);
        Number rankingPoints = route.rating;
        // A null rating leaves the key absent, so receivers must handle its absence rather than
        // read a default.
        if (rankingPoints != null) {
            bundle.putFloat("rating", rankingPoints.floatValue());
        }
        Number routeId = route.id;
        // The id is narrowed to long, so a fractional Number loses its fraction.
        if (routeId != null) {
            bundle.putLong("routeId", routeId.longValue());
        }

        navigator.sendRoute(bundle);
        return Unit.INSTANCE;
    }

}
