/*
 * Static helpers that read and write the library's settings by string key in one private
 * preferences file. Each call fetches that file from the given context. Writes go through apply,
 * so reads see them at once while the disk write happens later.
 */
package com.sybemex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's settings, in one SharedPreferences file. Setting a string to null removes it,
 * so the key reads as unset.
 */
public class SPWeather {

    private static final String PREFERENCES_NAME = "SPWeather";

    private static SharedPreferences getPreferences(Context context) {
        // Any Context gives the same file, because the name is fixed.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // An unset key reads as null.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static boolean contains(Context context, String key) {
        return getPreferences(context).contains(key);
    }

    public static void setInteger(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getInteger(Context context, String key) {
        // An unset key reads as 0, the same as a stored 0; contains tells the two apart.
        return getInteger(context, key, 0);
    }

    public static int getInteger(Context context, String key, int defaultValue) {
        // getInt throws ClassCastException if the key holds a value of another type.
        return getPreferences(context).getInt(key, defaultValue);
    }
}
