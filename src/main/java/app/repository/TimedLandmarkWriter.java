/*
 * Two-argument Kotlin function that maps a Poi for a given route id through the poiMapper reached
 * via routeRepository.repository. The route id arrives as any boxed Number and is narrowed to long
 * before the call, and a null Poi fails the parameter check.
 */
package app.repository;

import app.model2.Poi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimedLandmarkWriter extends Lambda implements Function2 {
    public final RouteRepositoryRef routeRepository;

    public TimedLandmarkWriter(RouteRepositoryRef routeRepository) {
        super(2);
        this.routeRepository = routeRepository;
    }

    @Override
    public Object invoke(Object routeIdValue, Object poiValue) {
        long routeId = ((Number) routeIdValue).longValue();
        Poi p = (Poi) poiValue;
        Intrinsics.checkNotNullParameter(p, "p");
        return this.routeRepository.repository.poiMapper.map(routeId, p);
    }
}
