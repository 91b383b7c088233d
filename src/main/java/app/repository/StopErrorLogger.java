package app.repository;

import app.data.dlo.WishListRecord;

/**
 * A lambda on a WishListRecord
 */
public final class StopErrorLogger<T> implements o4.a.w.d {
    public final WishListRecord source;

    /**
     * Uses the record's key; a null error message appears as "null" in the text.
     */
    @Override
    public void i(Object th) {
        Throwable error = (Throwable) th;
        w.a0.c.j.e("error (" + this.source.key + "): " + error.getMessage(), "message");
    }

    public StopErrorLogger(WishListRecord wishListRecord) {
        this.source = wishListRecord;
    }
}
