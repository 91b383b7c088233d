/*
 * Zero-argument callback that asks the add-review presenter to run ViewCloseAction once its router
 * is ready; that action casts what it receives to AddReviewView and closes it.
 */
package app.route.chart.addreview;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresenterCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddReviewPresenter presenter;

    public PresenterCloseAction(AddReviewPresenter addReviewPresenter) {
        super(0);
        this.presenter = addReviewPresenter;
    }

    @Override
    public Unit invoke() {
        this.presenter.whenRouterReady(ViewCloseAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
