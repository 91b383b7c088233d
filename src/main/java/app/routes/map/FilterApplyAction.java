/*
 * Takes a list and passes a FilterSetAction wrapping it to the presenter's whenViewReady, so the
 * Commands later receive setPoints with that same list.
 */
package app.routes.map;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterApplyAction extends Lambda<Unit> implements Function1<List, Unit> {
    public final RoutesMapPresenter $receiver;

    public FilterApplyAction(RoutesMapPresenter owner) {
        super(1);
        this.$receiver = owner;
    }

    @Override
    public Unit invoke(List list) {
        this.$receiver.whenViewReady(new FilterSetAction(list));
        return Unit.INSTANCE;
    }
}
