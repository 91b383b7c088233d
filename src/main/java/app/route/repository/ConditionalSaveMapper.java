package app.route.repository;

import app.api.dto.RouteBasic;

public final class ConditionalSaveMapper<T, R> implements o4.a.w.e_2 {
    public final RouteBasic routeBasic;
    public final SyncRecordMapper owner;

    public ConditionalSaveMapper(SyncRecordMapper syncRecordMapper, RouteBasic routeBasic) {
        this.owner = syncRecordMapper;
        this.routeBasic = routeBasic;
    }

    /**
     * On true, inserts the route converted with a null subtitle and keeps only completion or
     * error; on false returns o4.a.x.e.a.g.a and writes nothing.
     */
    @Override
    public Object a(Object obj) {
        Boolean bool = (Boolean) obj;
        w.a0.c.j.e(bool, "it");
        boolean booleanValue = bool.booleanValue();
        if (booleanValue) {
            o4.a.o inserted = this.owner.owner.routesDAO.insert2(this.owner.owner.lock.toRouteDlo(this.routeBasic, null));
            return new o4.a.x.e.a.l<>(inserted);
        } else {
            return o4.a.x.e.a.g.a;
        }
    }
}
