/*
 * Handles a result Bundle. Only when its "result" boolean is true does it start the stored intent
 * from the screen's context and then set location enabled to the stored flag.
 */
package app.map.actions;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntentStarter extends Lambda<Object> implements Function1<Bundle, Object> {
    public final RouteMapScreen $fragment;
    public final boolean $flag;
    public final Intent $intent;

    public IntentStarter(RouteMapScreen routeMapScreen, Intent intent, boolean flag) {
        super(1);
        this.$fragment = routeMapScreen;
        this.$intent = intent;
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Bundle bundle) {
        // A missing "result" key reads as false, so such a bundle does nothing.
        if (bundle.getBoolean("result", false)) {
            // The activity is started before the location setting changes, and getContext() must
            // be non-null at this point.
            this.$fragment.getContext().startActivity(this.$intent);
            this.$fragment.setLocationEnabled(this.$flag);
        }
        return Unit.INSTANCE;
    }
}
