package app.route.editor;

import app.model2.Route;

/**
 * Stores the loaded route as pending, then builds the stream of the current route joined with the
 * entry or parent route.
 */
public final class RouteLoadSource<T, R> implements o4.a.w.e_2 {
    public final RecordPresenter presenter;
    public final String $entryKey;

    public RouteLoadSource(RecordPresenter recordPresenter, String str) {
        this.presenter = recordPresenter;
        this.$entryKey = str;
    }

    @Override
    public Object a(Object obj) {
        Route route = (Route) obj;
        w.a0.c.j.e(route, "it");
        RecordPresenter recordPresenter = this.presenter;
        // This is set before any lookup runs, so it holds even when no route is found.
        recordPresenter.pendingTrack = route;
        o4.a.h current = recordPresenter.currentRouteUseCase.routeRepository.findCurrent();
        String entryKey = this.$entryKey;
        o4.a.o<Route> single;
        o4.a.h source;
        // Prefer the route of the entry key, else fall back to the parent route.
        if (entryKey == null || (single = this.presenter.routeDetailUseCase.findByKey(entryKey)) == null || (source = single.s()) == null) {
            String parentKey = route.parentKey;
            if (parentKey != null) {
                o4.a.o<Route> parentSingle = this.presenter.routeDetailUseCase.findByKey(parentKey);
                if (parentSingle != null) {
                    source = parentSingle.s();
                } else {
                    source = null;
                }
            } else {
                source = null;
            }
        }
        // Every route from the combined source becomes the active track before the current route
        // is observed.
        o4.a.h combined = current.l(source == null ? o4.a.x.e.c.e_2.a : source).c(new RouteStateObserver<>(this));
        return new o4.a.x.e.c.p<>(combined).r().i(this.presenter.currentRouteUseCase.routeRepository.observeCurrent());
    }
}
