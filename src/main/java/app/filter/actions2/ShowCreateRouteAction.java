package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;
import app.myroutes.SendSortOptionsAction;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ShowCreateRouteAction extends l implements w.a0.b.l {
    public static final ShowCreateRouteAction INSTANCE = new ShowCreateRouteAction();

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        j.e(presenter, "$receiver");
        // Queues SendSortOptionsAction, built with this presenter, to run once the router is
        // ready.
        presenter.whenRouterReady(new SendSortOptionsAction(presenter));
        return t.a;
    }

    public ShowCreateRouteAction() {
        super(1);
    }
}
