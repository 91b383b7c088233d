/*
 * Stateless singleton no-argument function that does nothing and returns Unit, for slots that need
 * a Function0 with no effect.
 */
package app.map.cluster;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpRunnable extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    public NoOpRunnable() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
