/*
 * RxJava mapping step that copies the rating from a fetched RouteDTO onto the held Route and emits
 * that same Route object; the held route is changed in place, so every holder of it sees the new
 * rating.
 */
package app.repository;

import app.api.dto.RouteDTO;
import app.model2.Route;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class LandmarkStatusUpdater<T, R> implements Function {
    public final Route route;

    public LandmarkStatusUpdater(Route route) {
        this.route = route;
    }

    @Override
    public Object apply(Object value) {
        RouteDTO it = (RouteDTO) value;
        Intrinsics.checkNotNullParameter(it, "it");
        Route result = this.route;
        result.rating = it.getRating();
        return result;
    }
}
