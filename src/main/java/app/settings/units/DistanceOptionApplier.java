/*
 * Applies a choice from the captured Bundle to SettingsPresenter. The integer under
 * "selected_option" indexes ScreenKind's values, and the chosen kind is saved as the default home.
 * A ReceiverDataSetter with code 2 is then queued until the settings view is ready.
 */
package app.settings.units;

import android.os.Bundle;

import unnamed.ReceiverDataSetter;
import account.settings.SettingsPresenter;

import app.units.ScreenKind;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DistanceOptionApplier extends Lambda implements Function1 {
    public final Bundle arguments;

    public DistanceOptionApplier(Bundle bundle) {
        super(1);
        this.arguments = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        Intrinsics.checkNotNullParameter(settingsPresenter, "$receiver");
        // An absent key reads as 0, which selects the first declared ScreenKind. An index outside
        // the values array throws before any preference is written.
        ScreenKind screenKind = ScreenKind.values()[this.arguments.getInt("selected_option")];
        Intrinsics.checkNotNullParameter(screenKind, "value");
        settingsPresenter.settingsPreferences.setDefaultHome(screenKind);
        settingsPresenter.whenViewReady(new ReceiverDataSetter(2, settingsPresenter));
        return Unit.INSTANCE;
    }
}
