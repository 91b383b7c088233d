/*
 * Writes a float from the captured Bundle to the presenter's user preferences through setScale,
 * then queues a ReceiverDataSetter with code 6 for when the settings view is ready.
 */
package app.settings.units;

import android.os.Bundle;

import unnamed.ReceiverDataSetter;
import account.settings.SettingsPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueApplier extends Lambda implements Function1 {
    public final Bundle arguments;
    /**
     * Used only for its weight, which is read when invoke runs, not at construction. The fallback
     * therefore reflects the fragment's value at that moment.
     */
    public final SettingsFragment owner;

    public SliderValueApplier(SettingsFragment sliderOwner, Bundle bundle) {
        super(1);
        this.owner = sliderOwner;
        this.arguments = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        Intrinsics.checkNotNullParameter(settingsPresenter, "$receiver");
        // Reads the float under "message"; when that key is absent, the outer owner's weightKg is
        // stored as the weight instead.
        settingsPresenter.userPreferences.setScale(this.arguments.getFloat("message", this.owner.getWeightKg()));
        // Queued after the write, so whatever ReceiverDataSetter runs sees the new scale value.
        settingsPresenter.whenViewReady(new ReceiverDataSetter(6, settingsPresenter));
        return Unit.INSTANCE;
    }
}
