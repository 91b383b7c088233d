/*
 * Command step that hands its stored list to setPoints; FilterApplyAction builds one for each list
 * it receives and queues it on the presenter.
 */
package app.routes.map;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterSetAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final List items;

    public FilterSetAction(List owner) {
        super(1);
        this.items = owner;
    }

    @Override
    public Unit invoke(Commands commands) {
        commands.setPoints(this.items);
        return Unit.INSTANCE;
    }
}
