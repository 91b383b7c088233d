package app.legal.privacy;

import android.os.Bundle;

import app.data.prefs.Settings;
import app.mvp.BasePresenter;

import w.a0.c.j;

/**
 * Opening this screen counts as reading the privacy policy.
 */
public final class PrivacyPolicyPresenter extends BasePresenter<Object, Object> implements PrivacyPolicyScreen {
    public final Settings settingsPreferences;

    public PrivacyPolicyPresenter(Settings settingsPrefs) {
        j.e(settingsPrefs, "settingsPreferences");
        this.settingsPreferences = settingsPrefs;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // The bundle's contents are never read. Only the call matters.
        j.e(arguments, "bundle");
        // Set on every readArguments call, so reopening the screen keeps the flag true.
        this.settingsPreferences.setPrivacyRead(true);
    }

    @Override
    public String pageName() {
        return "PrivacyPolicy";
    }
}
