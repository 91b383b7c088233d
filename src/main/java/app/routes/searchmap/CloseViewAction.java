package app.routes.searchmap;

import app.mvp.Presenter;

/**
 * Stateless singleton that closes the screen through the navigator it is applied to.
 */
public final class CloseViewAction extends w.a0.c.l implements w.a0.b.l {

    public static final CloseViewAction INSTANCE = new CloseViewAction();

    CloseViewAction() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        Presenter navigator = (SearchRoutesNavigator) i;
        w.a0.c.j.e(navigator, "$receiver");
        navigator.close();
        return w.t.a;
    }
}
