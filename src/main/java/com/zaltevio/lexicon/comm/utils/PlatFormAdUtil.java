package com.zaltevio.lexicon.comm.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.zaltevio.lexicon.main.activity.MainActivity;

/**
 * Stand-in for the ad network, which is not rebuilt here: the start ad ends at once as a closed one
 * would, and the screen ad shows nothing.
 */
public class PlatFormAdUtil {

    public static void getStartAd(Activity activity, ViewGroup container) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public static void getScreenAd(Activity activity, String codeId, boolean isVideo) {
    }

    public static void destroy() {
    }
}
