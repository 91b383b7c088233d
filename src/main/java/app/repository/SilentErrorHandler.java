/*
 * A shared Consumer that casts its input to Throwable and discards it; a non-Throwable input
 * throws ClassCastException.
 */
package app.repository;

import io.reactivex.functions.Consumer;

public final class SilentErrorHandler<T> implements Consumer {
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler<>();

    @Override
    public void accept(Object t) {
        accept((Throwable) t);
    }

    public final void accept(Throwable it) {
    }
}
