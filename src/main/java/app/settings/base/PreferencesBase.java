/*
 * Opens a private SharedPreferences file by name and wraps it in typed get and put helpers for
 * subclasses. Each put opens its own editor and calls apply, so every value is a separate
 * asynchronous commit and related puts are not written as one unit. Lists are stored as Gson JSON
 * strings and enums as their ordinal.
 */
package app.settings.base;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.files.MiscUtilKt;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

/**
 * Wrapper for SharedPreferences provided by Android.
 */
public abstract class PreferencesBase {

    /**
     * Public so that subclasses can read keys directly with their own defaults, as
     * UserPrefs.getTitle does.
     */
    public final SharedPreferences preferences;

    public PreferencesBase(final Context context, final String path) {
        preferences = context.getSharedPreferences(path, Context.MODE_PRIVATE);
    }

    // Default-argument bridge: bit 2 of the mask selects the default value 0.
    public static int getInt$default(final PreferencesBase prefs,
                                     final String key,
                                     final int def,
                                     final int mask,
                                     final Object marker) {
        return prefs.getInt(key, (mask & 2) != 0 ? 0 : def);
    }

    public final void putFloat(final String key, final float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public final boolean getBoolean(final String key, final boolean def) {
        return preferences.getBoolean(key, def);
    }

    /**
     * Stores only the ordinal, so reordering or inserting enum constants changes which constant a
     * stored number means. A null value throws NullPointerException.
     */
    public final <E extends Enum<E>> void putEnum(
            final String key,
            final E value) {
        preferences.edit().putInt(key, value.ordinal()).apply();
    }

    public final int getInt(final String key, final int def) {
        return preferences.getInt(key, def);
    }

    /**
     * Returns null when the key is absent; UserPrefs uses that null as its not-stored signal.
     */
    public final String getString(final String key) {
        return preferences.getString(key, null);
    }

    public final void putBoolean2(final String key, final boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Serializes with the list's runtime class rather than its element type and stores the JSON
     * text under the key. An empty list is stored as "[]", and a null list throws
     * NullPointerException at getClass().
     */
    public final <T> void putList(final String key, final List<? extends T> value) {
        final SharedPreferences.Editor editor = preferences.edit();
        final Gson gson = MiscUtilKt.GSON;
        final Class type = value.getClass();
        final StringWriter writer = new StringWriter();

        try {
            if (false) {
                throw (IOException) null;
            }
            gson.toJson(value, type, gson.newJsonWriter(writer));
        } catch (IOException exception) {
            throw new JsonIOException(exception);
        }

        editor
                .putString(key, writer.toString())
                .apply();
    }

    public final void putString(final String key, final String value) {
        preferences.edit().putString(key, value).apply();
    }

    public final void clear() {
        preferences.edit().clear().apply();
    }

    public final void putInt(final String key, final int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public final float getFloat(final String key, final float def) {
        return preferences.getFloat(key, def);
    }
}
