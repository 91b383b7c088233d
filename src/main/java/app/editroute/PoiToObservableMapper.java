/*
 * Maps each Poi to a Completable for RxJava chains by calling the presenter's
 * poiUseCase.deleteOfflineArea with the point's id as a long.
 */
package app.editroute;

import app.model2.Poi;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PoiToObservableMapper implements Function<Object, Completable> {
    public final RouteEditPresenter presenter;

    @Override
    public Completable apply(Object o) {
        return a((Poi) o);
    }

    public final Completable a(Poi poi) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        Number number = poi.id;
        Completable result;
        // A Poi without an id gives an already completed Completable, so the chain goes on without
        // a delete call for that point.
        if (number != null) {
            long longValue = number.longValue();
            result = presenter.poiUseCase.deleteOfflineArea(longValue);
        } else {
            result = Completable.complete();
        }
        return result;
    }

    public PoiToObservableMapper(RouteEditPresenter presenter) {
        this.presenter = presenter;
    }
}
