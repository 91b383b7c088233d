package ui.landmark.edit;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class EditedFlagAction extends l implements w.a0.b.l<LandmarkEditNavigator, t> {
  public static final EditedFlagAction INSTANCE = new EditedFlagAction();

  @Override public t invoke(LandmarkEditNavigator navigator) {
    j.e(navigator, "$receiver");
    // A fresh bundle each time, so only "landmark_edited" is sent, never earlier result keys.
    Bundle result = new Bundle();
    result.putBoolean("landmark_edited", true);
    navigator.putResult(result);
    return t.a;
  }

  public EditedFlagAction() {
    super(1);
  }
}
