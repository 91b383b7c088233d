package app.data.dao;

import app.data.dlo.WishListRecord;

import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;

/**
 * Runs one insert of the record; setTransactionSuccessful() is reached only if binding and insert
 * both complete without throwing.
 */
public class InsertRecordCallable implements Callable {
    public final CacheDao dao;
    public final WishListRecord record;

    public InsertRecordCallable(CacheDao dao, WishListRecord record) {
        this.dao = dao;
        this.record = record;
    }

    @Override
    public Object call() {
        this.dao.database.beginTransaction();
        try {
            EntityInsertionAdapter insertionAdapter = this.dao.insertionAdapter;
            WishListRecord record = this.record;
            // insert() hands the shared statement back to the adapter.
            insertionAdapter.insert(record);
            // Skipped when the insert throws, since insert() rethrows.
            this.dao.database.setTransactionSuccessful();
        } finally {
            // Runs on every path, including after a failed insert.
            this.dao.database.endTransaction();
        }
        return null;
    }
}
