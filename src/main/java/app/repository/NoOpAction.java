package app.repository;

/**
 * Does nothing. subscribeToPoints passes it as the first callback, because only errors need
 * handling there.
 */
public final class NoOpAction implements o4.a.w.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {}
}
