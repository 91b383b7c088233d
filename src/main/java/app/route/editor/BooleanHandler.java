package app.route.editor;

/**
 * Forwards each boolean to the map controls through SetFlagAction.
 */
public final class BooleanHandler extends w.a0.c.l implements w.a0.b.l {
  public final RecordPresenter presenter;
  public BooleanHandler(RecordPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public Object invoke(Object obj) {
    boolean booleanValue = (Boolean) obj;
    presenter.whenViewReady(new SetFlagAction(booleanValue));
    return w.t.a;
  }
}
