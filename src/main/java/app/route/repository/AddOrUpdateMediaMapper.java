package app.route.repository;

import app.data.dlo.Media;

public final class AddOrUpdateMediaMapper<T, R> implements o4.a.w.e_2 {
    public final Long id;
    public final IterableFlatMapper mapper;

    public AddOrUpdateMediaMapper(IterableFlatMapper iterableFlatMapper, Long id) {
        this.mapper = iterableFlatMapper;
        this.id = id;
    }

    /**
     * Builds a media record from the parent id and the element, upserts it, and keeps only
     * completion or error.
     */
    @Override
    public Object a(Object obj) {
        o4.a.o upserted = this.mapper.owner.upsertMedia((Media) this.mapper.transform.invoke(Long.valueOf(this.id.longValue()), obj));
        o4.a.x.e.a.l ignoreElement = new o4.a.x.e.a.l<>(upserted);
        w.a0.c.j.d(ignoreElement, "addOrUpdateMedia(trans(p\u2026         .ignoreElement()");
        return ignoreElement;
    }
}
