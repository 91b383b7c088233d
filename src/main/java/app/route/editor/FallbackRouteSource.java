/*
 * Given any Throwable, recovers by reading the followed route and, when none is followed, falls
 * back to the route for the captured entry key. A route found this way is stored as the
 * presenter's active track through FallbackStateObserver. Any lookup error is dropped, and the
 * result continues with the repository's route items.
 */
package app.route.editor;

import app.model2.Route;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.Single;

public final class FallbackRouteSource<T, R> implements Function {
    public final RecordPresenter presenter;
    public final String $entryKey;

    public FallbackRouteSource(RecordPresenter recordPresenter, String str) {
        this.presenter = recordPresenter;
        this.$entryKey = str;
    }

    @Override
    public Object apply(Object obj) {
        Maybe hVar;
        Single<Route> single;
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        Maybe current = this.presenter.currentRouteUseCase.currentRouteRepository.getFollowedRoute();
        String entryKey = this.$entryKey;
        // A null entry key, or a null Single or Maybe from the lookup, all lead to Maybe.empty(),
        // so the chain completes without setting the active track.
        if (entryKey == null || (single = this.presenter.routeDetailUseCase.observeRouteByKey(entryKey)) == null || (hVar = single.toMaybe()) == null) {
            hVar = Maybe.empty();
        }
        Maybe combined = current.switchIfEmpty(hVar).doOnSuccess(new FallbackStateObserver<>(this));
        return combined.ignoreElement().onErrorComplete().andThen(this.presenter.currentRouteUseCase.currentRouteRepository.getRouteItems());
    }
}
