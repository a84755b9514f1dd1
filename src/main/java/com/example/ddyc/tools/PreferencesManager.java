/*
 * A process-wide singleton over one private preferences file. init builds it and getInstance
 * returns it; getInstance returns null until init has run.
 */
package com.example.ddyc.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings over SharedPreferences; init(Context) runs in the Application.
 */
public class PreferencesManager {
    private static PreferencesManager instance;
    private final SharedPreferences mPreferences;

    private PreferencesManager(Context context) {
        mPreferences = context.getSharedPreferences("ddyc", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Keeps the application context rather than the caller's context, so the singleton holds
        // no reference to a screen.
        instance = new PreferencesManager(context.getApplicationContext());
    }

    public static PreferencesManager getInstance() {
        return instance;
    }

    public String getString(String key) {
        // A key that was never stored reads as an empty string, not null.
        return mPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background without a result, but getString sees the new
        // value at once.
        mPreferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
