package app.editroute;

import app.flavor.ApiException;
import unnamed.SubscriptionFlagAction;

public final class HighlightAction extends w.a0.c.l implements w.a0.b.l {
    public final RouteEditPresenter presenter;

    @Override
    public Object invoke(Object o) {
        invoke((ApiException) o);
        return w.t.a;
    }

    public final void invoke(ApiException it) {
        w.a0.c.j.e(it, "it");
        // ENABLE_FLAG goes only when the error has is_highlighted messages.
        if (it.getErrorMessages("is_highlighted") != null) {
            presenter.whenViewReady(SubscriptionFlagAction.ENABLE_FLAG);
        }
        // REFRESH_FLAG is always sent, after ENABLE_FLAG when that applies.
        presenter.whenViewReady(SubscriptionFlagAction.REFRESH_FLAG);
    }

    public HighlightAction(RouteEditPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
