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
        this.dao.__db.c();
        try {
            // If the update throws, k() is skipped while g() in the finally block still runs.
            this.dao.__updateAdapterOfWishListRecord.f(this.record);
            this.dao.__db.k();
            return null;
        } finally {
            this.dao.__db.g();
        }
    }
}
