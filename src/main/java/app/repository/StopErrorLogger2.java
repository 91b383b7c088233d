/*
 * An Rx error Consumer whose Object overload casts to Throwable and delegates. It builds " -error
 * (id): message" from the wrapped Media's id and passes it only to Kotlin's non-null check.
 */
package app.repository;

import app.data.dlo.Media;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * A lambda on a Media
 */
public final class StopErrorLogger2<T> implements Consumer {
    public final Media source;

    @Override
    public void accept(Object th) {
        accept((Throwable) th);
    }

    public StopErrorLogger2(Media media) {
        this.source = media;
    }

    public final void accept(Throwable error) {
        Intrinsics.checkNotNullParameter(" -error (" + this.source.id + "): " + error.getMessage(), "message");
    }
}
