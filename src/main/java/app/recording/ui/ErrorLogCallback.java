/*
 * Shared Consumer that writes any Throwable it receives to the Android log at error level under a
 * fixed tag. Any value that is not a Throwable fails the cast with ClassCastException.
 */
package app.recording.ui;

import android.util.Log;
import io.reactivex.functions.Consumer;

public final class ErrorLogCallback<T>
    implements Consumer
{

    public ErrorLogCallback()
    {
    }

    // Errors are logged.
    @Override
    public void accept(Object obj)
    {
        Throwable throwable = (Throwable)obj;
        Log.e("ErrorLogCallback", "Stream error", throwable);
    }

    public static final ErrorLogCallback instance = new ErrorLogCallback();

}
