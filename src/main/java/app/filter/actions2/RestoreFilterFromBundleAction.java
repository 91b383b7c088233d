package app.filter.actions2;

import android.os.Bundle;

import app.model2.Filters;
import app.myroutes.MyRoutesPresenter;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

import java.io.Serializable;

public final class RestoreFilterFromBundleAction extends l implements w.a0.b.l {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        j.e(presenter, "$receiver");
        j.e(bundle, "bundle");
        Serializable serializable = bundle.getSerializable("filter");
        // A missing "filter" key keeps the current filter and skips the refresh. A Serializable of
        // another type throws ClassCastException at the cast.
        if(serializable != null) {
            presenter.filter = (Filters) serializable;
            presenter.refreshRoutes(null);
        }
        return t.a;
    }

    public RestoreFilterFromBundleAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
