/*
 * View action for each speed reading: it shows the speed, and the pace as a note, in units from
 * settings, but holds back near-zero readings using the presenter's tickCount.
 */
package app.route.editor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SpeedUpdateAction extends Lambda implements Function2 {
  public final RecordPresenter presenter;

  public SpeedUpdateAction(RecordPresenter presenter) {
    super(2);
    this.presenter = presenter;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    MapView view = (MapView) obj;
    float floatValue = ((Number) obj2).floatValue();
    Intrinsics.checkNotNullParameter(view, "$receiver");
    double speed = floatValue;

    // At or below 0.05, the first five readings in a row only increment tickCount and return; the
    // sixth falls through, resets the count and shows the speed with "-" as pace.
    if (speed <= 0.05) {
      RecordPresenter current = presenter;
      int ticks = current.tickCount;
      if (ticks < 5) {
        ticks++;
        current.tickCount = ticks;
        return Unit.INSTANCE;
      }
    }

    RecordPresenter current = presenter;
    current.tickCount = 0;

    view.showSpeed(app.units.SpeedUnit.formatSpeed(current.settingsPreferences.getSpeedUnits(), floatValue, 0, 2).toString());
    if (speed > 0.05) {
      view.showNote(presenter.settingsPreferences.getPaceUnits().formatPace(floatValue).toString());
    } else {
      view.showNote("-");
    }

    return Unit.INSTANCE;
  }
}
