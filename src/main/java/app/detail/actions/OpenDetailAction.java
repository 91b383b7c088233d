package app.detail.actions;

import auth.login.LogInPresenter;
import auth.login.NavigateHomeAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless shared instance; NavigateHomeAction receives the presenter and runs once its router is
 * ready.
 */
public final class OpenDetailAction extends l implements w.a0.b.l {
    public static final OpenDetailAction INSTANCE = new OpenDetailAction();

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((LogInPresenter) obj);
        return t.a;
    }

    public final void invoke(LogInPresenter logInPresenter) {
        j.e(logInPresenter, "$receiver");
        logInPresenter.whenRouterReady(new NavigateHomeAction(logInPresenter));
    }

    public OpenDetailAction() {
        super(1);
    }
}
