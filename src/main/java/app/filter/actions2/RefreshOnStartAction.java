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
        // Counts the stored routes against maxImports only when the user is not hidden and
        // maxImports is 0, as MyRoutesPresenter.readArguments does for a file; otherwise
        // SendEmptyAction opens the importer at once. The loading callback ignores its value.
        if(!presenter.userPreferences.isHidden() && presenter.settingsPreferences.getMaxImports() == 0) {
            Single routes = presenter.myRoutesUseCase.routeRepository.getMediaCount();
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
