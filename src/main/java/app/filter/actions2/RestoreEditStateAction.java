package app.filter.actions2;

import android.os.Bundle;

import app.myroutes.MyRoutesPresenter;
import unnamed.BooleanEventPoster;
import unnamed.ListUpdateAction;
import unnamed.ModeSelector;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RestoreEditStateAction extends l implements w.a0.b.l {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        j.e(presenter, "$receiver");
        j.e(bundle, "bundle");
        // The two flags are independent, and both true start two subscriptions. Routes use index 0
        // and saved routes index 1, and each handler is built with the same index as its source.
        if(bundle.getBoolean("route_edited", false)) {
            o4.a.o routes = presenter.myRoutesUseCase.getRoutes();
            BooleanEventPoster poster = new BooleanEventPoster(0, presenter);
            presenter.subscribeSingle(routes, new ListUpdateAction(0, presenter), new ModeSelector(0, presenter), poster);
        }
        if(bundle.getBoolean("save_route_edited", false)) {
            o4.a.o savedRoutes = presenter.myRoutesUseCase.getSavedRoutes();
            BooleanEventPoster poster = new BooleanEventPoster(1, presenter);
            presenter.subscribeSingle(savedRoutes, new ListUpdateAction(1, presenter), new ModeSelector(1, presenter), poster);
        }
        return t.a;
    }

    public RestoreEditStateAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
