package app.mapdetail;

import app.di.OfflineRouteSync;
import app.media.navigation.RouteDetailPresenter;
import app.model2.Route;
import unnamed.BooleanConsumer;
import unnamed.ToggleFlag;
import unnamed.WishlistEventAction;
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

    /**
     * pendingSave picks the direction: false adds the route, true removes it by key. A null route
     * throws in either branch before any repository call.
     */
    private void apply(RouteDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        if (!presenter.pendingSave) {
            OfflineRouteSync wishlistUseCase = presenter.wishlistUseCase;
            Route route = presenter.route;
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            // Adding takes the whole route, so no key is needed here.
            Intrinsics.checkNotNullParameter(route, "route");
            // Change the wishlist, then sync the offline copy.
            Completable completable = wishlistUseCase.routeRepository.addToWishlist(route).andThen(wishlistUseCase.offlineRepository.sync());
            // The two branches differ only in flag 1 with Primary and FIRST here, against flag 0
            // with Secondary and SECOND for removal.
            presenter.subscribeCompletable(completable, new ToggleFlag(1, presenter), WishlistEventAction.Primary, BooleanConsumer.FIRST);
        } else {
            Route route = presenter.route;
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            String routeKey = route.key;
            // Without a key the removal is skipped: no repository call, no subscription, no state
            // change.
            if (routeKey != null) {
                OfflineRouteSync wishlistUseCase = presenter.wishlistUseCase;
                Intrinsics.checkNotNullParameter(routeKey, "routeKey");
                Completable completable = wishlistUseCase.routeRepository.removeFromWishlist(routeKey).andThen(wishlistUseCase.offlineRepository.sync());
                presenter.subscribeCompletable(completable, new ToggleFlag(0, presenter), WishlistEventAction.Secondary, BooleanConsumer.SECOND);
            }
        }
    }
}
