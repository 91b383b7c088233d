/*
 * RxJava mapping that turns a RecorderState into true unless it is IDLE; RecordPresenter builds
 * isActive from the recorder's first state with it.
 */
package app.route.editor;

import app.model.RecorderState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class NotIdleFilter<T, R> implements Function {
  public static final NotIdleFilter notIdleFilter = new NotIdleFilter<>();

  @Override
  public Object apply(Object obj) {
    RecorderState recorderState = (RecorderState) obj;
    Intrinsics.checkNotNullParameter(recorderState, "it");
    return recorderState != RecorderState.IDLE;
  }
}
