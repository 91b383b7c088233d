package app.data.dao;

import java.util.concurrent.Callable;

public class DeleteByKeyCallable implements Callable {
    public final String key;
    public final CacheDao_Impl dao;

    public DeleteByKeyCallable(CacheDao_Impl dao, String key) {
        this.dao = dao;
        this.key = key;
    }

    @Override
    public Object call() {
        k4.v.a.f.f acquire = this.dao.__deletionAdapterOfWishListRecord.a();
        String key = this.key;
        if (key == null) {
            acquire.a.bindNull(1);
        } else {
            acquire.a.bindString(1, key);
        }
        this.dao.__db.c();
        try {
            acquire.a();
            this.dao.__db.k();
        } catch (Throwable e) {
            this.dao.__db.g();
            this.dao.__deletionAdapterOfWishListRecord.d(acquire);
            throw e;
        }
        this.dao.__db.g();
        // Hand the shared statement back so it can be acquired again.
        k4.t.m deletionAdapter = this.dao.__deletionAdapterOfWishListRecord;
        if (acquire == deletionAdapter.c) {
            deletionAdapter.a.set(false);
        }
        return null;
    }
}
