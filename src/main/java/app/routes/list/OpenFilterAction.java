package app.routes.list;

import app.navigation.section.NavSection;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Runs NavigationBarHandler for the chosen section through the owner's presenter.
 */
public final class OpenFilterAction extends l
    implements w.a0.b.l
{

    public OpenFilterAction(NavigationItemListener navigationitemlistener)
    {
        super(1);
        owner = navigationitemlistener;
    }

    @Override
    public Object invoke(Object obj)
    {
        NavSection navsection = (NavSection)obj;
        j.e(navsection, "it");
        owner.this$0.withPresenter(new NavigationBarHandler(navsection));
        return t.a;
    }

    public final NavigationItemListener owner;
}
