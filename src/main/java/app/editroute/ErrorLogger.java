package app.editroute;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {
    /**
     * Holds no state, so one shared INSTANCE serves every caller.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    // The error is swallowed without any handling.
    @Override
    public final void accept(Object it) {
    }
}
