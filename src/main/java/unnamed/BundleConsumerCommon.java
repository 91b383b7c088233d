/*
 * Hands a stored Bundle to the BundleView given as the argument. Id 0 delivers it as a result
 * through the Presenter interface, and id 1 passes it to restoreState.
 */
package unnamed;

import android.os.Bundle;
import app.mvp.Presenter;
import app.map.view.BundleView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleConsumerCommon extends Lambda implements Function1 {
    public final int $id;
    public final Object $it;

    public BundleConsumerCommon(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$it = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        BundleView bundleView = (BundleView) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(bundleView, "$receiver");
                ((Presenter) bundleView).putResult((Bundle) this.$it);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(bundleView, "$receiver");
                bundleView.restoreState((Bundle) this.$it);
                break;
            default:
                // An id other than 0 or 1 reaches throw null, which raises a NullPointerException.
                throw null;
        }
        return unit;
    }
}
