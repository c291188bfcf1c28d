/*
 * Wraps one private preference file named PREFERENCES_NAME. init must run before getInstance,
 * which returns null until then, and a later init replaces the instance. The getters give an empty
 * string for a missing key, and the two setters accept any key, such as the flags OrderPayTest
 * reads back.
 */
package cn.brademex.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store, handed the application context at start.
 */
public class PreferencesTools {
    public static final String PREFERENCES_NAME = "cn.brademex.king";
    public static final String PREF_USERNAME = "PREF_USERNAME";
    public static final String PREF_PHONE_NUMBER = "PREF_PHONE_NUMBER";
    private static PreferencesTools instance;
    private final SharedPreferences preferences;

    private PreferencesTools(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new PreferencesTools(context.getApplicationContext());
    }

    public static PreferencesTools getInstance() {
        return instance;
    }

    public String getUsername() {
        return preferences.getString(PREF_USERNAME, "");
    }

    public String getPhoneNumber() {
        return preferences.getString(PREF_PHONE_NUMBER, "");
    }

    public void setPreferenceBooleanValue(String key, boolean value) {
        // apply changes memory at once and writes to disk later, so the next read already sees the
        // value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setPreferenceStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
