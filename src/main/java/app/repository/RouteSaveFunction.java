/*
 * Chooses how to persist each incoming TrackPoint based on the engine's pending flag. When the
 * flag is set, it is cleared, the current route gets any missing start time and position from the
 * point, and the route is upserted. The first stretch is then saved through RouteReloadFunction.
 * Otherwise the work goes to DeferredRequestCall, which runs when the Single is subscribed.
 */
package app.repository;

import app.data.dlo.RouteEntity;
import app.model2.TrackPoint;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves each recorded TrackPoint. The first point completes the route and saves its first stretch,
 * and later points go through DeferredRequestCall.
 */
public final class RouteSaveFunction<T, R> implements Function {
    public final RecordingTrackEngine engine;

    public RouteSaveFunction(RecordingTrackEngine engine) {
        this.engine = engine;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        TrackPoint trackPoint = (TrackPoint) obj;
        Intrinsics.checkNotNullParameter(trackPoint, "it");
        RecordingTrackEngine engine = this.engine;
        Single result;
        if (engine.pending) {
            // The first point fills in the route's missing start data
            engine.pending = false;
            RouteEntity route = engine.currentRoute;
            // A pending engine with no route fails here by throwing, not by returning an error
            // Single.
            if (route == null) {
                throw new Exception("No current Route");
            }
            // Only null fields are filled. Values already on the route are kept.
            if (route.time == null) {
                route.time = new Date(trackPoint.time);
            }
            if (route.latitude == null) {
                route.latitude = trackPoint.latitude;
            }
            if (route.longitude == null) {
                route.longitude = trackPoint.longitude;
            }
            Single saved = engine.routeDDBBDataSource.upsertRoute(route).flatMap(new RouteReloadFunction<>(engine, trackPoint));
            // Emits TRUE only after the route and its first stretch are both saved.
            result = saved.ignoreElement().andThen(Single.just(Boolean.TRUE));
        } else {
            DeferredRequestCall callable = new DeferredRequestCall<>(engine, trackPoint);
            result = Single.fromCallable(callable);
            Intrinsics.checkNotNullExpressionValue(result, "Single.fromCallable {\n  \u2026, oldPoint)\n            }");
        }
        return result;
    }
}
