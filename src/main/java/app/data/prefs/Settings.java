/*
 * Contract for the app's stored preferences: enum-valued units and screens, account status and
 * plan, boolean permissions and flags, numeric limits, the last position and the record info list.
 * AppSettings implements it over SharedPreferences, and most getters have a matching setter.
 */
package app.data.prefs;

import app.model.AccountStatus;
import app.model.ActivityType;
import app.model.PremiumPlan;

import app.units.AutoDistanceUnit;
import app.units.DistanceUnit;
import app.units.EnergyUnit;
import app.units.MapType;
import app.units.PaceUnit;
import app.units.ScreenKind;
import app.units.SpeedUnit;
import app.units.StatField;
import app.units.StoreKind;
import app.units.TimeFormat;

import java.util.List;

public interface Settings {
    boolean canChooseTopoMap();

    boolean canExport();

    boolean canFollowRoute();

    boolean defaultDirection();

    boolean defaultPublic();

    /**
     * AppSettings returns a constant false here.
     */
    boolean isEnabled();

    boolean termsRead();

    ActivityType getDefaultCategory();

    AccountStatus getStatus();

    AutoDistanceUnit getDistanceUnits();

    DistanceUnit getAltitudeUnits();

    EnergyUnit getCaloriesUnits();

    MapType getMapType();

    PaceUnit getPaceUnits();

    PremiumPlan getType();

    ScreenKind getDefaultHome();

    SpeedUnit getSpeedUnits();

    StoreKind getPlatform();

    TimeFormat getTimeUnits();

    /**
     * Boxed so that an implementation can report no saved position; AppSettings returns null when
     * the key is missing or holds NaN.
     */
    Double lastLatitude();

    Double lastLongitude();

    int getMaxHighlighted();

    int getMaxImports();

    int getMaxLandmarks();

    /**
     * AppSettings returns an empty list unless exactly twelve fields were saved.
     */
    List<StatField> getRecordInfo();

    void setAltitudeUnits(DistanceUnit distanceUnit);

    void setCanChooseTopoMap(boolean canChooseTopoMap);

    void setCanExport(boolean canExport);

    void setCanFollowRoute(boolean canFollowRoute);

    void setCluster(boolean cluster);

    void setDefaultCategory(ActivityType activityType);

    void setDefaultDirection(boolean defaultDirection);

    void setDefaultHome(ScreenKind screenKind);

    void setDefaultPublic(boolean defaultPublic);

    void setDistanceUnits(AutoDistanceUnit autoDistanceUnit);

    /**
     * AppSettings stores these as float, so a value read back may differ slightly from the double
     * passed in.
     */
    void setLastLatitude(double lastLatitude);

    void setLastLongitude(double lastLongitude);

    void setMapType(MapType mapType);

    void setMaxHighlighted(int maxHighlighted);

    void setMaxImports(int maxImports);

    void setMaxLandmarks(int maxLandmarks);

    void setPaceUnits(PaceUnit paceUnit);

    void setPlatform(StoreKind storeKind);

    void setPrivacyRead(boolean privacyRead);

    void setRecordInfo(List<? extends StatField> list);

    void setSpeedUnits(SpeedUnit speedUnit);

    void setStatus(AccountStatus accountStatus);

    void setTermsRead(boolean termsRead);

    void setType(PremiumPlan premiumPlan);
}
