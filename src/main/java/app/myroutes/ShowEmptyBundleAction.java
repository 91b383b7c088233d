/*
 * A stateless action that passes a new empty Bundle to showHeader on each invocation; with nothing
 * stored, one INSTANCE is shared.
 */
package app.myroutes;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowEmptyBundleAction extends Lambda<Unit> implements Function1<RouteBundleView, Unit> {
    public static final ShowEmptyBundleAction INSTANCE = new ShowEmptyBundleAction();

    @Override
    public final Unit invoke(RouteBundleView routeBundleView) {
        Intrinsics.checkNotNullParameter(routeBundleView, "$receiver");
        // The Bundle is created per call, so no contents carry over between invocations.
        routeBundleView.showHeader(new Bundle());
        return Unit.INSTANCE;
    }

    public ShowEmptyBundleAction() {
        super(1);
    }
}
