/*
 * Initialises both preference stores with the application context once per process, in onCreate,
 * before any activity can read them.
 */
package cn.brademex;

import android.app.Application;

import cn.brademex.ui.utils.PreferencesTools;

import com.zzsr.mylibrary.util.user.SPUtil;

/**
 * Hands the application context to the preference stores before any screen uses them.
 */
public class KingApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PreferencesTools.init(this);
        SPUtil.init(this);
    }
}
