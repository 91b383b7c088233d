package app.settings.units;

import android.os.Bundle;

import account.settings.BindFontSizeLambda;
import account.settings.SettingsPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class SliderValueApplier extends l implements w.a0.b.l {
    public final Bundle arguments;
    public final SliderOwner owner;

    public SliderValueApplier(SliderOwner sliderOwner, Bundle bundle) {
        super(1);
        this.owner = sliderOwner;
        this.arguments = bundle;
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        j.e(settingsPresenter, "$receiver");
        // Reads the float under "message"; when that key is absent, the outer owner's weightKg is
        // stored as the volume instead.
        settingsPresenter.userPreferences.setVolume(this.arguments.getFloat("message", this.owner.outer.outer.weightKg));
        settingsPresenter.whenViewReady(new BindFontSizeLambda(settingsPresenter));
        return t.a;
    }
}
