package app.routes.searchmap;

import app.flavor.ApiException;

/**
 * Error callback that casts its argument to ApiException and does nothing else.
 */
public final class NoOpConsumer extends w.a0.c.l implements w.a0.b.l {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        w.a0.c.j.e((ApiException) i, "it");
        return w.t.a;
    }
}
