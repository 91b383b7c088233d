package app.recording.ui;

import io.reactivex.functions.Consumer;

public final class ErrorLogCallback<T>
    implements Consumer
{

    public ErrorLogCallback()
    {
    }

    // Errors are ignored.
    @Override
    public void accept(Object obj)
    {
        Throwable throwable = (Throwable)obj;
    }

    /**
     * Shared instance; the class holds no state, so one is enough.
     */
    public static final ErrorLogCallback instance = new ErrorLogCallback();

}
