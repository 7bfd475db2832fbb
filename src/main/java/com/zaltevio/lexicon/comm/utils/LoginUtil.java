package com.zaltevio.lexicon.comm.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zsxf.framework.ui.LoginActivity;

/** Starts sign-in; the fragment (else the activity) gets the token as "resultKey" for request 2457. */
public class LoginUtil {

    public static void toLogin(Activity activity, Fragment fragment) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (fragment != null) {
            fragment.startActivityForResult(intent, 2457);
        } else {
            activity.startActivityForResult(intent, 2457);
        }
    }
}
