/*
 * A stateless navigator action shared through INSTANCE. It sets a new Bundle holding
 * landmark_edited = true as the navigator's result. EditedFlagHandler queues it once a landmark
 * arrives.
 */
package ui.landmark.edit;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditedFlagAction extends Lambda<Unit> implements Function1<LandmarkEditNavigator, Unit> {
  public static final EditedFlagAction INSTANCE = new EditedFlagAction();

  @Override public Unit invoke(LandmarkEditNavigator navigator) {
    Intrinsics.checkNotNullParameter(navigator, "$receiver");
    Bundle result = new Bundle();
    result.putBoolean("landmark_edited", true);
    navigator.putResult(result);
    return Unit.INSTANCE;
  }

  public EditedFlagAction() {
    super(1);
  }
}
