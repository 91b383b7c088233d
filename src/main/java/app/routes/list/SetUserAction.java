/*
 * Takes a RoutesListPresenter and queues a SetUserIdAction carrying the captured user through
 * whenRouterReady. The user is checked for null only when the function runs, so a null user given
 * to the constructor fails at invoke time.
 */
package app.routes.list;

import app.model2.User;
import app.mvp.BasePresenter;
import app.map.view.RoutesListPresenter;
import app.map.view.SetUserIdAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetUserAction extends Lambda
    implements Function1
{

    public SetUserAction(User user)
    {
        super(1);
        this.user = user;
    }

    @Override
    public Object invoke(Object obj)
    {
        BasePresenter basepresenter = (RoutesListPresenter)obj;
        Intrinsics.checkNotNullParameter(basepresenter, "$receiver");
        User user = this.user;
        Intrinsics.checkNotNullParameter(user, "user");
        basepresenter.whenRouterReady(new SetUserIdAction(user));
        return Unit.INSTANCE;
    }

    public final User user;
}
