/*
 * Creates a fresh, empty Bundle on each invocation and passes it to showFile, so no "file" key is
 * ever sent; it stores nothing and is shared as INSTANCE.
 */
package app.myroutes;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendEmptyAction extends Lambda<Unit> implements Function1<RouteBundleView, Unit> {
    public static final SendEmptyAction INSTANCE = new SendEmptyAction();

    @Override
    public final Unit invoke(RouteBundleView routeBundleView) {
        Intrinsics.checkNotNullParameter(routeBundleView, "$receiver");
        routeBundleView.showFile(new Bundle());
        return Unit.INSTANCE;
    }

    public SendEmptyAction() {
        super(1);
    }
}
