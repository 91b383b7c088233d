/*
 * Boolean callback that wraps each received value in a new SetEnabledAction and queues it on the
 * presenter's view with whenViewReady.
 */
package app.federation.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleEnabledAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final FederationDetailPresenter screen;

    public ToggleEnabledAction(FederationDetailPresenter receiver) {
        super(1);
        this.screen = receiver;
    }

    @Override
    public Unit invoke(final Boolean enabled) {
        // The Boolean is unboxed when the action is built, so a null value would throw
        // NullPointerException.
        screen.whenViewReady(new SetEnabledAction(enabled));
        return Unit.INSTANCE;
    }
}
