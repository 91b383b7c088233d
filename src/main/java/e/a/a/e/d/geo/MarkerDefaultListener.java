/*
 * Shared do-nothing click listener that returns Unit, used as the default when a Marker is built
 * with an int icon and mask bit 16.
 */
package e.a.a.e.d.geo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MarkerDefaultListener extends Lambda implements Function0 {
    public static final MarkerDefaultListener INSTANCE = new MarkerDefaultListener();

    public MarkerDefaultListener() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
