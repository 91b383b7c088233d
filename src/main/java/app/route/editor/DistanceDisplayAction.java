/*
 * View action queued by setCurrentPoint that shows a distance as the text message.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DistanceDisplayAction extends Lambda implements Function1 {
  public final float distance;
  public final RecordPresenter presenter;

  public DistanceDisplayAction(float distance, RecordPresenter presenter) {
    super(1);
    this.distance = distance;
    this.presenter = presenter;
  }

  @Override
  public Object invoke(Object obj) {
    MapView view = (MapView) obj;
    Intrinsics.checkNotNullParameter(view, "$receiver");
    // Units come from settingsPreferences when the action runs, not when it is built, so a units
    // change in between is reflected.
    view.showTextMessage(app.units.AutoDistanceUnit.formatAutoDistance(presenter.settingsPreferences.getDistanceUnits(), distance, 0, 2).toString());
    return Unit.INSTANCE;
  }
}
