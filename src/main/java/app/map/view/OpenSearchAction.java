/*
 * Function that builds a Bundle holding a search string and a map_view flag set to true, then
 * calls openMap on a BundleView.
 */
package app.map.view;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSearchAction extends Lambda<Unit> implements Function1<BundleView, Unit> {
    public final String $it;

    public OpenSearchAction(String str) {
        super(1);
        this.$it = str;
    }

    @Override
    public Unit invoke(BundleView bundleView) {
        run(bundleView);
        return Unit.INSTANCE;
    }

    public final void run(BundleView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle bundle = new Bundle();
        // The string is stored under search even when null, since Bundle.putString accepts null
        // values.
        bundle.putString("search", this.$it);
        bundle.putBoolean("map_view", true);
        receiver.openMap(bundle);
    }
}
