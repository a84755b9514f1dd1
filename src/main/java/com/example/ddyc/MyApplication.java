package com.example.ddyc;

import android.app.Application;

import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.OkHttpLoader;
import com.example.ddyc.tools.PreferencesManager;
import com.hjq.language.LanguagesManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Sets up settings, the app language, the HTTP loader and logging before the first screen.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferencesManager.init(this);
        LanguagesManager.init(this);
        HttpHelper.init(new OkHttpLoader());
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
