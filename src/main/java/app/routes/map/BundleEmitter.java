/*
 * Stateless function that calls pause on a PauseListener with a newly made empty Bundle; its
 * single INSTANCE can be shared because it keeps no state.
 */
package app.routes.map;

import android.os.Bundle;

import app.landmarks.callback.PauseListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BundleEmitter extends Lambda<Unit> implements Function1<PauseListener, Unit> {
    public static final BundleEmitter INSTANCE = new BundleEmitter();

    public BundleEmitter() {
        super(1);
    }

    @Override
    public Unit invoke(PauseListener pauseListener) {
        PauseListener receiver = pauseListener;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // A new Bundle per call means no listener sees another call's data.
        receiver.pause(new Bundle());
        return Unit.INSTANCE;
    }
}
