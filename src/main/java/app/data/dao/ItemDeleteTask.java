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
        // beginTransaction() runs before the try, so endTransaction() only runs once it succeeds.
        // If handle() throws, setTransactionSuccessful() is skipped but endTransaction() still
        // runs.
        this.dao.database.beginTransaction();
        try {
            this.dao.routeUpdateAdapter.handle(this.item);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
