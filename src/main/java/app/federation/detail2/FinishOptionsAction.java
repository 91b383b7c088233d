/*
 * No-argument callback that asks the presenter to apply FinishWithResultAction to its router once
 * the router is ready, so the screen reports a positive result.
 */
package app.federation.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishOptionsAction extends Lambda<Unit> implements Function0<Unit> {

    public final FederationDetailPresenter screen;

    public FinishOptionsAction(FederationDetailPresenter presenter) {
        super(0);
        this.screen = presenter;
    }

    @Override
    public Unit invoke() {
        screen.whenRouterReady(FinishWithResultAction.instance);
        return Unit.INSTANCE;
    }
}
