/*
 * Turns a two-option choice from the captured Bundle into the cluster flag of the settings
 * preferences, then queues a ReceiverDataSetter with code 7 for when the settings view is ready.
 */
package app.settings.units;

import android.os.Bundle;

import unnamed.ReceiverDataSetter;
import account.settings.SettingsPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TemperatureOptionApplier extends Lambda implements Function1 {
    public final Bundle arguments;

    public TemperatureOptionApplier(Bundle bundle) {
        super(1);
        this.arguments = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        Intrinsics.checkNotNullParameter(settingsPresenter, "$receiver");
        // Option 0, or a missing key read as 0, sets the flag true. Every other number, such as 1,
        // sets it false.
        boolean z = this.arguments.getInt("selected_option") == 0;
        settingsPresenter.settingsPreferences.setCluster(z);
        settingsPresenter.whenViewReady(new ReceiverDataSetter(7, settingsPresenter));
        return Unit.INSTANCE;
    }
}
