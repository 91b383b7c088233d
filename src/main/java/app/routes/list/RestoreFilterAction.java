/*
 * Takes a RoutesListPresenter, restores its filters from the captured Bundle's "filter" entry and
 * reloads routes. When the entry is absent, the presenter keeps its current filters and no reload
 * happens. An entry of another type fails the cast to Filters. The restored object replaces the
 * old filters rather than being merged into them.
 */
package app.routes.list;

import android.os.Bundle;

import app.model2.Filters;
import app.map.view.RoutesListPresenter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RestoreFilterAction extends Lambda
    implements Function1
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
        Intrinsics.checkNotNullParameter(routeslistpresenter, "$receiver");
        Bundle bundle = this.bundle;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Serializable serializable = bundle.getSerializable("filter");
        if (serializable != null)
        {
            routeslistpresenter.filters = (Filters)serializable;
            routeslistpresenter.observeRoutes();
        }
        return Unit.INSTANCE;
    }

    public final Bundle bundle;
}
