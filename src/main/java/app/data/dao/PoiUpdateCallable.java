/*
 * Runs the update adapter for one PoiEntity inside a transaction and returns null; the row changed
 * is the one whose id equals poi.id, and an exception from handle leaves the transaction
 * uncommitted.
 */
package app.data.dao;

import app.data.dlo.PoiEntity;

import java.util.concurrent.Callable;

/**
 * Updates one poi, found by its id, through the update adapter.
 */
public class PoiUpdateCallable implements Callable<Object> {
    public final MediaDaoImpl2 dao;
    public final PoiEntity poi;

    public PoiUpdateCallable(MediaDaoImpl2 dao, PoiEntity poi) {
        this.dao = dao;
        this.poi = poi;
    }

    @Override
    public Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.poiDao.handle(this.poi);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
