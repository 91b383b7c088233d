/*
 * Maps a route key to the owner's removeFromWishList result for that key; StretchesSyncMapper
 * applies it to local items missing from the server list.
 */
package app.route.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class RouteDeleteMapper<T, R> implements Function {
    public final LocalRouteSource owner;

    public RouteDeleteMapper(LocalRouteSource localRouteSource) {
        this.owner = localRouteSource;
    }

    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return this.owner.removeFromWishList(str);
    }
}
