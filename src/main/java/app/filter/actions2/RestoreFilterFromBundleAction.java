/*
 * Restores a saved Filters object from the Bundle's "filter" entry into the presenter and reloads
 * the routes with it.
 */
package app.filter.actions2;

import android.os.Bundle;

import app.model2.Filters;
import app.myroutes.MyRoutesPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.io.Serializable;
import kotlin.jvm.functions.Function1;

public final class RestoreFilterFromBundleAction extends Lambda implements Function1 {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Serializable serializable = bundle.getSerializable("filter");
        // Without a "filter" entry the current filter is kept and no refresh happens; an entry of
        // another type would fail the Filters cast.
        if(serializable != null) {
            presenter.filter = (Filters) serializable;
            presenter.refreshRoutes(null);
        }
        return Unit.INSTANCE;
    }

    public RestoreFilterFromBundleAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
