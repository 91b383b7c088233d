package unnamed;

/**
 * Both kinds return w.t.a and do nothing else; kind only tells the two constants apart.
 */
public final class NoOpAction extends w.a0.c.l implements w.a0.b.a {
    public final int kind;

    @Override
    public final Object invoke() {
        w.t tVar = w.t.a;
        switch (kind) {
            case 0:
                return tVar;
            case 1:
                return tVar;
        }
        // Any other kind throws NullPointerException.
        throw null;
    }

    public NoOpAction(int kind) {
        super(0);
        this.kind = kind;
    }

    public static final NoOpAction NO_OP_PRIMARY = new NoOpAction(0);
    public static final NoOpAction NO_OP_SECONDARY = new NoOpAction(1);
}
