/*
 * Progress handler that ShareScreen.saveRoute passes to subscribeSingle: each Boolean it receives
 * becomes a ProgressVisibilityAction passed to whenViewReady.
 */
package app.mvp.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressToggleHandler extends Lambda implements Function1{
    public final ShareScreen screen;

    @Override
    public Object invoke(Object unchecked){
        // Unboxing throws a NullPointerException on a null argument.
        boolean booleanValue=((Boolean)unchecked).booleanValue();
        Unit unit=Unit.INSTANCE;
        screen.whenViewReady(new ProgressVisibilityAction(booleanValue));
        return unit;
    }

    public ProgressToggleHandler(ShareScreen shareScreen){
        super(1);
        screen=shareScreen;
    }
}
