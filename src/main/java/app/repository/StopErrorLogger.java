/*
 * An Rx error Consumer that builds an "error (key): message" string from the wrapped
 * WishListRecord's key and the throwable's message. The string goes only to Kotlin's non-null
 * check.
 */
package app.repository;

import app.data.dlo.WishListRecord;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * A lambda on a WishListRecord
 */
public final class StopErrorLogger<T> implements Consumer {
    public final WishListRecord source;

    @Override
    public void accept(Object th) {
        Throwable error = (Throwable) th;
        Intrinsics.checkNotNullParameter("error (" + this.source.key + "): " + error.getMessage(), "message");
    }

    public StopErrorLogger(WishListRecord wishListRecord) {
        this.source = wishListRecord;
    }
}
