/*
 * Shared router action for NavSection ordinal 5 in navigateTo, calling configure on the
 * ConfigListener router.
 */
package app.myroutes;

import android.os.Bundle;

import app.landmarks.callback.ConfigListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OpenNavItemHandler extends Lambda implements Function1 {

    public static final OpenNavItemHandler INSTANCE = new OpenNavItemHandler();

    public OpenNavItemHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ConfigListener pauseItem = (ConfigListener) obj;
        Intrinsics.checkNotNullParameter(pauseItem, "$receiver");
        // The Bundle is empty, so the router receives no arguments from this screen.
        pauseItem.configure(new Bundle());
        return Unit.INSTANCE;
    }
}
