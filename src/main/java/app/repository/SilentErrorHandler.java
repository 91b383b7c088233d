package app.repository;

public final class SilentErrorHandler<T> implements o4.a.w.d {
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler<>();

    /**
     * Casts, then discards; a non-Throwable argument throws ClassCastException here.
     */
    @Override
    public void i(Object t) {
        i((Throwable) t);
    }

    public final void i(Throwable it) {
    }
}
