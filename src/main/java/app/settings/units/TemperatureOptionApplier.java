package app.settings.units;

import android.os.Bundle;

import account.settings.BindAnalyticsLambda;
import account.settings.SettingsPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class TemperatureOptionApplier extends l implements w.a0.b.l {
    public final Bundle arguments;

    public TemperatureOptionApplier(Bundle bundle) {
        super(1);
        this.arguments = bundle;
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        j.e(settingsPresenter, "$receiver");
        // Option 0 turns the cluster flag on and any other index turns it off; with no stored key
        // the flag becomes true.
        boolean z = this.arguments.getInt("selected_option") == 0;
        settingsPresenter.settingsPreferences.setCluster(z);
        settingsPresenter.whenViewReady(new BindAnalyticsLambda(settingsPresenter));
        return t.a;
    }
}
