package app.routes.list;

import app.core.data.model.entities.User;
import app.mvp.BasePresenter;
import app.map.view.RoutesListPresenter;
import app.map.view.SetUserIdAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Queues the user for the router once it is ready; the user must not be null.
 */
public final class SetUserAction extends l
    implements w.a0.b.l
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
        j.e(basepresenter, "$receiver");
        User user = this.user;
        j.e(user, "user");
        basepresenter.whenRouterReady(new SetUserIdAction(user));
        return t.a;
    }

    public final User user;
}
