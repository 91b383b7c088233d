/*
 * Toggles the current route's wishlist membership from the route-detail presenter. pendingSave
 * picks the direction: false adds the route object, true deletes by route key. Either way the
 * repository change is chained with the offline repository's sync. The resulting Completable goes
 * to subscribeCompletable with a ToggleFlag on the same presenter and a matching pair of shared
 * handlers. An unset route throws UninitializedPropertyAccessException.
 */
package app.mapdetail;

import app.di.OfflineRouteSync;
import app.media.navigation.RouteDetailPresenter;
import app.model2.Route;
import unnamed.BooleanConsumer;
import unnamed.ToggleFlag;
import unnamed.EventConsumerAction;
import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleWishlistAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {

    public static final ToggleWishlistAction INSTANCE = new ToggleWishlistAction();

    public ToggleWishlistAction() {
        super(1);
    }

    @Override
    public Unit invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    private void apply(RouteDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // pendingSave false selects the add branch; true selects removal.
        if (!presenter.pendingSave) {
            OfflineRouteSync wishlistUseCase = presenter.wishlistUseCase;
            Route route = presenter.route;
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            // With RxJava's andThen, the sync below is subscribed only after the wishlist change
            // completes. If the change fails, the sync never starts and the error reaches the
            // subscriber.
            Intrinsics.checkNotNullParameter(route, "route");
            // Change the wishlist, then sync the offline copy.
            Completable completable = wishlistUseCase.routeRepository.addRouteToWishlist(route).andThen(wishlistUseCase.offlineRepository.observeSync());
            // The two branches differ only in flag 1 with ON_EVENT and IGNORE_PRIMARY here, against
            // flag 0 with ON_EVENT_ALT and IGNORE_SECONDARY for removal.
            presenter.subscribeCompletable(completable, new ToggleFlag(1, presenter), EventConsumerAction.ON_EVENT, BooleanConsumer.IGNORE_PRIMARY);
        } else {
            Route route = presenter.route;
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            String routeKey = route.key;
            // A route without a key cannot be removed. The call then ends with no request made and
            // no handler registered.
            if (routeKey != null) {
                OfflineRouteSync wishlistUseCase = presenter.wishlistUseCase;
                Intrinsics.checkNotNullParameter(routeKey, "routeKey");
                Completable completable = wishlistUseCase.routeRepository.deleteWishlistRoute(routeKey).andThen(wishlistUseCase.offlineRepository.observeSync());
                // As in the add branch, the delete must complete before the sync runs, and any
                // error from either step reaches the handlers given to subscribeCompletable.
                presenter.subscribeCompletable(completable, new ToggleFlag(0, presenter), EventConsumerAction.ON_EVENT_ALT, BooleanConsumer.IGNORE_SECONDARY);
            }
        }
    }
}
