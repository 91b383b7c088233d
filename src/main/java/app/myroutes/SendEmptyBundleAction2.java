/*
 * Passes a new empty Bundle to showFile. ShowNoneAction sends this INSTANCE through the
 * presenter's whenRouterReady after an ApiException.
 */
package app.myroutes;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendEmptyBundleAction2 extends Lambda<Unit> implements Function1<RouteBundleView, Unit> {
    public static final SendEmptyBundleAction2 INSTANCE = new SendEmptyBundleAction2();

    @Override
    public final Unit invoke(RouteBundleView routeBundleView) {
        Intrinsics.checkNotNullParameter(routeBundleView, "$receiver");
        // A fresh Bundle is built on every call, so it never carries a "file" key.
        routeBundleView.showFile(new Bundle());
        return Unit.INSTANCE;
    }

    public SendEmptyBundleAction2() {
        super(1);
    }
}
