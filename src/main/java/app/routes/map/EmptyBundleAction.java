/*
 * Stateless function that calls create on a CreateListener with a new empty Bundle; one INSTANCE
 * is shared because it keeps no state.
 */
package app.routes.map;

import android.os.Bundle;

import app.landmarks.callback.CreateListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EmptyBundleAction extends Lambda<Unit> implements Function1<CreateListener, Unit> {
    public static final EmptyBundleAction INSTANCE = new EmptyBundleAction();

    public EmptyBundleAction() {
        super(1);
    }

    @Override
    public Unit invoke(CreateListener createListener) {
        CreateListener receiver = createListener;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // A fresh Bundle each time keeps the calls independent of each other.
        receiver.create(new Bundle());
        return Unit.INSTANCE;
    }
}
