package app.editroute;

import app.flavor.ApiException;

public final class ShowDialogHandler extends w.a0.c.l implements w.a0.b.l {
    public final RouteEditPresenter presenter;

    @Override
    public Object invoke(Object o) {
        invoke((ApiException) o);
        return w.t.a;
    }

    public final void invoke(ApiException it) {
        w.a0.c.j.e(it, "it");
        // Every ApiException, whatever its messages, puts the view into its empty state.
        presenter.whenViewReady(ResetEditingAction.INSTANCE);
    }

    public ShowDialogHandler(RouteEditPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
