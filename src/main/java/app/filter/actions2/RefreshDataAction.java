/*
 * Stateless action that makes the MyRoutesPresenter it is applied to fetch its routes again; a
 * single shared INSTANCE is enough because it holds no fields.
 */
package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshDataAction extends Lambda implements Function1 {
    public static final RefreshDataAction INSTANCE = new RefreshDataAction();

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.fetchRoutes();
        return Unit.INSTANCE;
    }

    public RefreshDataAction() {
        super(1);
    }
}
