package account.settings;

import app.model.ActivityType;
import app.mvp.ComponentKey;
import app.units.AutoDistanceUnit;
import app.units.MapType;
import app.units.ScreenKind;

/**
 * View side of the settings screen (SettingsFragment). The setter names do not follow the settings
 * they show: ReceiverDataSetter pairs each with its stored value.
 */
public interface SettingsView extends ComponentKey {
    /**
     * The unit system.
     */
    void setLanguage(AutoDistanceUnit value);

    /**
     * The map type.
     */
    void setLayout(MapType value);

    /**
     * The default home screen.
     */
    void setTheme(ScreenKind value);

    /**
     * The default category of a new route.
     */
    void setQuality(ActivityType value);

    /**
     * Whether new routes are public by default.
     */
    void setDataSaver(boolean value);

    /**
     * Whether the terms have been read.
     */
    void setNotificationsEnabled(boolean isRead);

    /**
     * The body weight in kilograms.
     */
    void setVolume(float value);

    /**
     * Whether map markers are clustered.
     */
    void setAutoPlay(boolean value);

    /**
     * Whether a route is being recorded, shown in the drawer.
     */
    void setAnalyticsEnabled(boolean enabled);

    /**
     * Closes the drawer.
     */
    void resetSettings();
}
