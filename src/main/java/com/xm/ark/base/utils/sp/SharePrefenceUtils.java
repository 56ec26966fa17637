/*
 * Wraps one private SharedPreferences file, opened by name in the constructor, with typed getters
 * and setters. Each getter turns a ClassCastException into its default value. Each setter writes
 * with apply, so the new value is visible in memory at once while the disk write happens later.
 */
package com.xm.ark.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's SharedPreferences file. A key may hold a value of another type than the one asked
 * for (the hidden keys can fall together): the getters then answer the default.
 */
public class SharePrefenceUtils {

    private final SharedPreferences preferences;

    public SharePrefenceUtils(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * Returns false both when the key is missing and when it holds a value of another type.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        try {
            return preferences.getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    /**
     * Returns 0 for a stored 0 and also for a missing or wrongly typed key; use contains to tell
     * these cases apart.
     */
    public int getInt(String key) {
        try {
            return preferences.getInt(key, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    public long getLong(String key) {
        try {
            return preferences.getLong(key, 0L);
        } catch (ClassCastException e) {
            return 0L;
        }
    }

    /**
     * Returns null when the key is missing or holds a value of another type.
     */
    public String getString(String key) {
        try {
            return preferences.getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * apply returns before the file is written; a read straight afterwards sees the new value, but
     * a process killed at once may lose it.
     */
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
