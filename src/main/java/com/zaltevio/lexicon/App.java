package com.zaltevio.lexicon;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class App extends Application {

    private static Context context;
    /** The screen in front; MainActivity sets itself here. */
    public static Activity instance;
    /** True until the first opening ad has been shown. */
    public static boolean ad = true;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // utilcode tracks the activities from here on, so that exitAPP can finish them all.
        Utils.init(this);
    }

    public static Context getContext() {
        return context;
    }

    /** Set-up of the libraries that may only start once the user has accepted the privacy dialog. */
    public static void initConfig() {
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static void exitAPP() {
        ActivityUtils.finishAllActivities();
    }

    public static void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
