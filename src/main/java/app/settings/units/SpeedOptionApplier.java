/*
 * Maps the "selected_option" index in the captured Bundle to an ActivityType, saves it as the
 * default category in the settings preferences, and queues a ReceiverDataSetter with code 3 until
 * the settings view is ready.
 */
package app.settings.units;

import android.os.Bundle;

import unnamed.ReceiverDataSetter;
import account.settings.SettingsPresenter;

import app.model.ActivityType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpeedOptionApplier extends Lambda implements Function1 {
    public final Bundle arguments;

    public SpeedOptionApplier(Bundle bundle) {
        super(1);
        this.arguments = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        Intrinsics.checkNotNullParameter(settingsPresenter, "$receiver");
        // Index 0, which is also what an absent key reads as, picks the first declared
        // ActivityType. A number outside the values array throws before anything is saved.
        ActivityType activityType = ActivityType.values()[this.arguments.getInt("selected_option")];
        Intrinsics.checkNotNullParameter(activityType, "value");
        settingsPresenter.settingsPreferences.setDefaultCategory(activityType);
        settingsPresenter.whenViewReady(new ReceiverDataSetter(3, settingsPresenter));
        return Unit.INSTANCE;
    }
}
