/*
 * Reloads the route summaries through the presenter when the Bundle's "route_edited" flag is true,
 * and does nothing when the flag is false or absent. It differs from RestoreEditStateAction in the
 * callbacks it hands to subscribeSingle.
 */
package app.filter.actions2;

import android.os.Bundle;

import app.myroutes.ForwardBooleanAction;
import app.myroutes.LoadRoutesAction;
import app.myroutes.MyRoutesPresenter;
import app.myroutes.ShowEmptyStateAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

public final class RouteEditedReloadAction extends Lambda implements Function1 {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if(bundle.getBoolean("route_edited", false)) {
            Single routes = presenter.myRoutesUseCase.routeRepository.getRouteSummaries();
            ForwardBooleanAction loading = new ForwardBooleanAction(presenter);
            // LoadRoutesAction is the only one of the three callbacks that receives the Bundle as
            // well as the presenter.
            presenter.subscribeSingle(routes, new LoadRoutesAction(presenter, bundle), new ShowEmptyStateAction(presenter), loading);
        }
        return Unit.INSTANCE;
    }

    public RouteEditedReloadAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
