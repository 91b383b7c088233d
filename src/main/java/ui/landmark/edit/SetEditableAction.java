package ui.landmark.edit;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Holds one editable value, applied once the view is ready.
 */
public final class SetEditableAction extends l implements w.a0.b.l<LandmarkEditMvpView, t> {
  public final boolean editable;

  public SetEditableAction(boolean value) {
    super(1);
    this.editable = value;
  }

  public t invoke(LandmarkEditMvpView view) {
    j.e(view, "$receiver");
    view.setEditable(this.editable);
    return t.a;
  }
}
