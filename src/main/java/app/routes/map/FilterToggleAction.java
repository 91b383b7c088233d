/*
 * Turns each Boolean it receives into a FilterEnabledFlagAction queued on the presenter, which
 * forwards the value to setLoading.
 */
package app.routes.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterToggleAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final RoutesMapPresenter $receiver;

    public FilterToggleAction(RoutesMapPresenter owner) {
        super(1);
        this.$receiver = owner;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxed here, so a null Boolean throws NullPointerException before anything is queued.
        boolean booleanValue = bool.booleanValue();
        this.$receiver.whenViewReady(new FilterEnabledFlagAction(booleanValue));
        return Unit.INSTANCE;
    }
}
