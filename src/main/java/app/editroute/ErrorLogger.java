package app.editroute;

public final class ErrorLogger<T> implements o4.a.w.d {
    /**
     * Holds no state, so one shared INSTANCE serves every caller.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    // The error is swallowed without any handling.
    @Override
    public final void i(Object it) {
    }
}
