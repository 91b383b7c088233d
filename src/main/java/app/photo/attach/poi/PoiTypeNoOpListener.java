/*
 * Default click callback for the category adapter. It null-checks the PointCategory and does
 * nothing else, so until a real callback is set, a click only changes the selection.
 */
package app.photo.attach.poi;

import app.model.PointCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiTypeNoOpListener extends Lambda implements Function1 {
  public static final PoiTypeNoOpListener INSTANCE = new PoiTypeNoOpListener();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((PointCategory) obj, "it");
    return Unit.INSTANCE;
  }

  public PoiTypeNoOpListener() {
    super(1);
  }
}
