package app.settings.units;

import android.os.Bundle;

import account.settings.BindVolumeLambda;
import account.settings.SettingsPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class PressureOptionApplier extends l implements w.a0.b.l {
    public final Bundle arguments;

    public PressureOptionApplier(Bundle bundle) {
        super(1);
        this.arguments = bundle;
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        j.e(settingsPresenter, "$receiver");
        // Option 0 maps to true and every other index to false; a missing key reads as 0, so it
        // yields true.
        boolean z = this.arguments.getInt("selected_option") == 0;
        settingsPresenter.settingsPreferences.setDefaultPublic(z);
        settingsPresenter.whenViewReady(new BindVolumeLambda(settingsPresenter));
        return t.a;
    }
}
