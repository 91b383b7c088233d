package app.route.repository;

public final class RouteDeleteMapper<T, R> implements o4.a.w.e_2 {
    public final LocalRouteSource owner;

    public RouteDeleteMapper(LocalRouteSource localRouteSource) {
        this.owner = localRouteSource;
    }

    /**
     * Takes a route key and returns its removal from the wish list.
     */
    @Override
    public Object a(Object obj) {
        String str = (String) obj;
        w.a0.c.j.e(str, "it");
        return this.owner.removeFromWishList(str);
    }
}
