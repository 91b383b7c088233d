package unnamed;

/**
 * Returns the captured target cast to w.a.a.a.y0.b.i0; a target of any other type throws
 * ClassCastException when invoked.
 */
public final class ItemProvider extends w.a0.c.l implements w.a0.b.a {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (w.a.a.a.y0.b.i0) target;
            case 1:
                return (w.a.a.a.y0.b.i0) target;
        }
        throw null;
    }

    public ItemProvider(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
