package app.myroutes;

/**
 * Fourth callback where no view update is wanted.
 */
public final class IgnoreBooleanHandler extends w.a0.c.l implements w.a0.b.l {

    public static final IgnoreBooleanHandler INSTANCE = new IgnoreBooleanHandler();

    public IgnoreBooleanHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return w.t.a;
    }
}
