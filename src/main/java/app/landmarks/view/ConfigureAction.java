/*
 * Shared one-argument function object that casts its argument to ConfigListener and calls
 * configure with a new, empty Bundle, returning Unit as Function1 requires a value.
 */
package app.landmarks.view;

import android.os.Bundle;

import app.landmarks.callback.ConfigListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigureAction extends Lambda implements Function1 {

    public static final ConfigureAction INSTANCE = new ConfigureAction();
    public ConfigureAction() { super(1); }

    @Override
    public Object invoke(Object p1) {
        ((ConfigListener) p1).configure(new Bundle());
        return Unit.INSTANCE;
    }

}
