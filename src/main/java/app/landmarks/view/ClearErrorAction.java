/*
 * Shared one-argument function object that casts its argument to LandmarksScreen and calls
 * clearError; ShowSubscriptionAction queues it through whenViewReady.
 */
package app.landmarks.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearErrorAction extends Lambda implements Function1 {
    public static final ClearErrorAction INSTANCE = new ClearErrorAction();
    public ClearErrorAction() { super(1);}

    @Override
    public Object invoke(Object p1) {
        ((LandmarksScreen) p1).clearError();
        return Unit.INSTANCE;
    }

}
