package app.settings.units;

import android.os.Bundle;

import account.settings.BindLayoutLambda;
import account.settings.SettingsPresenter;

import app.units.ScreenKind;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class DistanceOptionApplier extends l implements w.a0.b.l {
    public final Bundle arguments;

    public DistanceOptionApplier(Bundle bundle) {
        super(1);
        this.arguments = bundle;
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        j.e(settingsPresenter, "$receiver");
        // The option index picks a ScreenKind as default home; a missing key gives the first
        // constant, an out-of-range index throws.
        ScreenKind screenKind = ScreenKind.values()[this.arguments.getInt("selected_option")];
        j.e(screenKind, "value");
        settingsPresenter.settingsPreferences.setDefaultHome(screenKind);
        // Rebind after saving so the view shows the stored value.
        settingsPresenter.whenViewReady(new BindLayoutLambda(settingsPresenter));
        return t.a;
    }
}
