/*
 * RxJava mapping step that converts each emitted RouteDTO into a route by delegating to the
 * engine's routeImporter; the importer is read from the held engine on every call.
 */
package app.repository;

import app.api.dto.RouteDTO;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class EntityMapperAdapter<T, R> implements Function {
    public final RecordingTrackEngine trackEngine;

    public EntityMapperAdapter(RecordingTrackEngine trackEngine) {
        this.trackEngine = trackEngine;
    }

    @Override
    public Object apply(Object value) {
        RouteDTO it = (RouteDTO) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.trackEngine.routeImporter.dtoToRoute(it);
    }
}
