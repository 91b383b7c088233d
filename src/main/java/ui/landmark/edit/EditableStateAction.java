/*
 * Holds one editable flag and passes it to setEditable on the landmark edit view.
 * EditableToggleAction builds one for each Boolean it receives.
 */
package ui.landmark.edit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditableStateAction extends Lambda<Unit> implements Function1<LandmarkEditMvpView, Unit> {
  public final boolean editable;

  public EditableStateAction(boolean editable) {
    super(1);
    this.editable = editable;
  }

  public Unit invoke(LandmarkEditMvpView view) {
    Intrinsics.checkNotNullParameter(view, "$receiver");
    view.setEditable(this.editable);
    return Unit.INSTANCE;
  }
}
