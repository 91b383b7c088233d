/*
 * Stateless function, shared through INSTANCE, that passes a ConfigListener a freshly created,
 * empty Bundle through configure.
 */
package app.map.view;

import android.os.Bundle;

import app.landmarks.callback.ConfigListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliverBundleAction extends Lambda<Unit> implements Function1<ConfigListener, Unit> {
    public static final DeliverBundleAction INSTANCE = new DeliverBundleAction();

    public DeliverBundleAction() {
        super(1);
    }

    @Override
    public Unit invoke(ConfigListener configListener) {
        run(configListener);
        return Unit.INSTANCE;
    }

    public final void run(ConfigListener receiver) {
        // A null listener throws here before the Bundle is built.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // A new Bundle is made on every call, so no two configure calls share one instance.
        receiver.configure(new Bundle());
    }
}
