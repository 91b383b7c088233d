package app.data.dao;

import app.data.dlo.RouteEntity;

import java.util.concurrent.Callable;

public class ItemDeleteTask implements Callable {
    public final RouteEntity item;
    public final RouteDaoImpl dao;

    public ItemDeleteTask(RouteDaoImpl dao, RouteEntity item) {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public Object call() {
        // c() runs before the try, so g() only runs once it succeeds. If f() throws, k() is
        // skipped but g() still runs.
        this.dao.database.c();
        try {
            this.dao.routeUpdateAdapter.f(this.item);
            this.dao.database.k();
            return null;
        } finally {
            this.dao.database.g();
        }
    }
}
