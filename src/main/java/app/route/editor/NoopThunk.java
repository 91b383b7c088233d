/*
 * Shared zero-argument function, typed as Function0 of Unit, that does nothing and returns Unit;
 * INSTANCE is the reusable copy.
 */
package app.route.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopThunk extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopThunk INSTANCE = new NoopThunk();

    public NoopThunk() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
