package app.route.editor;

/**
 * Formats with the distance units setting that is current when the action runs, not when it is
 * created.
 */
public final class DistanceDisplayAction extends w.a0.c.l implements w.a0.b.l {
  public final float distance;
  public final RecordPresenter presenter;

  public DistanceDisplayAction(float distance, RecordPresenter presenter) {
    super(1);
    this.distance = distance;
    this.presenter = presenter;
  }

  @Override
  public Object invoke(Object obj) {
    MapView view = (MapView) obj;
    w.a0.c.j.e(view, "$receiver");
    view.showTextMessage(app.units.AutoDistanceUnit.formatAutoDistance(presenter.settingsPreferences.getDistanceUnits(), distance, 0, 2).toString());
    return w.t.a;
  }
}
