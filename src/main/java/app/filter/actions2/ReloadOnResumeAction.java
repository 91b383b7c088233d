/*
 * Stateless action that makes the given MyRoutesPresenter fetch its routes again, the same call
 * RefreshDataAction makes; one shared INSTANCE suffices because it keeps no state.
 */
package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReloadOnResumeAction extends Lambda implements Function1 {
    public static final ReloadOnResumeAction INSTANCE = new ReloadOnResumeAction();

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.fetchRoutes();
        return Unit.INSTANCE;
    }

    public ReloadOnResumeAction() {
        super(1);
    }
}
