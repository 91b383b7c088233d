/*
 * Presenter for the terms page that marks the terms as read in Settings when its arguments arrive,
 * and reports "TermsAndConditions" as its page name.
 */
package app.legal.privacy;

import android.os.Bundle;

import app.di.AnalyticsTracker;
import app.data.prefs.Settings;
import app.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class TermsAndConditionsPresenter extends BasePresenter<Object, Object> implements TermsAndConditionsScreen {
    public final Settings settingsPreferences;

    public TermsAndConditionsPresenter(AnalyticsTracker analyticsUseCase, Settings settingsPrefs) {
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(settingsPrefs, "settingsPreferences");
        this.settingsPreferences = settingsPrefs;
    }

    @Override
    public void readArguments(Bundle arguments) {
        Intrinsics.checkNotNullParameter(arguments, "bundle");
        // Any non-null bundle sets the flag regardless of content; a null one throws at the check
        // above before Settings is touched.
        this.settingsPreferences.setTermsRead(true);
    }

    @Override
    public String pageName() {
        return "TermsAndConditions";
    }
}
