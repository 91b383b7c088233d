package app.route.editor;

/**
 * Shows an integer as the map caption; fractions are truncated, e.g. 7.9 becomes "7".
 */
public final class IntFormatter extends w.a0.c.l implements w.a0.b.p {
  public static final IntFormatter intFormatter = new IntFormatter();
  public IntFormatter() {
    super(2);
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    MapView view = (MapView) obj;
    int intValue = ((Number) obj2).intValue();
    w.a0.c.j.e(view, "$receiver");
    view.showCaption(String.valueOf(intValue));
    return w.t.a;
  }
}
