package app.routes.list;

import app.map.view.RoutesListPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Calls applyFilter on the presenter with the owner's val$b.
 */
public final class ApplyFilterAction extends Lambda
    implements Function1
{

    public ApplyFilterAction(ApplyFilterOwner applyfilterowner)
    {
        super(1);
        owner = applyfilterowner;
    }

    @Override
    public Object invoke(Object obj)
    {
        RoutesListPresenter routeslistpresenter = (RoutesListPresenter)obj;
        Intrinsics.checkNotNullParameter(routeslistpresenter, "$receiver");
        routeslistpresenter.applyFilter(owner.val$b);
        return Unit.INSTANCE;
    }

    public final ApplyFilterOwner owner;
}
