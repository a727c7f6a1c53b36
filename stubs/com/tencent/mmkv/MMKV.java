/*
 * Stand-in for MMKV (com.tencent.mmkv), a key-value store on a native library: kept here in the
 * app's SharedPreferences ("mmkv.default"). initialize(Context) readies it;
 * defaultMMKV() the default store; encode/decode* write and read by key.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext();
        // This stub returns the files folder itself; MMKV's own root is a mmkv folder inside it.
        return MMKV.context.getFilesDir().getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        if (context == null) {
            throw new IllegalStateException("MMKV is not initialized: call MMKV.initialize(Context) first");
        }
        return new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key) {
        return preferences.getString(key, null);
    }

    public int decodeInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }
}
