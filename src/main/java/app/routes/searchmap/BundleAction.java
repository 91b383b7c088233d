/*
 * SearchRoutesNavigator action that passes the Bundle it was built with straight to showRoutes.
 */
package app.routes.searchmap;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BundleAction extends Lambda<Unit> implements Function1<SearchRoutesNavigator, Unit> {
    public final Bundle bundle;

    public BundleAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(SearchRoutesNavigator receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The stored reference is passed as is on each run, and no copy is made here.
        receiver.showRoutes(this.bundle);
        return Unit.INSTANCE;
    }
}
