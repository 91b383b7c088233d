/*
 * No-argument callback that asks its presenter to run HideProgressAction on the view once it is
 * ready, clearing the busy state.
 */
package app.importer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetProgressAction extends Lambda<Unit> implements Function0<Unit> {

    public final ImportPresenter presenter;

    public ResetProgressAction(ImportPresenter receiver) {
        super(0);
        this.presenter = receiver;
    }

    @Override
    public Unit invoke() {
        this.presenter.whenViewReady(HideProgressAction.instance);
        return Unit.INSTANCE;
    }
}
