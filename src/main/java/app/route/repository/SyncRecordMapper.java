package app.route.repository;

import app.api.dto.RouteBasic;
import app.data.dlo.WishListRecord;

public final class SyncRecordMapper<T, R> implements o4.a.w.e_2 {
    public final LocalRouteSource owner;

    public SyncRecordMapper(LocalRouteSource localRouteSource) {
        this.owner = localRouteSource;
    }

    /**
     * Inserts a wish-list record for the route, fetches the route by the emitted key, then hands a
     * Boolean from that fetch to ConditionalSaveMapper.
     */
    @Override
    public Object a(Object obj) {
        RouteBasic routeBasic = (RouteBasic) obj;
        w.a0.c.j.e(routeBasic, "rb");
        o4.a.o inserted = this.owner.wishlistDAO.insert(new WishListRecord(routeBasic.getId(), true, false));
        o4.a.x.e.e.l fetched = new o4.a.x.e.e.l<>(inserted, new StringFetchMapper<>(this));
        return new o4.a.x.e.c.r(fetched).g(new ConditionalSaveMapper<>(this, routeBasic));
    }
}
