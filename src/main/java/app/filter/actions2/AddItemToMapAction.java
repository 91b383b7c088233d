package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;
import app.navigation.section.NavSection;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class AddItemToMapAction extends l implements w.a0.b.l {
    public final NavSection action;

    @Override
    public Object invoke(Object o) {
        // The argument must be a MyRoutesPresenter or the cast throws. It navigates to the section
        // captured at construction.
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        j.e(presenter, "$receiver");
        presenter.navigateTo(action);
        return t.a;
    }

    public AddItemToMapAction(NavSection action) {
        super(1);
        this.action = action;
    }
}
