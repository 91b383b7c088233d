package app.route.editor;

/**
 * Passes enabled as the first control flag; the second flag is always true.
 */
public final class SetFlagAction extends w.a0.c.l implements w.a0.b.l {
  public final boolean enabled;

  public SetFlagAction(boolean enabled) {
    super(1);
    this.enabled = enabled;
  }

  @Override
  public Object invoke(Object obj) {
    MapView view = (MapView) obj;
    w.a0.c.j.e(view, "$receiver");
    view.setControls(enabled, true);
    return w.t.a;
  }
}
