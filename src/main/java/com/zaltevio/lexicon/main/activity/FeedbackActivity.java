/*
 * Collects a contact and a comment, validates them, and posts them as a feedback request. The
 * submit button reads both fields and calls commit. commit rejects empty input and contacts that
 * are neither a phone number nor an email, then builds a ReqFeedBack carrying the app id, the
 * channel from preferences, the device UUID and the user token. The reply is unwrapped with
 * ResponseBaseUtils and parsed as JSON. Code 0 clears the fields and opens FeedbackResultActivity;
 * every other outcome shows a failure toast. The history button opens that same list directly.
 */
package com.zaltevio.lexicon.main.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kongzue.dialog.v2.SelectDialog;
import com.zaltevio.lexicon.App;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.config.InitAdConfig;
import com.zaltevio.lexicon.comm.system.DeviceUuidFactory;
import com.zaltevio.lexicon.comm.utils.ResponseUtils;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.ActivityFeedBackBinding;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqFeedBack;
import com.zsxf.framework.component.EvaluateDialogUtil;
import com.zsxf.framework.request.RequsetFeedBack;
import com.zsxf.framework.util.EmptyUtils;
import com.zsxf.framework.util.ValidUtils;

import okhttp3.Call;

/**
 * 用户反馈
 */
public class FeedbackActivity extends BaseActivity   {
    private ActivityFeedBackBinding binding ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void getBinding() {
        binding = (ActivityFeedBackBinding) dataBinding ;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {

        binding.feedbackSubmit.setOnClickListener(v -> {
            // Both fields are read at tap time and passed to commit with the contact first.
            String userComment = binding.feedbackComment.getText().toString();
            String contactData = binding.feedbackContact.getText().toString();
            commit(contactData, userComment);
        });

        // These use findViewById rather than binding, so the ids iv_back and history must exist in
        // activity_feed_back.
        findViewById(R.id.iv_back).setOnClickListener(view -> supportFinishAfterTransition());
        findViewById(R.id.history).setOnClickListener(view -> startActivity(FeedbackResultActivity.class));
    }

    /**
     * Empties both inputs after a successful submit.
     */
    public void clearTxt() {
        binding.feedbackContact.setText("");
        binding.feedbackComment.setText("");
    }

    /**
     * The dialog appears only when InitAdConfig.isOpenFlag() is true. The first button opens the
     * evaluate dialog, and the second button's listener does nothing.
     */
    public void toComment() {
        if (InitAdConfig.isOpenFlag()) {
            SelectDialog.show(this, "温馨提示", "动动手给应用打个分吧！", "立即评价",  new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    EvaluateDialogUtil.showEvaluateDialog(FeedbackActivity.this, null) ;
                }
            }, "我要吐槽",  new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).setCanCancel(true) ;
        }
    }

    /**
     * Checks run in order: empty contact, empty comment, then contact format. For example, with
     * both fields empty, only the contact toast appears.
     */
    public void commit(String contact, String comment) {
        if (TextUtils.isEmpty(contact)) {
            App.showToast("联系方式不能为空");
            return;
        }
        if (TextUtils.isEmpty(comment)) {
            App.showToast("意见描述不能为空");
            return;
        }
        // Either format is enough, so an email with no phone number passes. Anything else reaches
        // the final else toast.
        if (ValidUtils.isPhone(contact) || ValidUtils.isEmail(contact)) {
            try {
                ReqFeedBack req =new ReqFeedBack();
                req.setApp_id("lexicon") ;
                req.setAppId("lexicon") ;
                req.setPhone_num(contact) ;
                req.setFeed_back(comment) ;
                req.setAppCode("1.0.4") ;
                // The channel number is read from the default SPUtils preferences under
                // app_channel_no.
                req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no"));
                req.setImei(String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid())) ;
                req.setToken(ResponseUtils.getUserToken()) ;

                // The surrounding try covers only building and sending the request; the callbacks
                // run later, outside it.
                RequsetFeedBack.addData(req, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        App.showToast("反馈失败") ;

                        Log.e(TAG, "error:"+e.getMessage()) ;
                    }
                    @Override
                    public void onResponse(String content, int i) {

                        String result = ResponseBaseUtils.getRealResponse(content) ;
                        // An empty unwrapped body counts as failure without any parsing.
                        if (!EmptyUtils.isEmpty(result)) {
                            JsonObject object  = new Gson().fromJson(result, JsonObject.class) ;
                            // 0 is the only success code; for example, code 1 falls through to the
                            // failure toast.
                            if (0 == object.get("code").getAsInt()) {
                                App.showToast("反馈成功") ;
                                clearTxt();

                                // The fields are cleared first, so returning from the list shows
                                // an empty form.
                                startActivity(FeedbackResultActivity.class);
                            } else {
                                App.showToast("反馈失败") ;
                            }
                        } else {
                            App.showToast("反馈失败") ;
                        }
                    }
                });

            }catch (Exception e) {
                App.showToast("反馈失败") ;
            }

        } else {
            App.showToast("请输入正确的联系方式");
        }
    }
}
