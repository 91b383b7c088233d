/*
 * A stateless navigator action shared through INSTANCE that sets a new empty Bundle as the result.
 * Unlike EditedFlagAction, that result holds no landmark_edited key.
 */
package ui.landmark.edit;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyBundleAction extends Lambda<Unit> implements Function1<LandmarkEditNavigator, Unit> {
  public static final EmptyBundleAction INSTANCE = new EmptyBundleAction();

  @Override public Unit invoke(LandmarkEditNavigator navigator) {
    Intrinsics.checkNotNullParameter(navigator, "$receiver");
    navigator.putResult(new Bundle());
    return Unit.INSTANCE;
  }

  public EmptyBundleAction() {
    super(1);
  }
}
