/*
 * Shared router action for NavSection ordinal 4 in navigateTo; it calls saveState on the
 * SaveStateListener router with an empty Bundle.
 */
package app.myroutes;

import android.os.Bundle;

import app.landmarks.callback.SaveStateListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OpenBundleItemHandler extends Lambda implements Function1 {

    public static final OpenBundleItemHandler INSTANCE = new OpenBundleItemHandler();

    public OpenBundleItemHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        SaveStateListener restoreItem = (SaveStateListener) obj;
        // A fresh Bundle is built for each call, so no state is shared between invocations.
        Intrinsics.checkNotNullParameter(restoreItem, "$receiver");
        restoreItem.saveState(new Bundle());
        return Unit.INSTANCE;
    }
}
