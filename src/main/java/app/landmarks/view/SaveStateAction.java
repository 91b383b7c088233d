package app.landmarks.view;

import android.os.Bundle;

import app.landmarks.callback.SaveStateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument function object that casts its argument to SaveStateListener and calls
 * saveState with a new, empty Bundle, returning Unit for Function1.
 */
public final class SaveStateAction extends Lambda implements Function1 {
    public static final SaveStateAction INSTANCE = new SaveStateAction();
    public SaveStateAction() { super(1); }
    @Override
    public Object invoke(Object p1) {
        ((SaveStateListener) p1).saveState(new Bundle());
        return Unit.INSTANCE;
    }
}
