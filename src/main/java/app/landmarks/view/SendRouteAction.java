package app.landmarks.view;

import android.os.Bundle;

import app.landmarks.callback.CreateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument function object that casts its argument to CreateListener and calls create
 * with a new, empty Bundle, returning Unit for Function1.
 */
public final class SendRouteAction extends Lambda implements Function1 {
    public static final SendRouteAction INSTANCE = new SendRouteAction();
    public SendRouteAction() { super(1); }

    @Override
    public Object invoke(Object p1) {
        ((CreateListener) p1).create(new Bundle());
        return Unit.INSTANCE;
    }


}
