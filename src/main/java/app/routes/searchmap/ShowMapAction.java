/*
 * A stateless callback that casts its argument to StopListener and calls stop with a new empty
 * Bundle. INSTANCE is the shared object.
 */
package app.routes.searchmap;

import android.os.Bundle;

import app.landmarks.callback.StopListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowMapAction extends Lambda implements Function1 {

    public static final ShowMapAction INSTANCE = new ShowMapAction();

    ShowMapAction() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        StopListener listener = (StopListener) i;
        Intrinsics.checkNotNullParameter(listener, "$receiver");
        // A fresh Bundle is made on each call, so no bundle is shared between calls.
        listener.stop(new Bundle());
        return Unit.INSTANCE;
    }
}
