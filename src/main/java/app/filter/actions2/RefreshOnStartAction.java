package app.filter.actions2;

import app.myroutes.IgnoreBooleanAction;
import app.myroutes.MyRoutesPresenter;
import app.myroutes.SendEmptyAction;
import app.myroutes.ShowNoneAction;
import app.myroutes.UpdateStateAction;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RefreshOnStartAction extends l implements w.a0.b.l {
    public static final RefreshOnStartAction INSTANCE = new RefreshOnStartAction();

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        j.e(presenter, "$receiver");
        // Loads routes locally only for a logged-out user with a pending count of zero. A
        // logged-in user, or any pending items, sends SendEmptyAction instead. The loading
        // callback here ignores its value.
        if(!presenter.userPreferences.isLoggedIn() && presenter.settingsPreferences.getPendingCount() == 0) {
            o4.a.o routes = presenter.myRoutesUseCase.routesRepository.getAllRoutes();
            IgnoreBooleanAction loading = IgnoreBooleanAction.INSTANCE;
            presenter.subscribeSingle(routes, new UpdateStateAction(presenter), new ShowNoneAction(presenter), loading);
        } else {
            presenter.whenRouterReady(SendEmptyAction.INSTANCE);
        }
        return t.a;
    }

    public RefreshOnStartAction() {
        super(1);
    }
}
