/*
 * Takes a RoutesListPresenter, packs the captured RouteSummary into a Bundle and queues an
 * OpenBundleAction carrying that bundle through whenRouterReady. The route key is always written.
 */
package app.routes.list;

import android.os.Bundle;

import app.model2.RouteSummary;
import app.mvp.BasePresenter;
import app.map.view.OpenBundleAction;
import app.map.view.RoutesListPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenRouteAction extends Lambda
    implements Function1
{

    public OpenRouteAction(RouteSummary routesummary)
    {
        super(1);
        route = routesummary;
    }

    @Override
    public Object invoke(Object obj)
    {
        BasePresenter basepresenter = (RoutesListPresenter)obj;
        Intrinsics.checkNotNullParameter(basepresenter, "$receiver");
        RouteSummary routesummary = route;
        Intrinsics.checkNotNullParameter(routesummary, "route");
        Bundle bundle = new Bundle();
        bundle.putString("routeKey", routesummary.key);
        Number rating = routesummary.rating;
        // A null rating or id leaves its key out of the bundle instead of storing 0, so a reader
        // can tell a missing value from a real zero.
        if (rating != null)
            bundle.putFloat("rating", rating.floatValue());
        Number id = routesummary.id;
        if (id != null)
            bundle.putLong("routeId", id.longValue());
        basepresenter.whenRouterReady(new OpenBundleAction(bundle));
        return Unit.INSTANCE;
    }

    public final RouteSummary route;
}
