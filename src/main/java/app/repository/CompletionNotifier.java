package app.repository;

import app.data.dlo.WishListRecord;

/**
 * A lambda on a WishListRecord
 */
public final class CompletionNotifier implements o4.a.w.a {
    public final WishListRecord source;

    /**
     * Uses the record's key; a null key appears as "null" in the text.
     */
    @Override
    public final void run() {
        w.a0.c.j.e("done (" + this.source.key + ')', "message");
    }

    public CompletionNotifier(WishListRecord wishListRecord) {
        this.source = wishListRecord;
    }
}
