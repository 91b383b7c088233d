/*
 * Function that forwards a Bundle captured at construction to BundleView.startWith.
 */
package app.map.view;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenBundleAction extends Lambda<Unit> implements Function1<BundleView, Unit> {
    /**
     * Passed on as is; the action neither copies nor checks it, so a null bundle reaches startWith
     * unchanged.
     */
    public final Bundle $bundle;

    public OpenBundleAction(Bundle bundle) {
        super(1);
        this.$bundle = bundle;
    }

    @Override
    public Unit invoke(BundleView bundleView) {
        run(bundleView);
        return Unit.INSTANCE;
    }

    public final void run(BundleView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.startWith(this.$bundle);
    }
}
