/*
 * Stateless one-argument Kotlin function that returns a Route's stretches field, shared through
 * INSTANCE; the field is returned as it stands, with no copy made here, and null input fails the
 * check.
 */
package app.repository;

import app.model2.Route;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryFieldSelector extends Lambda implements Function1 {
    public static final PrimaryFieldSelector INSTANCE = new PrimaryFieldSelector();

    public PrimaryFieldSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Route it = (Route) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.stretches;
    }
}
