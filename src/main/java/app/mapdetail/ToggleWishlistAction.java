package app.mapdetail;

import app.di.OfflineRouteSync;
import app.media.navigation.RouteDetailPresenter;
import app.model2.Route;
import unnamed.BooleanConsumer;
import unnamed.ToggleFlag;
import unnamed.WishlistEventAction;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ToggleWishlistAction extends l implements w.a0.b.l<RouteDetailPresenter, t> {

    public static final ToggleWishlistAction INSTANCE = new ToggleWishlistAction();

    public ToggleWishlistAction() {
        super(1);
    }

    @Override
    public t invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    /**
     * pendingSave picks the direction: false adds the route, true removes it by key. A null route
     * throws in either branch before any repository call.
     */
    private void apply(RouteDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        if (!presenter.pendingSave) {
            OfflineRouteSync wishlistUseCase = presenter.wishlistUseCase;
            Route route = presenter.route;
            if (route == null) {
                j.k("route");
                throw null;
            }
            // Adding takes the whole route, so no key is needed here.
            j.e(route, "route");
            // Change the wishlist, then sync the offline copy.
            o4.a.a completable = wishlistUseCase.routeRepository.addToWishlist(route).g(wishlistUseCase.offlineRepository.sync());
            // The two branches differ only in flag 1 with Primary and FIRST here, against flag 0
            // with Secondary and SECOND for removal.
            presenter.subscribeCompletable(completable, new ToggleFlag(1, presenter), WishlistEventAction.Primary, BooleanConsumer.FIRST);
        } else {
            Route route = presenter.route;
            if (route == null) {
                j.k("route");
                throw null;
            }
            String routeKey = route.key;
            // Without a key the removal is skipped: no repository call, no subscription, no state
            // change.
            if (routeKey != null) {
                OfflineRouteSync wishlistUseCase = presenter.wishlistUseCase;
                j.e(routeKey, "routeKey");
                o4.a.a completable = wishlistUseCase.routeRepository.removeFromWishlist(routeKey).g(wishlistUseCase.offlineRepository.sync());
                presenter.subscribeCompletable(completable, new ToggleFlag(0, presenter), WishlistEventAction.Secondary, BooleanConsumer.SECOND);
            }
        }
    }
}
