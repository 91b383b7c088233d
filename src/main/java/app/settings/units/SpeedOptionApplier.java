package app.settings.units;

import android.os.Bundle;

import account.settings.BindThemeLambda;
import account.settings.SettingsPresenter;

import app.model.ActivityType;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class SpeedOptionApplier extends l implements w.a0.b.l {
    public final Bundle arguments;

    public SpeedOptionApplier(Bundle bundle) {
        super(1);
        this.arguments = bundle;
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        j.e(settingsPresenter, "$receiver");
        // The option index picks an ActivityType as default category; a missing key gives the
        // first type, an out-of-range index throws.
        ActivityType activityType = ActivityType.values()[this.arguments.getInt("selected_option")];
        j.e(activityType, "value");
        settingsPresenter.settingsPreferences.setDefaultCategory(activityType);
        settingsPresenter.whenViewReady(new BindThemeLambda(settingsPresenter));
        return t.a;
    }
}
