package app.media.navigation;

import app.flavor.ApiException;

import w.a0.c.j;

/**
 * Takes an ApiException and returns without doing anything more.
 */
public final class EventIgnoreAction extends w.a0.c.l implements w.a0.b.l {
    public static final EventIgnoreAction INSTANCE = new EventIgnoreAction();

    public EventIgnoreAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        j.e((ApiException) o, "it");
        return w.t.a;
    }
}
