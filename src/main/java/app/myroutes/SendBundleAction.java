/*
 * Holds a Bundle from construction and passes that same object to showBundle on each invocation,
 * so later changes to it reach the view.
 */
package app.myroutes;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendBundleAction extends Lambda<Unit> implements Function1<RouteBundleView, Unit> {
    public final Bundle $bundle;

    @Override
    public final Unit invoke(RouteBundleView routeBundleView) {
        // A null view is rejected before showBundle.
        Intrinsics.checkNotNullParameter(routeBundleView, "$receiver");
        routeBundleView.showBundle(this.$bundle);
        return Unit.INSTANCE;
    }

    public SendBundleAction(Bundle bundle) {
        super(1);
        this.$bundle = bundle;
    }
}
