package app.route.editor;

/**
 * Shows markers according to the record-info setting and whether activeTrack is non-null.
 */
public final class UpdateStateAction extends w.a0.c.l implements w.a0.b.l {
  public final RecordPresenter presenter;

  public UpdateStateAction(RecordPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public Object invoke(Object obj) {
    MapView view = (MapView) obj;
    w.a0.c.j.e(view, "$receiver");
    view.showMarkers(presenter.settingsPreferences.getRecordInfo(), presenter.activeTrack != null);
    return w.t.a;
  }
}
