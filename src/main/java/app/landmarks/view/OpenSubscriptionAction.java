package app.landmarks.view;

import android.os.Bundle;

import app.landmarks.callback.PauseListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument function object that casts its argument to PauseListener and calls pause
 * with a new, empty Bundle, returning Unit so it satisfies Function1.
 */
public final class OpenSubscriptionAction extends Lambda implements Function1 {
    public static final OpenSubscriptionAction INSTANCE = new OpenSubscriptionAction();
    public OpenSubscriptionAction() {super(1); }

    @Override
    public Object invoke(Object p1) {
        ((PauseListener) p1).pause(new Bundle());
        return Unit.INSTANCE;
    }

}
