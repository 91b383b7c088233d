/*
 * Despite returning Unit, invoke has no effect; the stateless shared INSTANCE serves wherever a
 * no-argument callback is required.
 */
package app.map.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpSupplier extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpSupplier INSTANCE = new NoOpSupplier();

    public NoOpSupplier() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
