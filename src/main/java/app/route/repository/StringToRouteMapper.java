package app.route.repository;

public final class StringToRouteMapper<T, R> implements o4.a.w.e_2 {
    public final LocalRouteSource owner;

    public StringToRouteMapper(LocalRouteSource localRouteSource) {
        this.owner = localRouteSource;
    }

    /**
     * Takes a route key and returns the owner's deletion for that route.
     */
    @Override
    public Object a(Object obj) {
        String str = (String) obj;
        w.a0.c.j.e(str, "it");
        return this.owner.deleteRoute2(str);
    }
}
