/*
 * Two-argument Kotlin function that maps a Stretch for a given route id through the legacyMapper
 * reached via routeRepository.repository, the same shape as the Poi mapper. The boxed Number id is
 * narrowed to long, and a null Stretch fails the parameter check.
 */
package app.repository;

import app.model2.Stretch;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimedRequestMapper extends Lambda implements Function2 {
    public final RouteRepositoryRef routeRepository;

    public TimedRequestMapper(RouteRepositoryRef routeRepository) {
        super(2);
        this.routeRepository = routeRepository;
    }

    @Override
    public Object invoke(Object routeIdValue, Object stretchValue) {
        long routeId = ((Number) routeIdValue).longValue();
        Stretch s = (Stretch) stretchValue;
        Intrinsics.checkNotNullParameter(s, "s");
        return this.routeRepository.repository.legacyMapper.map(routeId, s);
    }
}
