/*
 * Hands the current filters of a RoutesMapPresenter to ClientCallbacks inside a new Bundle under
 * "filter". Id 0 returns them through putResult, and id 1 opens details with them and also sets
 * "from_screen" to true. The presenter's filters field is read on each invoke, so later changes to
 * it are picked up.
 */
package unnamed;

import android.os.Bundle;
import app.routes.map.ClientCallbacks;
import app.routes.map.RoutesMapPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterBundleAction extends Lambda implements Function1 {
    public final int $id;
    /**
     * Must be a RoutesMapPresenter; it is cast on every invoke.
     */
    public final Object $self;

    public FilterBundleAction(int id, Object o) {
        super(1);
        $id = id;
        $self = o;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit t;
        switch ($id) {
            case 0:
                ClientCallbacks clientCallbacks2 = (ClientCallbacks) p1;
                Intrinsics.checkNotNullParameter(clientCallbacks2, "$receiver");
                Bundle bundle2 = new Bundle();

                bundle2.putSerializable("filter", ((RoutesMapPresenter) $self).filters);
                clientCallbacks2.putResult(bundle2);
                t = Unit.INSTANCE;
                break;
            case 1:
                ClientCallbacks clientCallbacks1 = (ClientCallbacks) p1;
                Intrinsics.checkNotNullParameter(clientCallbacks1, "$receiver");
                Bundle bundle1 = new Bundle();

                // Only the details path carries "from_screen", so a reader of the putResult bundle
                // won't find that key.
                bundle1.putBoolean("from_screen", true);
                bundle1.putSerializable("filter", ((RoutesMapPresenter) $self).filters);
                clientCallbacks1.showDetails(bundle1);
                t = Unit.INSTANCE;
                break;

            default:
                throw null;
        }

        return t;
    }
}
