package app.filter.actions2;

import android.os.Bundle;

import app.myroutes.ForwardBooleanAction;
import app.myroutes.LoadRoutesAction;
import app.myroutes.MyRoutesPresenter;
import app.myroutes.ShowEmptyStateAction;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RouteEditedReloadAction extends l implements w.a0.b.l {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        j.e(presenter, "$receiver");
        j.e(bundle, "bundle");
        // Reloads only when "route_edited" is true; an absent key counts as false. The same bundle
        // is also handed to LoadRoutesAction.
        if(bundle.getBoolean("route_edited", false)) {
            o4.a.o routes = presenter.myRoutesUseCase.getRoutes();
            ForwardBooleanAction loading = new ForwardBooleanAction(presenter);
            presenter.subscribeSingle(routes, new LoadRoutesAction(presenter, bundle), new ShowEmptyStateAction(presenter), loading);
        }
        return t.a;
    }

    public RouteEditedReloadAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
