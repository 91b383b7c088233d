/*
 * Handles deleting the presenter's route along one of two paths. A route with an id goes to the
 * update use case's deleteOfflineRoute, and the resulting Completable is subscribed through the
 * presenter with three handlers built around the presenter. A route without an id skips the use
 * case and queues a DeleteRouteBundleAction until the router is ready.
 */
package app.route.edit;

import app.editroute.DeleteRouteBundleAction;
import app.editroute.DeleteRouteTrigger;
import app.editroute.EditableChangeHandler;
import app.editroute.RouteEditPresenter;
import app.editroute.ShowDialogHandler;
import app.model2.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Completable;

public final class RouteLoader extends Lambda implements Function1 {
    public static final RouteLoader INSTANCE = new RouteLoader();

    @Override
    public Object invoke(Object o) {
        RouteEditPresenter presenter = (RouteEditPresenter) o;

        Route route = presenter.route;
        if (route.id != null) {
            // The id is a Number, so longValue converts whatever numeric type it holds for the
            // use-case call.
            Number number = route.id;
            Completable completable = presenter.updateRouteUseCase.deleteOfflineRoute(number.longValue());
            DeleteRouteTrigger deleteRouteTrigger = new DeleteRouteTrigger(presenter);
            EditableChangeHandler editableChangeHandler = new EditableChangeHandler(presenter);
            // The trigger, dialog handler and editable handler are each built around this same
            // presenter, so their callbacks act on it.
            presenter.subscribeCompletable(completable, deleteRouteTrigger, new ShowDialogHandler(presenter), editableChangeHandler);
        } else {
            presenter.whenRouterReady(new DeleteRouteBundleAction(presenter));
        }
        return Unit.INSTANCE;
    }

    public RouteLoader() {
        super(1);
    }
}
