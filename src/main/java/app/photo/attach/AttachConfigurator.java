/*
 * Given a PoiEditPresenter, passes a DeletePoiAction bound to that presenter to whenRouterReady
 * and does nothing else. The class has no fields, so one shared instance serves all callers.
 */
package app.photo.attach;

import app.almevel.DeletePoiAction;
import app.almevel.PoiEditPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachConfigurator extends Lambda implements Function1 {
  public static final AttachConfigurator INSTANCE = new AttachConfigurator();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((PoiEditPresenter) obj, "$receiver");
    ((PoiEditPresenter) obj).whenRouterReady(new DeletePoiAction((PoiEditPresenter) obj));
    return Unit.INSTANCE;
  }

  public AttachConfigurator() {
    super(1);
  }
}
