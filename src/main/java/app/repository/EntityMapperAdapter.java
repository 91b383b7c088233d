package app.repository;

import app.api.dto.RouteDTO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a RouteDTO into a location model with the engine's locationMapper.
 */
public final class EntityMapperAdapter<T, R> implements o4.a.w.e_2 {
    public final TrackEngineRef trackEngine;

    public EntityMapperAdapter(TrackEngineRef trackEngine) {
        this.trackEngine = trackEngine;
    }

    @Override
    public Object a(Object value) {
        RouteDTO it = (RouteDTO) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.trackEngine.engine.locationMapper.fromDto(it);
    }
}
