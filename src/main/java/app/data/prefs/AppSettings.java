/*
 * Settings implementation that keeps every value in the SharedPreferences file named by
 * AppConfig.preferencesName, through PreferencesBase helpers. Each getter pairs with a setter on
 * the same string key, so a key renamed on one side loses the stored value on the other. Enum
 * values are written with putEnum and read back as an int index into the enum's values(), with a
 * fixed constant returned while the key is absent. Booleans, ints and floats fall back to defaults
 * given here or in PreferencesBase, and the last position is kept as two floats.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppConfig;

import app.model.AccountStatus;
import app.model.ActivityType;
import app.model.PremiumPlan;

import app.settings.base.PreferencesBase;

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

import app.util.files.MiscUtilKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AppSettings extends PreferencesBase implements Settings {
    /**
     * config.preferencesName is read for the superclass call before the checks run, so a null
     * config throws there rather than from checkNotNullParameter.
     */
    public AppSettings(Context ctx, AppConfig config) {
        super(ctx, config.preferencesName);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(config, "config");
    }

    @Override
    public void setCanExport(boolean canExport) {
        putBoolean2("CAN_EXPORT", canExport);
    }

    @Override
    public void setMaxLandmarks(int maxLandmarks) {
        putInt("MAX_LANDMARKS", maxLandmarks);
    }

    /**
     * False until setCanFollowRoute writes CAN_FOLLOW_ROUTE.
     */
    @Override
    public boolean canFollowRoute() {
        return getBoolean("CAN_FOLLOW_ROUTE", false);
    }

    /**
     * Rejects null; getRecordInfo discards any list saved here whose length differs from the count
     * it requires.
     */
    @Override
    public void setRecordInfo(List<? extends StatField> info) {
        Intrinsics.checkNotNullParameter(info, "info");
        putList("RECORD_INFO", info);
    }

    /**
     * NaN marks absence: a missing key returns the NaN default, which maps to null, and a stored
     * NaN also reads back as null; any other float is widened to Double.
     */
    @Override
    public Double lastLongitude() {
        Float f = getFloat("LAST_LONGITUDE", Float.NaN);
        if (Float.isNaN(f.floatValue())) {
            f = null;
        }
        if (f != null) {
            return Double.valueOf((double) f.floatValue());
        }
        return null;
    }

    /**
     * Same NaN-to-null rule as lastLongitude, for LAST_LATITUDE.
     */
    @Override
    public Double lastLatitude() {
        Float f = getFloat("LAST_LATITUDE", Float.NaN);
        if (Float.isNaN(f.floatValue())) {
            f = null;
        }
        if (f != null) {
            return Double.valueOf((double) f.floatValue());
        }
        return null;
    }

    @Override
    public void setCanFollowRoute(boolean canFollow) {
        putBoolean2("CAN_FOLLOW_ROUTE", canFollow);
    }

    /**
     * Constant false; no preference is read, so no setter can change it.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Returns EXPIRED while STATUS has never been written. Otherwise the stored int indexes
     * AccountStatus.values(): a stored 2 yields the third constant, and a number outside 0 to
     * values().length - 1 throws ArrayIndexOutOfBoundsException, so reordering or removing
     * constants changes or breaks what earlier saves mean.
     */
    @Override
    public AccountStatus getStatus() {
        AccountStatus providerValue = AccountStatus.EXPIRED;
        SharedPreferences sharedPreferences = this.preferences;
        // contains is checked first so that the 0 passed to getInt below never serves as a
        // fallback.
        if (!sharedPreferences.contains("STATUS")) {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            AccountStatus providerValue2 = AccountStatus.values()[sharedPreferences.getInt("STATUS", 0)];
            if (providerValue2 != null) {
                providerValue = providerValue2;
            }
        }
        return providerValue;
    }

    @Override
    public void setSpeedUnits(SpeedUnit speed) {
        Intrinsics.checkNotNullParameter(speed, "speed");
        putEnum("SPEED_UNITS", speed);
    }

    @Override
    public void setCluster(boolean cluster) {
        putBoolean2("CLUSTER", cluster);
    }

    /**
     * False until setTermsRead(true) writes TERMS_READ.
     */
    @Override
    public boolean termsRead() {
        return getBoolean("TERMS_READ", false);
    }

    /**
     * Same absent-key and index rule as getStatus, defaulting to HIKE.
     */
    @Override
    public ActivityType getDefaultCategory() {
        ActivityType providerValue = ActivityType.HIKE;
        SharedPreferences sharedPreferences = this.preferences;
        if (!sharedPreferences.contains("DEFAULT_CATEGORY")) {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            ActivityType providerValue2 = ActivityType.values()[sharedPreferences.getInt("DEFAULT_CATEGORY", 0)];
            if (providerValue2 != null) {
                providerValue = providerValue2;
            }
        }
        return providerValue;
    }

    @Override
    public boolean canChooseTopoMap() {
        return getBoolean("CAN_CHOOSE_TOPO_MAP", false);
    }

    /**
     * Reads MAX_LANDMARKS through PreferencesBase.getInt$default, so the fallback for an unset key
     * is decided there.
     */
    @Override
    public int getMaxLandmarks() {
        return PreferencesBase.getInt$default(this, "MAX_LANDMARKS", 0, 2, null);
    }

    /**
     * Same absent-key and index rule as getStatus, defaulting to DISCOVER_LIST.
     */
    @Override
    public ScreenKind getDefaultHome() {
        ScreenKind providerValue = ScreenKind.DISCOVER_LIST;
        SharedPreferences sharedPreferences = this.preferences;
        if (!sharedPreferences.contains("DEFAULT_HOME")) {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            ScreenKind providerValue2 = ScreenKind.values()[sharedPreferences.getInt("DEFAULT_HOME", 0)];
            if (providerValue2 != null) {
                providerValue = providerValue2;
            }
        }
        return providerValue;
    }

    @Override
    public void setDefaultCategory(ActivityType category) {
        Intrinsics.checkNotNullParameter(category, "category");
        putEnum("DEFAULT_CATEGORY", category);
    }

    @Override
    public void setTermsRead(boolean read) {
        putBoolean2("TERMS_READ", read);
    }

    /**
     * Defaults to true when unset, like defaultDirection; every other getBoolean read in this
     * class defaults to false.
     */
    @Override
    public boolean defaultPublic() {
        return getBoolean("DEFAULT_PUBLIC", true);
    }

    /**
     * Same absent-key and index rule as getStatus, defaulting to AUTO_METRIC.
     */
    @Override
    public AutoDistanceUnit getDistanceUnits() {
        AutoDistanceUnit providerValue = AutoDistanceUnit.AUTO_METRIC;
        SharedPreferences sharedPreferences = this.preferences;
        if (!sharedPreferences.contains("DISTANCE_UNITS")) {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            AutoDistanceUnit providerValue2 = AutoDistanceUnit.values()[sharedPreferences.getInt("DISTANCE_UNITS", 0)];
            if (providerValue2 != null) {
                providerValue = providerValue2;
            }
        }
        return providerValue;
    }

    /**
     * Same absent-key and index rule as getStatus, defaulting to NORMAL.
     */
    @Override
    public MapType getMapType() {
        MapType providerValue = MapType.NORMAL;
        SharedPreferences sharedPreferences = this.preferences;
        if (!sharedPreferences.contains("MAP_TYPE")) {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            MapType providerValue2 = MapType.values()[sharedPreferences.getInt("MAP_TYPE", 0)];
            if (providerValue2 != null) {
                providerValue = providerValue2;
            }
        }
        return providerValue;
    }

    /**
     * Parses the JSON under RECORD_INFO with jsonToList for StatField, or starts from an empty
     * list when the key is missing, then copies the result into a mutable list. Example: a saved
     * list of 11 fields, or a missing key (size 0), returns a new empty list, while a saved list
     * of 12 returns that copy.
     */
    @Override
    public List<StatField> getRecordInfo() {
        List list = new ArrayList<>();
        List result = null;
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences.getString("RECORD_INFO", null);
        List recordInfo = CollectionsKt.toMutableList(string != null ? MiscUtilKt.jsonToList(string, Reflection.getOrCreateKotlinClass(StatField.class)) : list);
        // The cast holds because toMutableList returns an ArrayList.
        int size = ((ArrayList) recordInfo).size();
        StatField.values();
        // the stored list is used only when it holds exactly 12 entries
        if (size + 1 == 13) {
            result = recordInfo;
        }
        if (result == null) {
            return new ArrayList();
        }
        return result;
    }

    /**
     * Narrowed to float before saving, so precision is lost: near 45 degrees the float step is
     * 2^-18, about 3.8e-6 degrees, and the value read back is the nearest such step.
     */
    @Override
    public void setLastLongitude(double lastLongitude) {
        putFloat("LAST_LONGITUDE", (float) lastLongitude);
    }

    /**
     * Same absent-key and index rule as getStatus, defaulting to MIN_KM.
     */
    @Override
    public PaceUnit getPaceUnits() {
        PaceUnit providerValue = PaceUnit.MIN_KM;
        SharedPreferences sharedPreferences = this.preferences;
        if (!sharedPreferences.contains("PACE_UNITS")) {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            PaceUnit providerValue2 = PaceUnit.values()[sharedPreferences.getInt("PACE_UNITS", 0)];
            if (providerValue2 != null) {
                providerValue = providerValue2;
            }
        }
        return providerValue;
    }

    /**
     * Rejects null before writing STATUS, the key getStatus reads.
     */
    @Override
    public void setStatus(AccountStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        putEnum("STATUS", status);
    }

    @Override
    public void setMapType(MapType mapType) {
        Intrinsics.checkNotNullParameter(mapType, "mapType");
        putEnum("MAP_TYPE", mapType);
    }

    @Override
    public void setMaxImports(int maxImports) {
        putInt("MAX_IMPORTS", maxImports);
    }

    @Override
    public boolean canExport() {
        return getBoolean("CAN_EXPORT", false);
    }

    @Override
    public void setType(PremiumPlan type) {
        Intrinsics.checkNotNullParameter(type, "type");
        putEnum("TYPE", type);
    }

    @Override
    public void setDefaultDirection(boolean defaultDirection) {
        putBoolean2("DEFAULT_DIRECTION", defaultDirection);
    }

    /**
     * Same absent-key and index rule as getStatus, defaulting to AUTO.
     */
    @Override
    public TimeFormat getTimeUnits() {
        TimeFormat providerValue = TimeFormat.AUTO;
        SharedPreferences sharedPreferences = this.preferences;
        if (!sharedPreferences.contains("TIME_UNITS")) {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            TimeFormat providerValue2 = TimeFormat.values()[sharedPreferences.getInt("TIME_UNITS", 0)];
            if (providerValue2 != null) {
                providerValue = providerValue2;
            }
        }
        return providerValue;
    }

    /**
     * Same float narrowing as setLastLongitude.
     */
    @Override
    public void setLastLatitude(double lastLatitude) {
        putFloat("LAST_LATITUDE", (float) lastLatitude);
    }

    @Override
    public void setDefaultHome(ScreenKind home) {
        Intrinsics.checkNotNullParameter(home, "home");
        putEnum("DEFAULT_HOME", home);
    }

    @Override
    public void setDistanceUnits(AutoDistanceUnit distance) {
        Intrinsics.checkNotNullParameter(distance, "distance");
        putEnum("DISTANCE_UNITS", distance);
    }

    /**
     * Same absent-key and index rule as getStatus, defaulting to UNKNOWN.
     */
    @Override
    public StoreKind getPlatform() {
        StoreKind providerValue = StoreKind.UNKNOWN;
        SharedPreferences sharedPreferences = this.preferences;
        if (!sharedPreferences.contains("PLATFORM")) {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            StoreKind providerValue2 = StoreKind.values()[sharedPreferences.getInt("PLATFORM", 0)];
            if (providerValue2 != null) {
                providerValue = providerValue2;
            }
        }
        return providerValue;
    }

    /**
     * Same absent-key and index rule as getStatus, defaulting to METERS.
     */
    @Override
    public DistanceUnit getAltitudeUnits() {
        DistanceUnit providerValue = DistanceUnit.METERS;
        SharedPreferences sharedPreferences = this.preferences;
        if (!sharedPreferences.contains("ALTITUDE_UNITS")) {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            DistanceUnit providerValue2 = DistanceUnit.values()[sharedPreferences.getInt("ALTITUDE_UNITS", 0)];
            if (providerValue2 != null) {
                providerValue = providerValue2;
            }
        }
        return providerValue;
    }

    @Override
    public void setPlatform(StoreKind platform) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        putEnum("PLATFORM", platform);
    }

    @Override
    public void setDefaultPublic(boolean defaultPublic) {
        putBoolean2("DEFAULT_PUBLIC", defaultPublic);
    }

    @Override
    public void setCanChooseTopoMap(boolean canChooseTopoMap) {
        putBoolean2("CAN_CHOOSE_TOPO_MAP", canChooseTopoMap);
    }

    @Override
    public void setAltitudeUnits(DistanceUnit altitude) {
        Intrinsics.checkNotNullParameter(altitude, "altitude");
        putEnum("ALTITUDE_UNITS", altitude);
    }

    @Override
    public void setPaceUnits(PaceUnit pace) {
        Intrinsics.checkNotNullParameter(pace, "pace");
        putEnum("PACE_UNITS", pace);
    }

    /**
     * MAX_HIGHLITED is spelled the same way in getMaxHighlighted; both must change together or
     * saved limits are lost.
     */
    @Override
    public void setMaxHighlighted(int maxHighlighted) {
        putInt("MAX_HIGHLITED", maxHighlighted);
    }

    /**
     * Same absent-key and index rule as getStatus, defaulting to NONE.
     */
    @Override
    public PremiumPlan getType() {
        PremiumPlan providerValue = PremiumPlan.NONE;
        SharedPreferences sharedPreferences = this.preferences;
        if (!sharedPreferences.contains("TYPE")) {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            PremiumPlan providerValue2 = PremiumPlan.values()[sharedPreferences.getInt("TYPE", 0)];
            if (providerValue2 != null) {
                providerValue = providerValue2;
            }
        }
        return providerValue;
    }

    /**
     * Same absent-key and index rule as getStatus, defaulting to KPH.
     */
    @Override
    public SpeedUnit getSpeedUnits() {
        SpeedUnit providerValue = SpeedUnit.KPH;
        SharedPreferences sharedPreferences = this.preferences;
        if (!sharedPreferences.contains("SPEED_UNITS")) {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            SpeedUnit providerValue2 = SpeedUnit.values()[sharedPreferences.getInt("SPEED_UNITS", 0)];
            if (providerValue2 != null) {
                providerValue = providerValue2;
            }
        }
        return providerValue;
    }

    @Override
    public boolean defaultDirection() {
        return getBoolean("DEFAULT_DIRECTION", true);
    }

    /**
     * Same read path as getMaxLandmarks, for MAX_IMPORTS.
     */
    @Override
    public int getMaxImports() {
        return PreferencesBase.getInt$default(this, "MAX_IMPORTS", 0, 2, null);
    }

    @Override
    public int getMaxHighlighted() {
        return PreferencesBase.getInt$default(this, "MAX_HIGHLITED", 0, 2, null);
    }

    @Override
    public void setPrivacyRead(boolean privacyRead) {
        putBoolean2("PRIVACY_READ", privacyRead);
    }

    /**
     * Same absent-key and index rule as getStatus, defaulting to KCAL.
     */
    @Override
    public EnergyUnit getCaloriesUnits() {
        EnergyUnit providerValue = EnergyUnit.KCAL;
        SharedPreferences sharedPreferences = this.preferences;
        if (!sharedPreferences.contains("CALORIES_UNITS")) {
            sharedPreferences = null;
        }
        if (sharedPreferences != null) {
            EnergyUnit providerValue2 = EnergyUnit.values()[sharedPreferences.getInt("CALORIES_UNITS", 0)];
            if (providerValue2 != null) {
                providerValue = providerValue2;
            }
        }
        return providerValue;
    }
}
