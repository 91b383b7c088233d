package app.media.navigation;

public final class BooleanCallback extends w.a0.c.l implements w.a0.b.l {

    public static final BooleanCallback INSTANCE = new BooleanCallback();

    /**
     * Unboxes and discards the value; a null Boolean throws.
     */
    @Override
    public Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return w.t.a;
    }

    public BooleanCallback() {
        super(1);
    }

}
