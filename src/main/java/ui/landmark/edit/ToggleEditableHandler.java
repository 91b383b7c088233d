package ui.landmark.edit;

import app.model2.CreateLandmarkRequest;

import java.util.List;

import w.a0.c.l;
import w.t;

/**
 * Forwards each Boolean toggle to the view through EditableSetter.
 */
public final class ToggleEditableHandler extends l implements w.a0.b.l<Boolean, t> {
  public final EditLandmarkPresenter presenter;
  public final List medias;

  public t invoke(Boolean it) {
    // A null Boolean throws NullPointerException on unboxing.
    this.presenter.whenViewReady(new EditableSetter(it));
    return t.a;
  }

  public ToggleEditableHandler(EditLandmarkPresenter presenter0, List medias0, CreateLandmarkRequest request0) {
    super(1);
    this.presenter = presenter0;
    this.medias = medias0;
  }
}
