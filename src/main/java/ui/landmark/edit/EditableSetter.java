package ui.landmark.edit;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Same effect as SetEditableAction: stores one flag and forwards it to setEditable.
 */
public final class EditableSetter extends l implements w.a0.b.l<LandmarkEditMvpView, t> {
  public final boolean editable;

  public EditableSetter(boolean editable) {
    super(1);
    this.editable = editable;
  }

  public t invoke(LandmarkEditMvpView view) {
    j.e(view, "$receiver");
    view.setEditable(this.editable);
    return t.a;
  }
}
