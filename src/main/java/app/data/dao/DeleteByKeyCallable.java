package app.data.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public class DeleteByKeyCallable implements Callable {
    public final String key;
    public final CacheDao_Impl dao;

    public DeleteByKeyCallable(CacheDao_Impl dao, String key) {
        this.dao = dao;
        this.key = key;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement acquire = this.dao.__deletionAdapterOfWishListRecord.acquire();
        String key = this.key;
        if (key == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, key);
        }
        this.dao.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            this.dao.__db.endTransaction();
            this.dao.__deletionAdapterOfWishListRecord.release(acquire);
            throw e;
        }
        this.dao.__db.endTransaction();
        // Hand the shared statement back so it can be acquired again.
        this.dao.__deletionAdapterOfWishListRecord.release(acquire);
        return null;
    }
}
