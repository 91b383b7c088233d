package app.route.chart.addreview;

import app.mvp.Presenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Shared stateless action that calls close on the given view.
 */
public final class ViewCloseAction extends l implements w.a0.b.l {
    public static final ViewCloseAction INSTANCE = new ViewCloseAction();

    public ViewCloseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Presenter addReviewView = (AddReviewView) o;
        j.e(addReviewView, "$receiver");
        addReviewView.close();
        return t.a;
    }
}
