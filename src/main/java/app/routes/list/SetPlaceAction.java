/*
 * Takes a RoutesListPresenter and queues a SetLocationAction carrying the captured address through
 * whenRouterReady. The address is checked for null only when the function runs, so a null place
 * given to the constructor fails at invoke time, not at construction.
 */
package app.routes.list;

import app.data.geo.Address2;
import app.mvp.BasePresenter;
import app.map.view.RoutesListPresenter;
import app.map.view.SetLocationAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetPlaceAction extends Lambda
    implements Function1
{

    public SetPlaceAction(Address2 address2)
    {
        super(1);
        place = address2;
    }

    @Override
    public Object invoke(Object obj)
    {
        BasePresenter basepresenter = (RoutesListPresenter)obj;
        Intrinsics.checkNotNullParameter(basepresenter, "$receiver");
        Address2 address2 = place;
        Intrinsics.checkNotNullParameter(address2, "place");
        basepresenter.whenRouterReady(new SetLocationAction(address2));
        return Unit.INSTANCE;
    }

    public final Address2 place;
}
