/*
 * View action that shows a Number as the caption after intValue, which truncates non-integers, so
 * 312.7 becomes "312"; observeRecording binds it to the recorder's altitude stream.
 */
package app.route.editor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IntFormatter extends Lambda implements Function2 {
  public static final IntFormatter intFormatter = new IntFormatter();
  public IntFormatter() {
    super(2);
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    MapView view = (MapView) obj;
    int intValue = ((Number) obj2).intValue();
    Intrinsics.checkNotNullParameter(view, "$receiver");
    view.showCaption(String.valueOf(intValue));
    return Unit.INSTANCE;
  }
}
