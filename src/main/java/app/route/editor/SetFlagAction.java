/*
 * View action that sets the first controls flag to the given value while always passing true as
 * the second; BooleanHandler queues it.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetFlagAction extends Lambda implements Function1 {
  public final boolean enabled;

  public SetFlagAction(boolean enabled) {
    super(1);
    this.enabled = enabled;
  }

  @Override
  public Object invoke(Object obj) {
    MapView view = (MapView) obj;
    Intrinsics.checkNotNullParameter(view, "$receiver");
    view.setControls(enabled, true);
    return Unit.INSTANCE;
  }
}
