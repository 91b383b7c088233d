package ui.landmark.edit;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class EmptyBundleAction extends l implements w.a0.b.l<LandmarkEditNavigator, t> {
  public static final EmptyBundleAction INSTANCE = new EmptyBundleAction();

  @Override public t invoke(LandmarkEditNavigator navigator) {
    j.e(navigator, "$receiver");
    // The result carries no "landmark_edited" key, unlike EditedFlagAction.
    navigator.putResult(new Bundle());
    return t.a;
  }

  public EmptyBundleAction() {
    super(1);
  }
}
