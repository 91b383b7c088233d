package app.route.editor;

/**
 * Accepts a Boolean and discards it; a null argument fails on unboxing.
 */
public final class IgnoreBooleanAction extends w.a0.c.l implements w.a0.b.l {
  public static final IgnoreBooleanAction ignoreBoolean = new IgnoreBooleanAction();

  public IgnoreBooleanAction() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    ((Boolean) obj).booleanValue();
    return w.t.a;
  }
}
