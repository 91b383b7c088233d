/*
 * One-argument function that takes a RoutesListPresenter and calls its applyFilter with the
 * owner's val$b value. That value is read from the owner each time the function runs, not when the
 * function is built.
 */
package app.routes.list;

import app.map.view.RoutesListPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ApplyFilterAction extends l
    implements w.a0.b.l
{

    public ApplyFilterAction(ApplyFilterOwner applyfilterowner)
    {
        super(1);
        owner = applyfilterowner;
    }

    @Override
    public Object invoke(Object obj)
    {
        RoutesListPresenter routeslistpresenter = (RoutesListPresenter)obj;
        j.e(routeslistpresenter, "$receiver");
        routeslistpresenter.applyFilter(owner.val$b);
        return t.a;
    }

    public final ApplyFilterOwner owner;
}
