package app.route.repository;

import app.data.dlo.StretchRecord;

import java.io.FileNotFoundException;

public final class AddOrUpdateStretchMapper<T, R> implements o4.a.w.e_2 {
    public final Long id;
    public final LocalRouteSource.StretchParent parent;

    public AddOrUpdateStretchMapper(LocalRouteSource.StretchParent stretchParent, Long id) {
        this.parent = stretchParent;
        this.id = id;
    }

    /**
     * Builds a stretch record from the parent id and the element, upserts it and keeps only
     * completion or error; building or upserting may throw FileNotFoundException or s4.a.a.a.a.
     */
    @Override
    public Object a(Object obj) throws FileNotFoundException, s4.a.a.a.a {
        o4.a.o upserted = this.parent.owner.upsertStretch((StretchRecord) this.parent.transform.invoke(Long.valueOf(this.id.longValue()), obj));
        o4.a.x.e.a.l ignoreElement = new o4.a.x.e.a.l<>(upserted);
        w.a0.c.j.d(ignoreElement, "addOrUpdateStretch(trans\u2026         .ignoreElement()");
        return ignoreElement;
    }
}
