package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;
import app.myroutes.SendFilterAction;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ShowNewRouteAction extends l implements w.a0.b.l {
    public static final ShowNewRouteAction INSTANCE = new ShowNewRouteAction();

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        j.e(presenter, "$receiver");
        // Queues SendFilterAction, built with this presenter, to run once the router is ready.
        presenter.whenRouterReady(new SendFilterAction(presenter));
        return t.a;
    }

    public ShowNewRouteAction() {
        super(1);
    }
}
