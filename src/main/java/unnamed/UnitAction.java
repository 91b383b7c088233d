package unnamed;

/**
 * Both kinds return w.t.a with no side effect; the two constants differ only in kind.
 */
public final class UnitAction extends w.a0.c.l implements w.a0.b.a {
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

    public UnitAction(int kind) {
        super(0);
        this.kind = kind;
    }

    public static final UnitAction UNIT_PRIMARY = new UnitAction(0);
    public static final UnitAction UNIT_SECONDARY = new UnitAction(1);
}
