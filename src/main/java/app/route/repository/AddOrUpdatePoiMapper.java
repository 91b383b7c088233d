package app.route.repository;

import app.data.dlo.PoiEntity;

public final class AddOrUpdatePoiMapper<T, R> implements o4.a.w.e_2 {
    public final Long id;
    public final LocalRouteSource.StretchParent parent;

    public AddOrUpdatePoiMapper(LocalRouteSource.StretchParent stretchParent, Long id) {
        this.parent = stretchParent;
        this.id = id;
    }

    /**
     * Upserts the POI first, then uses the id that upsert emits to upsert every media record the
     * route source yields for this element.
     */
    @Override
    public Object a(Object obj) {
        o4.a.a upsert = this.parent.owner.upsertPoi((PoiEntity) this.parent.poiTransform.invoke(Long.valueOf(this.id.longValue()), obj)).g(new IterableFlatMapper<>(this.parent.owner, this.parent.routeSource, obj, this.parent.mediaTransform));
        w.a0.c.j.d(upsert, "addOrUpdatePoi(trans(rou\u2026ia_trans) }\n            }");
        return upsert;
    }
}
