package app.routes.searchmap;

import app.flavor.ApiException;

/**
 * Shared error callback that accepts an ApiException and takes no further action with it.
 */
public final class EventConsumer extends w.a0.c.l implements w.a0.b.l<ApiException, w.t> {
    public static final EventConsumer INSTANCE = new EventConsumer();

    public EventConsumer() {
        super(1);
    }

    @Override
    public w.t invoke(ApiException apiException) {
        w.a0.c.j.e(apiException, "it");
        return w.t.a;
    }
}
