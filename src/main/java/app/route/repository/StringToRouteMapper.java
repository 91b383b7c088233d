/*
 * Maps a route key to the owner's deleteRoute result for that key; RoutesSyncMapper applies it to
 * local routes that the server list does not contain.
 */
package app.route.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class StringToRouteMapper<T, R> implements Function {
    public final LocalRouteSource owner;

    public StringToRouteMapper(LocalRouteSource localRouteSource) {
        this.owner = localRouteSource;
    }

    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return this.owner.deleteRoute(str);
    }
}
