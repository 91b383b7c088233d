package app.data.dao;

import app.data.dlo.WishListRecord;

import java.util.concurrent.Callable;

public class UpdateRecordCallable implements Callable {
    public final CacheDao dao;
    public final WishListRecord record;

    public UpdateRecordCallable(CacheDao dao, WishListRecord record) {
        this.dao = dao;
        this.record = record;
    }

    @Override
    public Object call() {
        this.dao.database.beginTransaction();
        try {
            // If the update throws, setTransactionSuccessful() is skipped while endTransaction() in
            // the finally block still runs.
            this.dao.updateAdapter.handle(this.record);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
