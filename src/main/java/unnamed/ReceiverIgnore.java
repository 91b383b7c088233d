package unnamed;

import app.flavor.ApiException;

/**
 * Takes an ApiException and does nothing further with it; both kinds return w.t.a.
 */
public final class ReceiverIgnore extends w.a0.c.l implements w.a0.b.l {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        w.t tVar = w.t.a;
        switch (kind) {
            case 0:
                // An argument that is not an ApiException throws ClassCastException here.
                w.a0.c.j.e((ApiException) obj, "it");
                return tVar;
            case 1:
                w.a0.c.j.e((ApiException) obj, "it");
                return tVar;
        }
        throw null;
    }

    public ReceiverIgnore(int kind) {
        super(1);
        this.kind = kind;
    }

    public static final ReceiverIgnore IGNORE_PRIMARY = new ReceiverIgnore(0);
    public static final ReceiverIgnore IGNORE_SECONDARY = new ReceiverIgnore(1);
}
