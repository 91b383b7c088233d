package app.editroute;

import app.model2.Poi;

public final class PoiToObservableMapper<T, R> implements o4.a.w.e_2 {
    public final RouteEditPresenter presenter;

    @Override
    public Object a(Object o) {
        return a((Poi) o);
    }

    public final o4.a.a a(Poi poi) {
        w.a0.c.j.e(poi, "poi");
        // A point without an id never reaches poiUseCase.
        Number number = poi.id;
        o4.a.a result;
        if (number != null) {
            long longValue = number.longValue();
            result = presenter.poiUseCase.execute(longValue);
        } else {
            // The id-less case returns this fixed shared value instead of calling poiUseCase.
            result = o4.a.x.e.a.g.a;
        }
        return result;
    }

    public PoiToObservableMapper(RouteEditPresenter presenter) {
        this.presenter = presenter;
    }
}
