package app.route.editor;

/**
 * Unboxes the value and discards it, so a null argument throws.
 */
public final class ConsumeBooleanAction extends w.a0.c.l implements w.a0.b.l {
    public static final ConsumeBooleanAction INSTANCE = new ConsumeBooleanAction();

    public ConsumeBooleanAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return w.t.a;
    }
}
