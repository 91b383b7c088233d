package app.landmarks.view;

import android.os.Bundle;

import app.landmarks.callback.RestoreStateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument function object that casts its argument to RestoreStateListener and calls
 * restoreState with a new, empty Bundle, returning Unit so it satisfies Function1.
 */
public final class ShowBundleAction extends Lambda implements Function1 {
    public static final ShowBundleAction INSTANCE = new ShowBundleAction();
    public ShowBundleAction() { super(1); }

    @Override
    public Object invoke(Object p1) {
        ((RestoreStateListener) p1).restoreState(new Bundle());
        return Unit.INSTANCE;
    }


}
