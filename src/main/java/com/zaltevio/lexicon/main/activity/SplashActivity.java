/*
 * Launch screen that waits for YsDialog to report success, then initialises app config and
 * analytics and caches several remote config values in SPUtils. It then either shows a start ad or
 * moves to MainActivity. The ad-switch reply decides the route: only a value of "0" starts an ad,
 * while errors, non-success replies and any other value call goToMainActivity. The canJump flag is
 * cleared in onPause and set in onResume and goToMainActivity, so the hand-off waits for the
 * screen to be resumed. A goToMainActivity call made while paused only raises the flag, and the
 * next onResume performs the jump. A YsDialog error exits the app.
 */
package com.zaltevio.lexicon.main.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zaltevio.lexicon.App;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.config.InitUmConfig;
import com.zaltevio.lexicon.comm.system.DeviceUuidFactory;
import com.zaltevio.lexicon.comm.utils.PlatFormAdUtil;
import com.zaltevio.lexicon.comm.utils.ResponseUtils;
import com.zaltevio.lexicon.comm.view.YsDialog;
import com.zaltevio.lexicon.databinding.ActivitySplashBinding;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;
import com.zsxf.framework.util.EmptyUtils;

import okhttp3.Call;

/**
 * @Description: 启动页.
 */
public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding binding;
    private final String TAG = "SplashActivity";
    /**
     * Set by onResume and by any goToMainActivity call that did not navigate; cleared by onPause.
     */
    public boolean canJump = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void getBinding() {
        binding = (ActivitySplashBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {
    }

    @Override
    protected void initView() {
        YsDialog.showYsDialog(this, new YsDialog.YsDialogListener() {
            @Override
            public void success() {
                // Runs only inside the YsDialog success callback, so config setup, analytics and
                // every request below wait for it.
                App.initConfig();
                InitUmConfig.init(SplashActivity.this);
                initSplashConfig();
                // These six requests are independent and complete in any order. Each only caches
                // its value, and none affects navigation.
                setConfig("app.qq.group.switch");
                setConfig("app.filing.switch");
                setConfig("app.wx.group.switch");
                setConfig("app.frequently.switch");
                setConfig("app.vip.service.protocol");
                setConfig("app.renewal.agreement");
            }

            @Override
            public void error() {
                App.exitAPP();
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    public void initSplashConfig() {
        try{
            ReqConfig params = new ReqConfig();
            params.setAppId("lexicon");
            params.setToken(ResponseUtils.getUserToken());
            // The channel defaults to "Umeng" here, while setConfig and WebViewActivity default to
            // "huawei".
            params.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
            params.setAppCode("1.0.4");
            params.setKeyword("app.ad.switch");
            String deviceId = String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid());
            String aoid = SPUtils.getInstance().getString("app.aoid");
            // A stored "app.aoid" is preferred; the generated device UUID is sent only when that
            // value is empty.
            params.setDeviceNo(StringUtils.isEmpty(aoid) ? deviceId : aoid);
            RequestConfig.getData(params, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "onError: " + e);
                    goToMainActivity();
                }

                @Override
                public void onResponse(String response, int id) {
                    String respStr = ResponseBaseUtils.getRealResponse(response);
                    // A non-success response stores nothing and goes to the main screen.
                    if (ResponseUtils.isSuccess(respStr)) {
                        ConfigBean configBean = new Gson().fromJson(respStr, ConfigBean.class);
                        // These defaults are stored when the reply has no entries: ad switch "-1",
                        // ad type "csjad", pay switch "-1".
                        String configValue = "-1";
                        String adType = "csjad";
                        String payType = "-1";
                        if (configBean != null && configBean.getData() != null && configBean.getData().size() > 0) {
                            configValue = configBean.getData().get(0).getConfigValue();
                            String type = configBean.getData().get(0).getAdType();
                            String pay = configBean.getData().get(0).getPayType();
                            // An empty ad type keeps "csjad", but payType takes the server value
                            // as it is, even when null or empty.
                            if (!EmptyUtils.isEmpty(type)){
                                adType = type;
                            }
                            payType = pay;
                        }
                        SPUtils.getInstance().put("app.ad.switch", configValue);
                        SPUtils.getInstance().put("app.ad.type", adType);
                        SPUtils.getInstance().put("app.pay.switch", payType);
                        // Only "0" shows the start ad in splashContainer. Any other value, such as
                        // the "-1" default from an empty reply, goes to goToMainActivity.
                        if ("0".equals(configValue)) {
                            PlatFormAdUtil.getStartAd(SplashActivity.this, binding.splashContainer);
                        } else {
                            Log.e(TAG, "goToMainActivity: >>>>>>>" );
                            goToMainActivity();
                        }
                    } else {
                        goToMainActivity();
                    }
                }
            });
        }catch (Exception e){
            Log.e(TAG, "initSplashConfig: "+e );
            goToMainActivity();
        }
    }

    public void setConfig(String key) {
        try {
            ReqConfig config = new ReqConfig();
            config.setAppId("lexicon");
            config.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            config.setAppCode("1.0.4");
            config.setKeyword(key);
            config.setToken(ResponseUtils.getUserToken());
            RequestConfig.getData(config, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed request only logs, and whatever was cached under key before stays.
                    Logger.e(TAG, "ERROR:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String responseData = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(responseData)) {
                        Log.d(TAG, responseData);
                        ConfigBean configBean = new Gson().fromJson(responseData, ConfigBean.class);
                        // When the reply has no entries, the value previously cached for key is
                        // kept.
                        if (!(configBean == null || configBean.getData() == null || configBean.getData().size() <= 0)) {
                            String configValue = configBean.getData().get(0).getConfigValue();
                            SPUtils.getInstance().put(key, configValue);
                            if (key.equals("app.frequently.switch")) {
                                // For this key only, the entry's remark is also cached, under
                                // "html_url".
                                SPUtils.getInstance().put("html_url", configBean.getData().get(0).getRemark());
                            }
                            Log.e(TAG, "onResponse: " + configValue);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "setConfig: " + e);
        }
    }

    /**
     * Navigation needs canJump already set and "ysxy" stored as "1". Example: a reply arrives
     * while the screen is resumed, with "ysxy" at "1", so MainActivity starts and the splash
     * finishes. If the reply arrives while paused, canJump is false, so the call only sets it and
     * onResume jumps later.
     */
    private void goToMainActivity() {
        if (canJump && "1".equals(SPUtils.getInstance().getString("ysxy", "0"))) {
            startActivity(new Intent(this, MainActivity.class));
            binding.splashContainer.removeAllViews();
            finish();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause clears the flag, so it is true here only if goToMainActivity ran after the last
        // pause or before the first resume.
        if (canJump) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        canJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    /**
     * 功能描述:  是否拦截键盘事件.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back and home keeps the user on this screen while config and any ad load.
        // Other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
