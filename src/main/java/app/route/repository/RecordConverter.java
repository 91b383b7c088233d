/*
 * Converts a RouteBasicDTO into the route record built by the owner's lock.toRouteDlo, passing the
 * subtitle from user preferences; ConditionalSaveMapper makes the same conversion with a null
 * subtitle.
 */
package app.route.repository;

import app.api.dto.RouteBasicDTO;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class RecordConverter<T, R> implements Function {
    public final LocalRouteSource owner;

    public RecordConverter(LocalRouteSource localRouteSource) {
        this.owner = localRouteSource;
    }

    @Override
    public Object apply(Object obj) {
        RouteBasicDTO routeBasic = (RouteBasicDTO) obj;
        Intrinsics.checkNotNullParameter(routeBasic, "it");
        return this.owner.lock.toRouteDlo(routeBasic, this.owner.userPreferences.getSubtitle());
    }
}
