/*
 * Stateless one-argument Kotlin function that returns a Route's pois field, the companion of the
 * stretches selector; INSTANCE is shared because no state is kept, and null input fails the check.
 */
package app.repository;

import app.model2.Route;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryFieldSelector extends Lambda implements Function1 {
    public static final SecondaryFieldSelector INSTANCE = new SecondaryFieldSelector();

    public SecondaryFieldSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Route it = (Route) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.pois;
    }
}
