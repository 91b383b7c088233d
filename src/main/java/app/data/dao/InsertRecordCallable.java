package app.data.dao;

import app.data.dlo.WishListRecord;

import java.util.concurrent.Callable;

/**
 * Runs one insert of the record; k() is reached only if binding and insert both complete without
 * throwing.
 */
public class InsertRecordCallable implements Callable {
    public final CacheDao_Impl dao;
    public final WishListRecord record;

    public InsertRecordCallable(CacheDao_Impl dao, WishListRecord record) {
        this.dao = dao;
        this.record = record;
    }

    @Override
    public Object call() {
        this.dao.__db.c();
        try {
            k4.t.d insertionAdapter = this.dao.__insertionAdapterOfWishListRecord;
            WishListRecord record = this.record;
            k4.v.a.f.f statement = insertionAdapter.a();
            try {
                insertionAdapter.e(statement, record);
                statement.b.executeInsert();
            } catch (Throwable e) {
                insertionAdapter.d(statement);
                throw e;
            }
            // Hand the shared statement back to the adapter.
            if (statement == insertionAdapter.c) {
                insertionAdapter.a.set(false);
            }
            // Skipped when the insert throws, since the catch above rethrows.
            this.dao.__db.k();
        } finally {
            // Runs on every path, including after a failed insert.
            this.dao.__db.g();
        }
        return null;
    }
}
