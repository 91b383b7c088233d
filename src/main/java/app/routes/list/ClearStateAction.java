/*
 * Shared one-argument function that takes a RoutesListPresenter and queues a ShowFilterAction,
 * built around that same presenter, through whenRouterReady. It changes no presenter state itself;
 * everything else is left to ShowFilterAction.
 */
package app.routes.list;

import app.map.view.RoutesListPresenter;
import app.map.view.ShowFilterAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearStateAction extends Lambda
    implements Function1
{

    public ClearStateAction()
    {
        super(1);
    }

    @Override
    public Object invoke(Object obj)
    {
        RoutesListPresenter routeslistpresenter = (RoutesListPresenter)obj;
        Intrinsics.checkNotNullParameter(routeslistpresenter, "$receiver");
        routeslistpresenter.whenRouterReady(new ShowFilterAction(routeslistpresenter));
        return Unit.INSTANCE;
    }

    public static final ClearStateAction instance = new ClearStateAction();

}
