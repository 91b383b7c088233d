package app.repository;

import app.data.dlo.StretchRecord;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * For getPendingRouteId: the route id of a stored stretch that is still recording.
 */
public final class StretchRouteIdMapper<T, R> implements Function {
    public final RecordingTrackEngine engine;

    public StretchRouteIdMapper(RecordingTrackEngine engine) {
        this.engine = engine;
    }

    @Override
    public Object apply(Object obj) {
        StretchRecord stretch = (StretchRecord) obj;
        return Single.just(stretch.routeId);
    }
}
