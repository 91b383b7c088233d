/*
 * Applied to a loaded Route, this records the route as the presenter's pending track. It then
 * resolves the active track from the followed route, otherwise from the entry key's route,
 * otherwise from the route's parent. The first route found is stored through RouteStateObserver,
 * errors in that lookup are ignored, and the stream continues with the repository's route items.
 */
package app.route.editor;

import app.model2.Route;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.Single;

public final class RouteLoadSource<T, R> implements Function {
    public final RecordPresenter presenter;
    public final String $entryKey;

    public RouteLoadSource(RecordPresenter recordPresenter, String str) {
        this.presenter = recordPresenter;
        this.$entryKey = str;
    }

    @Override
    public Object apply(Object obj) {
        Route route = (Route) obj;
        Intrinsics.checkNotNullParameter(route, "it");
        RecordPresenter recordPresenter = this.presenter;
        recordPresenter.pendingTrack = route;
        Maybe current = recordPresenter.currentRouteUseCase.currentRouteRepository.getFollowedRoute();
        String entryKey = this.$entryKey;
        Single<Route> single;
        Maybe source;
        // Prefer the route of the entry key, else fall back to the parent route.
        if (entryKey == null || (single = this.presenter.routeDetailUseCase.observeRouteByKey(entryKey)) == null || (source = single.toMaybe()) == null) {
            // This branch is reached when there is no entry key or its lookup gave null. A null
            // parent key or parent Single leaves source null.
            String parentKey = route.parentKey;
            if (parentKey != null) {
                Single<Route> parentSingle = this.presenter.routeDetailUseCase.observeRouteByKey(parentKey);
                if (parentSingle != null) {
                    source = parentSingle.toMaybe();
                } else {
                    source = null;
                }
            } else {
                source = null;
            }
        }
        // A null source becomes Maybe.empty(), so with no followed route and nothing to look up,
        // the chain completes without changing activeTrack.
        Maybe combined = current.switchIfEmpty(source == null ? Maybe.empty() : source).doOnSuccess(new RouteStateObserver<>(this));
        return combined.ignoreElement().onErrorComplete().andThen(this.presenter.currentRouteUseCase.currentRouteRepository.getRouteItems());
    }
}
