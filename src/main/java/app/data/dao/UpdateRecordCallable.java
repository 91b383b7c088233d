package app.data.dao;

import app.data.dlo.WishListRecord;

import java.util.concurrent.Callable;

public class UpdateRecordCallable implements Callable {
    public final CacheDao_Impl dao;
    public final WishListRecord record;

    public UpdateRecordCallable(CacheDao_Impl dao, WishListRecord record) {
        this.dao = dao;
        this.record = record;
    }

    @Override
    public Object call() {
        this.dao.__db.beginTransaction();
        try {
            // If the update throws, setTransactionSuccessful() is skipped while endTransaction() in
            // the finally block still runs.
            this.dao.__updateAdapterOfWishListRecord.handle(this.record);
            this.dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
