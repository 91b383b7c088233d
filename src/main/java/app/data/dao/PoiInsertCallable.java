/*
 * Inserts one PoiEntity inside a transaction on the DAO's database and returns the row id that
 * insertAndReturnId gives.
 */
package app.data.dao;

import app.data.dlo.PoiEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one poi through the insert adapter and returns its new id.
 */
public class PoiInsertCallable implements Callable<Long> {
    public final MediaDaoImpl2 dao;
    public final PoiEntity poi;

    public PoiInsertCallable(MediaDaoImpl2 dao, PoiEntity poi) {
        this.dao = dao;
        this.poi = poi;
    }

    @Override
    public Long call() {
        this.dao.database.beginTransaction();
        try {
            long id = this.dao.insertAdapter.insertAndReturnId(this.poi);
            // Marked successful only after the insert returns; if it throws, endTransaction rolls
            // the insert back.
            this.dao.database.setTransactionSuccessful();
            return id;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
