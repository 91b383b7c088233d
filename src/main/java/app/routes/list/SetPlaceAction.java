package app.routes.list;

import app.data.geo.Address2;
import app.mvp.BasePresenter;
import app.map.view.RoutesListPresenter;
import app.map.view.SetLocationAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Queues the place for the router once it is ready; the place must not be null.
 */
public final class SetPlaceAction extends l
    implements w.a0.b.l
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
        j.e(basepresenter, "$receiver");
        Address2 address2 = place;
        j.e(address2, "place");
        basepresenter.whenRouterReady(new SetLocationAction(address2));
        return t.a;
    }

    public final Address2 place;
}
