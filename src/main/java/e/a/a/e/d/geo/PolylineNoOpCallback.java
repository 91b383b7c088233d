/*
 * Shared callback for Polylines built without one: it accepts the String argument and returns
 * Unit, doing nothing else.
 */
package e.a.a.e.d.geo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PolylineNoOpCallback extends Lambda implements Function1 {
    public static final PolylineNoOpCallback INSTANCE = new PolylineNoOpCallback();

    public PolylineNoOpCallback() {
        super(1);
    }

    @Override
    public Object invoke(final Object value) {
        // A null argument fails the check, and a non-String argument fails the cast.
        Intrinsics.checkNotNullParameter((String) value, "it");
        return Unit.INSTANCE;
    }
}
