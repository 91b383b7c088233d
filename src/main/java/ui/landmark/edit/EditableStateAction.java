package ui.landmark.edit;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Holds one flag for setEditable; EditableToggleAction creates one per toggle.
 */
public final class EditableStateAction extends l implements w.a0.b.l<LandmarkEditMvpView, t> {
  public final boolean editable;

  public EditableStateAction(boolean editable) {
    super(1);
    this.editable = editable;
  }

  public t invoke(LandmarkEditMvpView view) {
    j.e(view, "$receiver");
    view.setEditable(this.editable);
    return t.a;
  }
}
