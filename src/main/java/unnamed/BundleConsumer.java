/*
 * Applies a stored Bundle to the SearchRoutesNavigator given as the argument. Id 0 hands the
 * bundle to putResult through the Presenter interface, and id 1 marks the bundle with from_screen
 * = true before passing it to openMap.
 */
package unnamed;

import android.os.Bundle;
import app.mvp.Presenter;
import app.route.search.SearchRoutesNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleConsumer extends Lambda implements Function1 {
    public final int $id;
    public final Object $it;

    public BundleConsumer(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$it = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchRoutesNavigator searchRoutesNavigator = (SearchRoutesNavigator) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(searchRoutesNavigator, "$receiver");
                ((Presenter) searchRoutesNavigator).putResult((Bundle) this.$it);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(searchRoutesNavigator, "$receiver");
                Bundle bundle = (Bundle) this.$it;
                // The flag is written into the very Bundle held in $it, so it stays set on that
                // object after this call and in any later use of it.
                bundle.putBoolean("from_screen", true);
                searchRoutesNavigator.openMap(bundle);
                break;
            default:
                throw null;
        }
        return unit;
    }
}
