/*
 * Persists the signed-in user's profile fields, counters, auth token and two lists in one private
 * SharedPreferences file, serving as both the write side (UserStore) and the read side
 * (RouteDetails). Each setter writes one key through PreferencesBase, and a getter returns what
 * was last stored under its key, or its default. Getter names do not follow the keys: getScore
 * reads ROUTES, getUrl reads FIRST_NAME and getLabel reads AUTH_TOKEN. The lists round-trip as
 * Gson JSON strings and come back as new lists on each call.
 */
package app.data.prefs;

import android.content.Context;

import app.config.AppConfig;
import app.settings.base.PreferencesBase;
import app.insurance.dpo.PreferenceItem;
import app.insurance.dpo.RoutePhoto;
import app.model2.User;
import app.util.files.MiscUtilKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Wrapper for SharedPreferences provided by Android.
 */
public final class UserPrefs
    extends PreferencesBase
    implements RouteDetails, UserStore {

    /**
     * The file name comes from AppConfig.userPersistentFile, so every instance built with the same
     * config reads and writes the same stored values.
     */
    public UserPrefs(final Context ctx, final AppConfig config) {
        super(ctx, config.userPersistentFile);
    }

    @Override
    public void setUserMail(final String mail) {
        putString("USER_MAIL", mail);
    }

    @Override
    public void setRoutes(final int count) {
        putInt("ROUTES", count);
    }

    @Override
    public void setDeviceId(final String label) {
        putString("DEVICE", label);
    }

    /**
     * Reads the value written by setFollowing, or 0 if it was never written.
     */
    @Override
    public int getDuration() {
        return getInt("FOLLOWING", 0);
    }

    @Override
    public void setLandmarks(final int follow) {
        putInt("LANDMARKS", follow);
    }

    @Override
    public void setPinned(final int followed) {
        putInt("PINNED", followed);
    }

    /**
     * Rebuilds a User from four keys. A missing USER_ID yields null even when the name keys still
     * hold values. An empty stored picture becomes null, and the three counts are passed as 0
     * rather than the stored counters.
     */
    @Override
    public User getSortOrder() {
        final String id = getString("USER_ID");

        if (id == null) {
            return null;
        }

        final String firstName = getString("FIRST_NAME");
        final String lastName = getString("LAST_NAME");
        final String picture = getString("PICTURE");

        // 112: the remaining constructor parameters take their defaults
        return new User(
                id,
                firstName,
                lastName,
                picture != null && !picture.equals("") ? picture : null,
                0,
                0,
                0,
                112);
    }

    @Override
    public int getFollowedBy() {
        return getInt("FOLLOWED_BY", 0);
    }

    @Override
    public int getScore() {
        return getInt("ROUTES", 0);
    }

    @Override
    public void setPolicies(final List<RoutePhoto> items) {
        putList("POLICIES", items);
    }

    @Override
    public void setScale(final float weight) {
        putFloat("WEIGHT", weight);
    }

    @Override
    public int getPriority() {
        return getInt("LANDMARKS", 0);
    }

    /**
     * Reads DEVICE with an empty default, so an absent key, a null and an empty string all end as
     * null.
     */
    @Override
    public String getTitle() {
        String deviceId = preferences.getString("DEVICE", "");

        if (deviceId == null) {
            deviceId = "";
        }

        return deviceId.equals("") ? null : deviceId;
    }

    /**
     * Decodes the JSON written by setFederations; an absent key gives a new empty ArrayList.
     */
    @Override
    public List<PreferenceItem> getSegments() {
        final String data = getString("FEDERATIONS");

        return data == null
                ? new ArrayList<>()
                : MiscUtilKt.jsonToList(data, Reflection.getOrCreateKotlinClass(PreferenceItem.class));
    }

    @Override
    public void setAuthToken(final String label) {
        putString("AUTH_TOKEN", label);
    }

    @Override
    public void setFollowedBy(final int count) {
        putInt("FOLLOWED_BY", count);
    }

    @Override
    public void setLastName(final String name) {
        putString("LAST_NAME", name);
    }

    @Override
    public void setFirstName(final String name) {
        putString("FIRST_NAME", name);
    }

    @Override
    public void setUserId(final String id) {
        putString("USER_ID", id);
    }

    /**
     * True when at least one stored segment has an expiresAt that parses to a moment later than
     * now. Segments with a null expiresAt are skipped, an empty list gives false, and the loop
     * does not stop at the first match.
     */
    @Override
    public boolean isHidden() {
        final List<PreferenceItem> segments = getSegments();
        final List<Unit> alerts = new ArrayList<>(segments.size());
        boolean isHidden = false;

        for (final PreferenceItem item: segments) {
            if (item.expiresAt != null && MiscUtilKt.parseDateDefault(item.expiresAt, null, 1).compareTo(new Date()) > 0) {
                isHidden = true;
            }

            alerts.add(Unit.INSTANCE);
        }

        return isHidden;
    }

    @Override
    public void setPicture(final String picture) {
        putString("PICTURE", picture);
    }

    @Override
    public void setFollowing(final int follow) {
        putInt("FOLLOWING", follow);
    }

    @Override
    public List<RoutePhoto> getPhotos() {
        final String data = getString("POLICIES");

        return data == null
                ? new ArrayList<>()
                : MiscUtilKt.jsonToList(data, Reflection.getOrCreateKotlinClass(RoutePhoto.class));
    }

    /**
     * Falls back to 80 when no weight was stored.
     */
    @Override
    public float getScale() {
        return getFloat("WEIGHT", 80.0F);
    }

    @Override
    public String getSubtitle() {
        return getString("USER_ID");
    }

    @Override
    public void setFederations(final List<PreferenceItem> federations) {
        putList("FEDERATIONS", federations);
    }

    @Override
    public String getDescription() {
        return getString("PICTURE");
    }

    @Override
    public String getLabel() {
        return getString("AUTH_TOKEN");
    }

    @Override
    public int getLevel() {
        return getInt("PINNED", 0);
    }

    @Override
    public String getName() {
        return getString("USER_MAIL");
    }

    @Override
    public void setUserPass(final String password) {
        putString("USER_PASS", password);
    }

    @Override
    public String getUrl() {
        return getString("FIRST_NAME");
    }

    @Override
    public String getCode() {
        return getString("LAST_NAME");
    }
}
