/*
 * An Rx Action that builds a "done (key)" message from the wrapped WishListRecord's key and passes
 * it only to Kotlin's non-null check. A null source throws NullPointerException.
 */
package app.repository;

import app.data.dlo.WishListRecord;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;

/**
 * A lambda on a WishListRecord
 */
public final class CompletionNotifier implements Action {
    public final WishListRecord source;

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter("done (" + this.source.key + ')', "message");
    }

    public CompletionNotifier(WishListRecord wishListRecord) {
        this.source = wishListRecord;
    }
}
