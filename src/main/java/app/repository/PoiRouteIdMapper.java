package app.repository;

import app.data.dlo.PoiEntity;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * For getPendingRouteId: the route id of a stored POI that is still recording.
 */
public final class PoiRouteIdMapper<T, R> implements Function {
    public final RecordingTrackEngine engine;

    public PoiRouteIdMapper(RecordingTrackEngine engine) {
        this.engine = engine;
    }

    @Override
    public Object apply(Object obj) {
        PoiEntity poi = (PoiEntity) obj;
        return Single.just(poi.routeId);
    }
}
