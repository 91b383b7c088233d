package app.ui.payment.list;

import app.model2.Insurance;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * A no-op default, so onItemSelected starts non-null.
 */
public final class DefaultSelectionListener extends l implements w.a0.b.l {
    public static final DefaultSelectionListener INSTANCE = new DefaultSelectionListener();

    public DefaultSelectionListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        j.e((Insurance) obj, "it");
        return t.a;
    }
}
