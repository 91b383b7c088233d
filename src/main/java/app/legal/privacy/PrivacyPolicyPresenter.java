/*
 * Presenter for the privacy page that records in Settings that the policy was read as soon as its
 * arguments arrive, and reports "PrivacyPolicy" as its page name.
 */
package app.legal.privacy;

import android.os.Bundle;

import app.data.prefs.Settings;
import app.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyPresenter extends BasePresenter<Object, Object> implements PrivacyPolicyScreen {
    public final Settings settingsPreferences;

    public PrivacyPolicyPresenter(Settings settingsPrefs) {
        Intrinsics.checkNotNullParameter(settingsPrefs, "settingsPreferences");
        this.settingsPreferences = settingsPrefs;
    }

    @Override
    public void readArguments(Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "bundle");
        // The flag is set whatever the bundle holds; its contents are never read.
        this.settingsPreferences.setPrivacyRead(true);
    }

    @Override
    public String pageName() {
        return "PrivacyPolicy";
    }
}
