/*
 * Stores a two-way choice from the captured Bundle as the default-public setting on
 * SettingsPresenter, then queues a ReceiverDataSetter with code 4 for when the settings view is
 * ready.
 */
package app.settings.units;

import android.os.Bundle;

import unnamed.ReceiverDataSetter;
import account.settings.SettingsPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PressureOptionApplier extends Lambda implements Function1 {
    public final Bundle arguments;

    public PressureOptionApplier(Bundle bundle) {
        super(1);
        this.arguments = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        Intrinsics.checkNotNullParameter(settingsPresenter, "$receiver");
        // Only option 0 gives true; 1 or any other number gives false. An absent key reads as 0
        // and so also gives true.
        boolean z = this.arguments.getInt("selected_option") == 0;
        settingsPresenter.settingsPreferences.setDefaultPublic(z);
        settingsPresenter.whenViewReady(new ReceiverDataSetter(4, settingsPresenter));
        return Unit.INSTANCE;
    }
}
