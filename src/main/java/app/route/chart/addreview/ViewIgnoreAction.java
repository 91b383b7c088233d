package app.route.chart.addreview;

import app.flavor.ApiException;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Takes an ApiException and returns without doing anything more.
 */
public final class ViewIgnoreAction extends l implements w.a0.b.l {
    public static final ViewIgnoreAction INSTANCE = new ViewIgnoreAction();

    public ViewIgnoreAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        j.e((ApiException) o, "it");
        return t.a;
    }
}
