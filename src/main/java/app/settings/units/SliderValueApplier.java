package app.settings.units;

import android.os.Bundle;

import account.settings.BindFontSizeLambda;
import account.settings.SettingsPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueApplier extends Lambda implements Function1 {
    public final Bundle arguments;
    public final SliderOwner owner;

    public SliderValueApplier(SliderOwner sliderOwner, Bundle bundle) {
        super(1);
        this.owner = sliderOwner;
        this.arguments = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        Intrinsics.checkNotNullParameter(settingsPresenter, "$receiver");
        // Reads the float under "message"; when that key is absent, the outer owner's weightKg is
        // stored as the volume instead.
        settingsPresenter.userPreferences.setVolume(this.arguments.getFloat("message", this.owner.outer.outer.weightKg));
        settingsPresenter.whenViewReady(new BindFontSizeLambda(settingsPresenter));
        return Unit.INSTANCE;
    }
}
