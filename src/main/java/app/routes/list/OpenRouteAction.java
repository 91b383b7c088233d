package app.routes.list;

import android.os.Bundle;

import app.model2.RouteSummary;
import app.mvp.BasePresenter;
import app.map.view.OpenBundleAction;
import app.map.view.RoutesListPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class OpenRouteAction extends l
    implements w.a0.b.l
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
        j.e(basepresenter, "$receiver");
        RouteSummary routesummary = route;
        j.e(routesummary, "route");
        // routeKey is always set. rating (as float) and routeId (as long) are added only when
        // present, so the receiver must treat both as optional.
        Bundle bundle = new Bundle();
        bundle.putString("routeKey", routesummary.key);
        Number rating = routesummary.rating;
        if (rating != null)
            bundle.putFloat("rating", rating.floatValue());
        Number id = routesummary.id;
        if (id != null)
            bundle.putLong("routeId", id.longValue());
        basepresenter.whenRouterReady(new OpenBundleAction(bundle));
        return t.a;
    }

    public final RouteSummary route;
}
