/*
 * Error handler that ShareScreen.saveRoute passes to subscribeSingle: any ApiException it receives
 * leads to FinishAction being passed to the view.
 */
package app.mvp.share;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareErrorHandler extends Lambda implements Function1{
    public final ShareScreen screen;

    @Override
    public Object invoke(Object unchecked){
        Unit unit=Unit.INSTANCE;
        // The exception is only null-checked and its content is never inspected, so every export
        // error is handled the same way.
        Intrinsics.checkNotNullParameter((ApiException)unchecked,"it");
        screen.whenViewReady(FinishAction.INSTANCE);
        return unit;
    }

    public ShareErrorHandler(ShareScreen shareScreen){
        super(1);
        screen=shareScreen;
    }
}
