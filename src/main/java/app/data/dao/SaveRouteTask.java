package app.data.dao;

import app.data.dlo.PoiEntity;

import java.util.concurrent.Callable;

public class SaveRouteTask implements Callable {
    public final PoiEntity poi;
    public final MediaDaoImpl2 database;

    public SaveRouteTask(MediaDaoImpl2 database, PoiEntity poi) {
        this.database = database;
        this.poi = poi;
    }

    @Override
    public Object call() {
        // setTransactionSuccessful() is reached only when the write returns normally;
        // endTransaction() in finally runs even after a throw.
        database.database.beginTransaction();
        try {
            database.poiDao.handle(poi);
            database.database.setTransactionSuccessful();
        } finally {
            database.database.endTransaction();
        }
        return null;
    }
}
