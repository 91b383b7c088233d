/*
 * Shared router action for NavSection ordinal 0 in navigateTo; it calls restoreState on the
 * RestoreStateListener router.
 */
package app.myroutes;

import android.os.Bundle;

import app.landmarks.callback.RestoreStateListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OpenMyRoutesBundle extends Lambda implements Function1 {

    public static final OpenMyRoutesBundle INSTANCE = new OpenMyRoutesBundle();

    public OpenMyRoutesBundle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        RestoreStateListener configureItem = (RestoreStateListener) obj;
        Intrinsics.checkNotNullParameter(configureItem, "$receiver");
        // Each call passes a new empty Bundle, so nothing carries over from earlier navigation.
        configureItem.restoreState(new Bundle());
        return Unit.INSTANCE;
    }
}
