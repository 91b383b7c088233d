/*
 * Handles one server-only route. It builds a WishListRecord from the route's id with flags true
 * and false and passes it to getWishByKey. The resulting key is looked up with StringFetchMapper,
 * and ConditionalSaveMapper inserts the route only when that lookup is empty.
 */
package app.route.repository;

import app.api.dto.RouteBasicDTO;
import app.data.dlo.WishListRecord;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.Single;

public final class SyncRecordMapper<T, R> implements Function {
    public final LocalRouteSource owner;

    public SyncRecordMapper(LocalRouteSource localRouteSource) {
        this.owner = localRouteSource;
    }

    @Override
    public Object apply(Object obj) {
        RouteBasicDTO routeBasic = (RouteBasicDTO) obj;
        Intrinsics.checkNotNullParameter(routeBasic, "rb");
        Single inserted = this.owner.wishlistDAO.getWishByKey(new WishListRecord(routeBasic.getId(), true, false));
        Maybe fetched = inserted.flatMapMaybe(new StringFetchMapper<>(this));
        // isEmpty turns the Maybe into a Boolean that is true when no route has that key; it
        // drives ConditionalSaveMapper.
        return fetched.isEmpty().flatMapCompletable(new ConditionalSaveMapper<>(this, routeBasic));
    }
}
