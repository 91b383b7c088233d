package app.route.chart.addreview;

import w.a0.c.l;
import w.t;

/**
 * Closes by passing ViewCloseAction to whenRouterReady, not by closing directly.
 */
public final class PresenterCloseAction extends l implements w.a0.b.a {
    public final AddReviewPresenter presenter;

    public PresenterCloseAction(AddReviewPresenter addReviewPresenter) {
        super(0);
        this.presenter = addReviewPresenter;
    }

    @Override
    public Object invoke() {
        this.presenter.whenRouterReady(ViewCloseAction.INSTANCE);
        return t.a;
    }
}
