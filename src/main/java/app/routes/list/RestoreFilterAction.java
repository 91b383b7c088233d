package app.routes.list;

import android.os.Bundle;

import app.model2.Filters;
import app.map.view.RoutesListPresenter;

import java.io.Serializable;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RestoreFilterAction extends l
    implements w.a0.b.l
{

    public RestoreFilterAction(Bundle bundle)
    {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public Object invoke(Object obj)
    {
        RoutesListPresenter routeslistpresenter = (RoutesListPresenter)obj;
        j.e(routeslistpresenter, "$receiver");
        Bundle bundle = this.bundle;
        j.e(bundle, "bundle");
        // With no "filter" entry, the presenter keeps its current filters and routes are not
        // reloaded. A present entry must be a Filters.
        Serializable serializable = bundle.getSerializable("filter");
        if (serializable != null)
        {
            routeslistpresenter.filters = (Filters)serializable;
            routeslistpresenter.observeRoutes();
        }
        return t.a;
    }

    public final Bundle bundle;
}
