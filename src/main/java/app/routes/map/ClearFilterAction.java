/*
 * Stateless Function1 that calls reset on the Commands it receives; the shared INSTANCE can be
 * reused because the class holds no fields.
 */
package app.routes.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearFilterAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public static final ClearFilterAction INSTANCE = new ClearFilterAction();

    public ClearFilterAction() {
        super(1);
    }

    @Override
    public Unit invoke(Commands commands) {
        commands.reset();
        return Unit.INSTANCE;
    }
}
