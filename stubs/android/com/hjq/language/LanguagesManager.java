// Stand-in for MultiLanguages' LanguagesManager: the app language, kept in preferences and applied to resources.
package com.hjq.language;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public class LanguagesManager {

    public static void init(Application application) {
        apply(application.getResources(), getAppLanguage(application));
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {
                apply(a.getResources(), getAppLanguage(a));
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityResumed(Activity a) {
            }

            public void onActivityPaused(Activity a) {
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            public void onActivityDestroyed(Activity a) {
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("language_setting", Context.MODE_PRIVATE);
    }

    public static Locale getAppLanguage(Context context) {
        SharedPreferences sp = prefs(context);
        if (!sp.contains("language")) return Resources.getSystem().getConfiguration().locale;
        return new Locale(sp.getString("language", ""), sp.getString("country", ""));
    }

    public static boolean setAppLanguage(Context context, Locale locale) {
        boolean changed = !getAppLanguage(context).equals(locale);
        prefs(context).edit().putString("language", locale.getLanguage()).putString("country", locale.getCountry()).apply();
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        apply(context.getApplicationContext().getResources(), locale);
        return changed;
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources res, Locale locale) {
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
