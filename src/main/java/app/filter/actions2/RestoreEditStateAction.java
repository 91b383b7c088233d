/*
 * Reloads route lists on the presenter after an edit, driven by two flags in the result Bundle.
 * "route_edited" reloads the route summaries and "save_route_edited" reloads the wishlist routes.
 * Each load goes through subscribeSingle with callbacks built on index 0 or 1 respectively.
 */
package app.filter.actions2;

import android.os.Bundle;

import app.myroutes.MyRoutesPresenter;
import unnamed.BooleanEventPoster;
import unnamed.ListUpdateAction;
import unnamed.ModeSelector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

public final class RestoreEditStateAction extends Lambda implements Function1 {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The two checks are independent: when both flags are true both lists are reloaded, and a
        // missing flag counts as false.
        if(bundle.getBoolean("route_edited", false)) {
            Single routes = presenter.myRoutesUseCase.routeRepository.getRouteSummaries();
            // All three callbacks for one load share the same index, 0 here and 1 below.
            BooleanEventPoster poster = new BooleanEventPoster(0, presenter);
            presenter.subscribeSingle(routes, new ListUpdateAction(0, presenter), new ModeSelector(0, presenter), poster);
        }
        if(bundle.getBoolean("save_route_edited", false)) {
            Single savedRoutes = presenter.myRoutesUseCase.routeRepository.getWishlistRoutes();
            BooleanEventPoster poster = new BooleanEventPoster(1, presenter);
            presenter.subscribeSingle(savedRoutes, new ListUpdateAction(1, presenter), new ModeSelector(1, presenter), poster);
        }
        return Unit.INSTANCE;
    }

    public RestoreEditStateAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
