package ui.landmark.edit;

import w.a0.c.l;
import w.t;

public final class EditableToggleAction extends l implements w.a0.b.l<Boolean, t> {
  public final EditLandmarkPresenter presenter;

  @Override public t invoke(Boolean editable) {
    // A null editable throws NullPointerException when unboxed for the constructor.
    presenter.whenViewReady(new EditableStateAction(editable));
    return t.a;
  }

  public EditableToggleAction(EditLandmarkPresenter presenter0) {
    super(1);
    presenter = presenter0;
  }
}
