package com.zaltevio.lexicon.comm.config;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.umeng.commonsdk.UMConfigure;

/** Statistics SDK set-up, run once the privacy dialog is accepted. */
public class InitUmConfig {

    public static void init(Context context) {
        UMConfigure.init(context, "lexicon-umeng-appkey", SPUtils.getInstance().getString("app_channel_no", "Umeng"), 1, "");
    }
}
