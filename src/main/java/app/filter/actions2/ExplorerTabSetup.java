package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;
import app.navigation.section.NavSection;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Shared stateless action that, run against a MyRoutesPresenter, switches it to the explorer
 * section; one instance serves all callers.
 */
public final class ExplorerTabSetup extends l implements w.a0.b.l {
    public static final ExplorerTabSetup INSTANCE = new ExplorerTabSetup();

    public ExplorerTabSetup() {
        super(1);
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        MyRoutesPresenter myRoutesPresenter = (MyRoutesPresenter) obj;
        j.e(myRoutesPresenter, "$receiver");
        myRoutesPresenter.navigateTo(NavSection.EXPLORER);
        return t.a;
    }
}
