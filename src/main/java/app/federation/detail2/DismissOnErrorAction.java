/*
 * Error callback that ignores what the ApiException says and asks the presenter to dismiss its
 * OptionsView once the view is ready, using the shared DismissAction.
 */
package app.federation.detail2;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissOnErrorAction extends Lambda<Unit> implements Function1<ApiException, Unit> {

    public final FederationDetailPresenter screen;

    public DismissOnErrorAction(FederationDetailPresenter presenter) {
        super(1);
        this.screen = presenter;
    }

    @Override
    public Unit invoke(ApiException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The exception is only null-checked, so every error leads to dismissal.
        screen.whenViewReady(DismissAction.instance);
        return Unit.INSTANCE;
    }
}
