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
        this.dao.__db.beginTransaction();
        try {
            this.dao.__updateAdapterOfRouteEntity.handle(this.item);
            this.dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
