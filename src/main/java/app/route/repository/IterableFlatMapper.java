package app.route.repository;

public final class IterableFlatMapper<T, R> implements o4.a.w.e_2 {
    public final Object input;
    public final LocalRouteSource owner;
    public final w.a0.b.l source;
    public final w.a0.b.p transform;

    public IterableFlatMapper(LocalRouteSource localRouteSource, w.a0.b.l source, Object obj, w.a0.b.p transform) {
        this.owner = localRouteSource;
        this.source = source;
        this.input = obj;
        this.transform = transform;
    }

    /**
     * Upserts one media record for each element the source yields from the input, all tied to this
     * id; an empty iterable writes nothing.
     */
    @Override
    public Object a(Object obj) {
        Long id = (Long) obj;
        w.a0.c.j.e(id, "id");
        return o4.a.f.n((Iterable) this.source.invoke(this.input)).l(new AddOrUpdateMediaMapper<>(this, id));
    }
}
