/*
 * Stateless function that asks a SaveStateListener to saveState into a new empty Bundle, reusable
 * through its single INSTANCE.
 */
package app.routes.map;

import android.os.Bundle;

import app.landmarks.callback.SaveStateListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BundleSender extends Lambda<Unit> implements Function1<SaveStateListener, Unit> {
    public static final BundleSender INSTANCE = new BundleSender();

    public BundleSender() {
        super(1);
    }

    @Override
    public Unit invoke(SaveStateListener saveStateListener) {
        SaveStateListener receiver = saveStateListener;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The Bundle is made fresh and not kept, so nothing saveState writes into it is read back
        // here.
        receiver.saveState(new Bundle());
        return Unit.INSTANCE;
    }
}
