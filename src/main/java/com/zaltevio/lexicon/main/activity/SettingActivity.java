/*
 * Settings screen that shows or hides account rows by login state, sends row taps through one
 * click handler, and opens policy pages in one of two ways: through WebViewActivity, which looks
 * the address up by a config key, or through BaseWebViewActivity with app and channel extras.
 * Sign-out and account deregistration each confirm in a SelectDialog, clear the local login
 * through ResponseUtils.loginOut and close the page 500 ms later. Deregistration also needs the
 * server call to succeed first. The filing number text is the value SplashActivity.setConfig
 * cached under "app.filing.switch".
 */
package com.zaltevio.lexicon.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.config.InitAdConfig;
import com.zaltevio.lexicon.comm.utils.ResponseUtils;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.ActivitySettingBinding;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.component.EvaluateDialogUtil;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.ui.BaseWebViewActivity;

import okhttp3.Call;

/**
 * @Description: 设置.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Assigned in getBinding from the base class's dataBinding. initStatusBarHeight, initView and
     * the listeners all read it, so it must be set before they run.
     */
    private ActivitySettingBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void getBinding() {
        binding = (ActivitySettingBinding) dataBinding;
    }

    @Override
    public void initView() {
        // Login state is read once, when the view is set up, and decides whether the deregister
        // and sign-out rows appear.
        if(ResponseUtils.isLogin()){
            hideOrShow(true);
        }else{
            hideOrShow(false);
        }
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v-> supportFinishAfterTransition());
        // These six rows share onClick below, which dispatches on the view id. The remaining
        // clickable views have their own lambdas.
        binding.removeContainer.setOnClickListener(this);
        binding.commentContainer.setOnClickListener(this);
        binding.loginOutContainer.setOnClickListener(this);
        binding.clearCacheContainer.setOnClickListener(this);
        binding.minePrivacy.setOnClickListener(this);
        binding.mineUserAgreement.setOnClickListener(this);

        // Shows the value SplashActivity.setConfig cached under "app.filing.switch". Tapping it
        // opens the filing lookup site in an external app through ACTION_VIEW.
        binding.beianNumber.setText(SPUtils.getInstance().getString("app.filing.switch"));
        binding.beianNumber.setOnClickListener(v->{
            Uri uri = Uri.parse("https://beian.miit.gov.cn/");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
        binding.llListPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to BaseWebViewActivity, not WebViewActivity, passing app id, app code and
                // channel along with configKey "app.personal.info". The channel falls back to
                // "xiaomi" when none is stored.
                startActivity(new Intent(SettingActivity.this, BaseWebViewActivity.class)
                        .putExtra("appId","lexicon")
                        .putExtra("appVersion","1.0.4")
                        .putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no","xiaomi"))
                        .putExtra("title","个人信息清单")
                        .putExtra("configKey","app.personal.info"));
            }
        });

        binding.llListSdk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same extras as the personal-information list; only the title and configKey
                // ("app.sdk.table") differ.
                startActivity(new Intent(SettingActivity.this, BaseWebViewActivity.class)
                        .putExtra("appId","lexicon")
                        .putExtra("appVersion","1.0.4")
                        .putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no","xiaomi"))
                        .putExtra("title","SDK共享清单")
                        .putExtra("configKey","app.sdk.table"));
            }
        });
    }

    @Override
    public void initData() {
        // Hard-coded to the same "1.0.4" that the config requests send as the app code.
        binding.versionTxt.setText("1.0.4");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.remove_container:
                //注销
                remove();
                break;
            case R.id.login_out_container:
                //退出
                logOut();
                break;
            case R.id.clear_cache_container:
                //清除缓存
                clearCache();
                break;
            case R.id.comment_container:
                //立即评论
                toComment();
                break;
            case R.id.mine_privacy:
                toIntent("隐私政策", "app.privacy.url");
                break;
            case R.id.mine_user_agreement:
                toIntent("用户协议", "app.protocol.url");
                break;
            default:
                break;
        }
    }

    /**
     * WebViewActivity looks the page address up from remote config under configKey.
     */
    private void toIntent(String title, String configKey) {
        // No "url" or "type" goes into the bundle, so WebViewActivity.initData takes its
        // remote-lookup branch for configKey.
        Bundle bundle = new Bundle();
        bundle.putString("configKey", configKey);
        bundle.putString("title", title);
        startActivity(WebViewActivity.class, bundle);
    }


    public void hideOrShow(boolean isLogined) {
        if(isLogined){
            binding.removeContainer.setVisibility(View.VISIBLE);
            binding.loginOutContainer.setVisibility(View.VISIBLE);
        }else{
            binding.removeContainer.setVisibility(View.GONE);
            binding.loginOutContainer.setVisibility(View.GONE);
        }
    }

    /**
     * @Description: 退出账号.
     */
    public void logOut() {
        // Unlike remove, sign-out sends no request: confirming the dialog in showDialog only
        // clears the local login.
        showDialog("您确定退出吗？","退出成功");
    }

    /**
     * @Description: 注销账号.
     */
    public void remove() {
        // When not logged in, the method does nothing; hideOrShow normally hides this row in that
        // state.
        if (ResponseUtils.isLogin()) {
            SelectDialog.show(this, "温馨提示", "确定注销此账号吗？", "确定", (dialog, which) -> {
                ReqUser params = new ReqUser();
                params.setAppId("lexicon");
                params.setToken(ResponseUtils.getUserToken());
                try {
                    RequestGetUserInfo.userLogOff(params,new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showToast("注销失败，请联系客服");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // A non-success body shows the same message. On success the local login
                            // is cleared, and the page closes 500 ms later so the toast can show first.
                            if (!ResponseUtils.isSuccess(response)) {
                                showToast("注销失败，请联系客服");
                                return;
                            }
                            showToast("已注销");
                            ResponseUtils.loginOut();
                            new Handler().postDelayed(() -> finish(), 500);
                        }
                    });
                } catch (Exception e) {
                    // A synchronous exception while building or sending the request shows the same
                    // failure toast as a network error or a non-success reply.
                    showToast("注销失败，请联系客服");
                    e.printStackTrace();
                }
            }, "取消", (dialog, which) -> {

            }).setCanCancel(true);
        }
    }

    /**
     * @Description: 清除缓存.
     */
    public void clearCache() {
        new Handler().postDelayed(() -> showToast("清理成功"), 2000);
    }

    /**
     * @Description: 立即评论 或 我要吐槽.
     */
    public void toComment() {
        // With InitAdConfig.isOpenFlag set, a two-button dialog offers either the in-app rating
        // component or feedback. Otherwise the tap goes straight to FeedbackActivity.
        if(InitAdConfig.isOpenFlag()){
            SelectDialog.show(this, "温馨提示", "动动手给应用打个分吧！", "立即评价", (dialog, which) -> {
                //调起自家的评论组件
                EvaluateDialogUtil.showEvaluateDialog(SettingActivity.this, null);
            }, "我要吐槽", (dialog, which) -> {
                //投诉建议反馈
                startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
            }).setCanCancel(true);
        }else{
            //投诉建议反馈
            startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
        }
    }

    /**
     * Confirmation used for sign-out. On confirm it clears the login, shows toastTxt and finishes
     * 500 ms later, so the toast is posted before the page closes. Cancel does nothing, and the
     * dialog can be dismissed.
     */
    private void showDialog(String text, String toastTxt) {
        SelectDialog.show(this, "温馨提示", text, "确定", (dialog, which) -> {
            ResponseUtils.loginOut();
            showToast(toastTxt);
            new Handler().postDelayed(() -> finish(), 500);
        }, "取消", (dialog, which) -> {
        }).setCanCancel(true);
    }
}
