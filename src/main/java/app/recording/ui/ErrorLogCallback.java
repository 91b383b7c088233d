package app.recording.ui;

import o4.a.w.d;

public final class ErrorLogCallback<T>
    implements d
{

    public ErrorLogCallback()
    {
    }

    // Errors are ignored.
    @Override
    public void i(Object obj)
    {
        Throwable throwable = (Throwable)obj;
    }

    /**
     * Shared instance; the class holds no state, so one is enough.
     */
    public static final ErrorLogCallback instance = new ErrorLogCallback();

}
