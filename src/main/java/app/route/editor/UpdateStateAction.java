/*
 * View action that shows the markers from the record-info setting, passing whether a route is
 * being followed; observeRecording queues it once.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UpdateStateAction extends Lambda implements Function1 {
  public final RecordPresenter presenter;

  public UpdateStateAction(RecordPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public Object invoke(Object obj) {
    MapView view = (MapView) obj;
    Intrinsics.checkNotNullParameter(view, "$receiver");
    // Both values are read when the action runs, not when it is queued.
    view.showMarkers(presenter.settingsPreferences.getRecordInfo(), presenter.activeTrack != null);
    return Unit.INSTANCE;
  }
}
