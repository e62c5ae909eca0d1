/*
 * Reads and writes typed values in the app's default SharedPreferences through static helpers.
 * Each getter falls back to the caller's default, or to null for strings, when the preferences
 * object or the key is absent. Each setter writes with commit, which is synchronous and returns
 * whether the write reached storage, and returns false when no preferences object is available.
 * Only the string setter also rejects an empty or null key.
 */
package vn.garlerex.fakecaller.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public final class SharedPrefsUtils {
    /**
     * Shared key name that callers pass to these helpers instead of repeating the literal.
     */
    public static final String KEY_DISPLAY_AD = "KEY_DISPLAY_AD";

    /**
     * Private so the class serves only as a holder of static methods.
     */
    private SharedPrefsUtils() {
    }

    public static String getStringPreference(Context ctx, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // A missing key yields null, so callers cannot tell a stored null from an absent entry.
        return (prefs == null) ? null : prefs.getString(key, null);
    }

    public static boolean setStringPreference(Context ctx,
                                               String key, String value) {
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(ctx);
        // An empty or null key makes the method return false without writing anything.
        if (prefs != null && !TextUtils.isEmpty(key)) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            // commit blocks until the write finishes; calling it from the main thread stalls the
            // UI for the duration of the disk write.
            return editor.commit();
        } else {
            return false;
        }
    }

    public static float getFloatPreference(Context ctx, String key,
                                           float defaultValue) {
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(ctx);
        return (prefs == null) ? defaultValue : prefs.getFloat(key,
                defaultValue);
    }

    public static boolean setFloatPreference(Context ctx, String key,
                                             float value) {
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(ctx);
        // Unlike the string setter, the key is not checked here, so an empty key is written as is.
        if (prefs != null) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat(key, value);
            return editor.commit();

        }
        return false;
    }

    public static long getLongPreference(Context ctx, String key,
                                         long defaultValue) {
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(ctx);
        return (prefs == null) ? defaultValue : prefs.getLong(key, defaultValue);
    }

    public static boolean setLongPreference(Context ctx, String key, long value) {
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(ctx);
        if (prefs != null) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            return editor.commit();
        }
        return false;
    }

    public static int getIntegerPreference(Context ctx, String key,int defaultValue) {
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(ctx);
        // If the stored value under this key has another type, getInt throws ClassCastException
        // instead of returning the default.
        return (prefs == null) ? defaultValue : prefs.getInt(key, defaultValue);
    }

    public static boolean setIntegerPreference(Context ctx, String key,int value) {
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(ctx);
        if (prefs != null) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            return editor.commit();
        }
        return false;
    }


    public static boolean getBooleanPreference(Context ctx, String key, boolean defaultValue) {
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(ctx);
        return (prefs == null) ? defaultValue : prefs.getBoolean(key,
                defaultValue);
    }

    public static boolean setBooleanPreference(Context ctx, String key, boolean value) {
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(ctx);
        if (prefs != null) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            return editor.commit();
        }
        return false;
    }

}
