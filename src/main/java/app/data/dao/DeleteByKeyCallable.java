/*
 * Deletes by a string key through the DAO's deletion statement inside a transaction, and returns
 * null.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public class DeleteByKeyCallable implements Callable {
    public final String key;
    public final CacheDao dao;

    public DeleteByKeyCallable(CacheDao dao, String key) {
        this.dao = dao;
        this.key = key;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement acquire = this.dao.deletionAdapter.acquire();
        String key = this.key;
        // A null key is bound as SQL NULL, so it does not cause an exception at bind time.
        if (key == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, key);
        }
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
        } catch (Throwable e) {
            this.dao.database.endTransaction();
            this.dao.deletionAdapter.release(acquire);
            throw e;
        }
        this.dao.database.endTransaction();
        // Hand the shared statement back so it can be acquired again.
        this.dao.deletionAdapter.release(acquire);
        return null;
    }
}
