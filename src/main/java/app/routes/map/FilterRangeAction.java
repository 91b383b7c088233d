/*
 * Command step that moves the camera to the last latitude and longitude held in the settings
 * preferences of the MapPresenterHolder's owner.
 */
package app.routes.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterRangeAction extends Lambda implements Function1<Commands, Unit> {
    public final MapPresenterHolder owner;

    public FilterRangeAction(MapPresenterHolder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Commands commands) {
        Commands commands2 = commands;
        // Both values are read when invoked, not when constructed; doubleValue unboxes them, so a
        // null stored value would throw NullPointerException.
        commands2.moveCamera(this.owner.owner.settingsPreferences.lastLatitude().doubleValue(), this.owner.owner.settingsPreferences.lastLongitude().doubleValue());
        return Unit.INSTANCE;
    }
}
