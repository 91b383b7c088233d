/*
 * Stateless function, shared through INSTANCE, that calls create on a CreateListener with a new,
 * empty Bundle.
 */
package app.map.view;

import android.os.Bundle;

import app.landmarks.callback.CreateListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartEmptyAction extends Lambda<Unit> implements Function1<CreateListener, Unit> {
    public static final StartEmptyAction INSTANCE = new StartEmptyAction();

    public StartEmptyAction() {
        super(1);
    }

    @Override
    public Unit invoke(CreateListener createListener) {
        run(createListener);
        return Unit.INSTANCE;
    }

    public final void run(CreateListener receiver) {
        // A null listener throws here before the Bundle is built.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Each call makes its own Bundle, so no two create calls share one.
        receiver.create(new Bundle());
    }
}
