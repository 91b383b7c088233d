/*
 * Stateless command step that calls reset on the Commands it receives; it behaves the same as
 * ClearFilterAction and offers a shared INSTANCE.
 */
package app.routes.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetFilterAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public static final ResetFilterAction INSTANCE = new ResetFilterAction();

    public ResetFilterAction() {
        super(1);
    }

    @Override
    public Unit invoke(Commands commands) {
        commands.reset();
        return Unit.INSTANCE;
    }
}
