package app.repository;

import app.model2.Poi;

/**
 * Stateless; the shared INSTANCE maps each Poi to its pictures field, unchanged.
 */
public final class SubscriptionStateSelector extends w.a0.c.l implements w.a0.b.l {
    public static final SubscriptionStateSelector INSTANCE = new SubscriptionStateSelector();

    public SubscriptionStateSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object poi) {
        Poi it = (Poi) poi;
        w.a0.c.j.e(it, "it");
        return it.pictures;
    }
}
