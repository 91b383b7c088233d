/*
 * Shared router action for NavSection ordinal 1 in navigateTo, calling create on the
 * CreateListener router.
 */
package app.myroutes;

import android.os.Bundle;

import app.landmarks.callback.CreateListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OpenRouteHandler extends Lambda implements Function1 {

    public static final OpenRouteHandler INSTANCE = new OpenRouteHandler();

    public OpenRouteHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        CreateListener showItem = (CreateListener) obj;
        Intrinsics.checkNotNullParameter(showItem, "$receiver");
        // A new, empty Bundle is passed each time, with no route data attached.
        showItem.create(new Bundle());
        return Unit.INSTANCE;
    }
}
