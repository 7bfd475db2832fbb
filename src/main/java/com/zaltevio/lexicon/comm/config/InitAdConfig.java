package com.zaltevio.lexicon.comm.config;

import com.blankj.utilcode.util.SPUtils;

/** Switches SplashActivity stored from the config answer; "0" means on. */
public class InitAdConfig {

    public static boolean isOpenFlag() {
        return "0".equals(SPUtils.getInstance().getString("app.ad.switch"));
    }

    public static boolean isOpenPayFlag() {
        return "0".equals(SPUtils.getInstance().getString("app.pay.switch"));
    }
}
