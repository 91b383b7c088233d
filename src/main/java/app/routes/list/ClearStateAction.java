package app.routes.list;

import app.map.view.RoutesListPresenter;
import app.map.view.ShowFilterAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Shared instance that queues a ShowFilterAction for the router once it is ready.
 */
public final class ClearStateAction extends l
    implements w.a0.b.l
{

    public ClearStateAction()
    {
        super(1);
    }

    @Override
    public Object invoke(Object obj)
    {
        RoutesListPresenter routeslistpresenter = (RoutesListPresenter)obj;
        j.e(routeslistpresenter, "$receiver");
        routeslistpresenter.whenRouterReady(new ShowFilterAction(routeslistpresenter));
        return t.a;
    }

    public static final ClearStateAction instance = new ClearStateAction();

}
