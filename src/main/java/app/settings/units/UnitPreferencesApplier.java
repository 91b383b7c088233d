/*
 * Applies a distance-system choice. The "selected_option" index in the captured Bundle picks an
 * AutoDistanceUnit, which is stored and then used to set matching speed, pace and altitude units
 * in the same Settings object. A ReceiverDataSetter with code 0 is queued after all of these
 * writes, so whatever it runs sees the new units.
 */
package app.settings.units;

import android.os.Bundle;

import unnamed.ReceiverDataSetter;
import account.settings.SettingsPresenter;

import app.data.prefs.Settings;
import app.units.AutoDistanceUnit;
import app.units.DistanceUnit;
import app.units.PaceUnit;
import app.units.SpeedUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitPreferencesApplier extends Lambda implements Function1 {
    public final Bundle arguments;

    public UnitPreferencesApplier(Bundle bundle) {
        super(1);
        this.arguments = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        Intrinsics.checkNotNullParameter(settingsPresenter, "$receiver");
        // An absent key reads as 0, the first AutoDistanceUnit. An index beyond the values array
        // throws before any setting changes.
        AutoDistanceUnit autoDistanceUnit = AutoDistanceUnit.values()[this.arguments.getInt("selected_option")];
        Intrinsics.checkNotNullParameter(autoDistanceUnit, "value");
        settingsPresenter.settingsPreferences.setDistanceUnits(autoDistanceUnit);
        Settings settings = settingsPresenter.settingsPreferences;
        settings.setDistanceUnits(autoDistanceUnit);
        // Derive speed, pace and altitude units from the chosen distance system
        int ordinal = autoDistanceUnit.ordinal();
        // Ordinal 0 sets kilometre units (KPH, MIN_KM, METERS) and ordinal 1 sets mile units (MPH,
        // MIN_MILE, FEET). Any higher ordinal leaves the existing speed, pace and altitude units
        // in place, so only the distance unit changes.
        if (ordinal != 0) {
            if (ordinal == 1) {
                settings.setSpeedUnits(SpeedUnit.MPH);
                settings.setPaceUnits(PaceUnit.MIN_MILE);
                settings.setAltitudeUnits(DistanceUnit.FEET);
            }
        } else {
            settings.setSpeedUnits(SpeedUnit.KPH);
            settings.setPaceUnits(PaceUnit.MIN_KM);
            settings.setAltitudeUnits(DistanceUnit.METERS);
        }
        settingsPresenter.whenViewReady(new ReceiverDataSetter(0, settingsPresenter));
        return Unit.INSTANCE;
    }
}
