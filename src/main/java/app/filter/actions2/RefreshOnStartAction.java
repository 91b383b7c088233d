package app.filter.actions2;

import app.myroutes.IgnoreBooleanAction;
import app.myroutes.MyRoutesPresenter;
import app.myroutes.SendEmptyAction;
import app.myroutes.ShowNoneAction;
import app.myroutes.UpdateStateAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

public final class RefreshOnStartAction extends Lambda implements Function1 {
    public static final RefreshOnStartAction INSTANCE = new RefreshOnStartAction();

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // Loads routes locally only for a logged-out user with a pending count of zero. A
        // logged-in user, or any pending items, sends SendEmptyAction instead. The loading
        // callback here ignores its value.
        if(!presenter.userPreferences.isLoggedIn() && presenter.settingsPreferences.getPendingCount() == 0) {
            Single routes = presenter.myRoutesUseCase.routesRepository.getAllRoutes();
            IgnoreBooleanAction loading = IgnoreBooleanAction.INSTANCE;
            presenter.subscribeSingle(routes, new UpdateStateAction(presenter), new ShowNoneAction(presenter), loading);
        } else {
            presenter.whenRouterReady(SendEmptyAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public RefreshOnStartAction() {
        super(1);
    }
}
