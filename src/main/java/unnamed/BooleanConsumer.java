package unnamed;

/**
 * Unboxes the argument and returns w.t.a for both kinds.
 */
public final class BooleanConsumer extends w.a0.c.l implements w.a0.b.l {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        w.t tVar = w.t.a;
        switch (kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                return tVar;
            case 1:
                ((Boolean) obj).booleanValue();
                return tVar;
        }
        throw null;
    }

    public BooleanConsumer(int kind) {
        super(1);
        this.kind = kind;
    }

    public static final BooleanConsumer IGNORE_PRIMARY = new BooleanConsumer(0);
    public static final BooleanConsumer IGNORE_SECONDARY = new BooleanConsumer(1);
}
