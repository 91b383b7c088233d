/*
 * Stateless function that hands a ConfigListener a new empty Bundle through configure; since it
 * holds no fields, the single INSTANCE serves every call.
 */
package app.routes.map;

import android.os.Bundle;

import app.landmarks.callback.ConfigListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AnnounceAction extends Lambda<Unit> implements Function1<ConfigListener, Unit> {
    public static final AnnounceAction INSTANCE = new AnnounceAction();

    public AnnounceAction() {
        super(1);
    }

    @Override
    public Unit invoke(ConfigListener configListener) {
        ConfigListener receiver = configListener;
        // A null receiver fails here, so configure is never reached.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.configure(new Bundle());
        return Unit.INSTANCE;
    }
}
