/*
 * Wraps the private file sp_user. init must run before getInstance, which returns null until then,
 * and only the application context is kept, so no screen is held. putInt uses apply: memory
 * changes now, disk later.
 */
package com.zzsr.mylibrary.util.user;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's preference store, handed the application context at start.
 */
public class SPUtil {
    private static SPUtil instance;
    private final SharedPreferences preferences;

    private SPUtil(Context context) {
        preferences = context.getSharedPreferences("sp_user", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SPUtil(context.getApplicationContext());
    }

    public static SPUtil getInstance() {
        return instance;
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
