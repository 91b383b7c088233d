package ui.landmark.edit;

import w.a0.c.l;
import w.t;

public final class EditableToggleHandler extends l implements w.a0.b.l<Boolean, t> {
  public final EditLandmarkPresenter presenter;

  public t invoke(Boolean it) {
    // Unboxes it, so a null Boolean throws NullPointerException before anything is queued.
    this.presenter.whenViewReady(new SetEditableAction(it));
    return t.a;
  }

  public EditableToggleHandler(EditLandmarkPresenter presenter0) {
    super(1);
    this.presenter = presenter0;
  }
}
