/*
 * Function1 that copies one stored setting from a SettingsPresenter held in target onto a
 * SettingsView receiver. Kind, from 0 to 7, picks which preference is read and which view setter
 * receives it. Each value is read when invoked, not when the instance is built, so it reflects the
 * preference at that moment. Kind 6 reads userPreferences and the other seven kinds read
 * settingsPreferences.
 */
package unnamed;

import account.settings.SettingsPresenter;
import account.settings.SettingsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverDataSetter extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                SettingsView settingsView = (SettingsView) obj;
                // Each case rejects a null view before it reads the presenter.
                Intrinsics.checkNotNullParameter(settingsView, "$receiver");
                // Kind 0 passes the distance units to setLanguage, and kind 1 below passes the map
                // type to setLayout.
                settingsView.setLanguage(((SettingsPresenter) target).settingsPreferences.getDistanceUnits());
                return tVar;
            case 1:
                SettingsView settingsView2 = (SettingsView) obj;
                Intrinsics.checkNotNullParameter(settingsView2, "$receiver");
                settingsView2.setLayout(((SettingsPresenter) target).settingsPreferences.getMapType());
                return tVar;
            case 2:
                SettingsView settingsView3 = (SettingsView) obj;
                Intrinsics.checkNotNullParameter(settingsView3, "$receiver");
                // Kind 2 passes the default home to setTheme, and kind 3 passes the default
                // category to setQuality.
                settingsView3.setTheme(((SettingsPresenter) target).settingsPreferences.getDefaultHome());
                return tVar;
            case 3:
                SettingsView settingsView4 = (SettingsView) obj;
                Intrinsics.checkNotNullParameter(settingsView4, "$receiver");
                settingsView4.setQuality(((SettingsPresenter) target).settingsPreferences.getDefaultCategory());
                return tVar;
            case 4:
                SettingsView settingsView5 = (SettingsView) obj;
                Intrinsics.checkNotNullParameter(settingsView5, "$receiver");
                // Kind 4 passes defaultPublic to setDataSaver, and kind 5 passes termsRead to
                // setNotificationsEnabled.
                settingsView5.setDataSaver(((SettingsPresenter) target).settingsPreferences.defaultPublic());
                return tVar;
            case 5:
                SettingsView settingsView6 = (SettingsView) obj;
                Intrinsics.checkNotNullParameter(settingsView6, "$receiver");
                settingsView6.setNotificationsEnabled(((SettingsPresenter) target).settingsPreferences.termsRead());
                return tVar;
            case 6:
                SettingsView settingsView7 = (SettingsView) obj;
                Intrinsics.checkNotNullParameter(settingsView7, "$receiver");
                // Kind 6 is the only kind that reads userPreferences rather than
                // settingsPreferences; its scale goes to setVolume.
                settingsView7.setVolume(((SettingsPresenter) target).userPreferences.getScale());
                return tVar;
            case 7:
                SettingsView settingsView8 = (SettingsView) obj;
                Intrinsics.checkNotNullParameter(settingsView8, "$receiver");
                // Kind 7 passes isEnabled to setAutoPlay.
                settingsView8.setAutoPlay(((SettingsPresenter) target).settingsPreferences.isEnabled());
                return tVar;
        }
        throw null;
    }

    public ReceiverDataSetter(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
