/*
 * An empty callback: invoke takes no arguments, changes nothing and returns Unit, so its shared
 * INSTANCE fits wherever a Function0 is expected.
 */
package app.map.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpSupplierTwo extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpSupplierTwo INSTANCE = new NoOpSupplierTwo();

    public NoOpSupplierTwo() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
