/*
 * Holds one editable flag and passes it to setEditable on the landmark edit view.
 * EditableToggleHandler creates one for each Boolean it receives.
 */
package ui.landmark.edit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetEditableAction extends Lambda<Unit> implements Function1<LandmarkEditMvpView, Unit> {
  public final boolean editable;

  public SetEditableAction(boolean value) {
    super(1);
    this.editable = value;
  }

  public Unit invoke(LandmarkEditMvpView view) {
    Intrinsics.checkNotNullParameter(view, "$receiver");
    view.setEditable(this.editable);
    return Unit.INSTANCE;
  }
}
