package app.route.editor;

import app.model2.Route;

/**
 * Error handler that discards the error and rebuilds the current route stream from the entry key
 * alone.
 */
public final class FallbackRouteSource<T, R> implements o4.a.w.e_2 {
    public final RecordPresenter presenter;
    public final String $entryKey;

    public FallbackRouteSource(RecordPresenter recordPresenter, String str) {
        this.presenter = recordPresenter;
        this.$entryKey = str;
    }

    @Override
    public Object a(Object obj) {
        o4.a.h hVar;
        o4.a.o<Route> single;
        w.a0.c.j.e((Throwable) obj, "it");
        o4.a.h current = this.presenter.currentRouteUseCase.routeRepository.findCurrent();
        String entryKey = this.$entryKey;
        // Unlike RouteLoadSource, no parent route is tried here, because no route is available.
        if (entryKey == null || (single = this.presenter.routeDetailUseCase.findByKey(entryKey)) == null || (hVar = single.s()) == null) {
            hVar = o4.a.x.e.c.e_2.a;
        }
        o4.a.h combined = current.l(hVar).c(new FallbackStateObserver<>(this));
        return new o4.a.x.e.c.p<>(combined).r().i(this.presenter.currentRouteUseCase.routeRepository.observeCurrent());
    }
}
