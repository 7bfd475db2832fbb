/*
 * Activity for the member screen. getBinding casts the shared dataBinding, initView fills the
 * banner with three drawable pages, and initListener wires the back button and the pay button. A
 * tap on btnPay builds a ReqUser with the app id and the stored user token and sends it through
 * RequestPay.pay. A failure is only logged. A response is unwrapped with
 * ResponseBaseUtils.getRealResponse, and its msg field is shown as a toast.
 */
package com.zaltevio.lexicon.member.view;

import android.util.Log;

import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.utils.ResponseUtils;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.ActivityMemberBinding;
import com.zaltevio.lexicon.main.banner.DataBean;
import com.zaltevio.lexicon.main.banner.ImageAdapter;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.request.RequestPay;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;

/** Member page: a banner of the member benefits, and joining, which the backend answers. */
public class MemberActivity extends BaseActivity {

    private ActivityMemberBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void getBinding() {
        binding = (ActivityMemberBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void initView() {
        // The banner is registered as a lifecycle observer of this activity, and its three pages
        // are passed in a new ArrayList, so the adapter gets a list that can be changed.
        binding.banner.addBannerLifecycleObserver(this).setAdapter(new ImageAdapter(new ArrayList<>(Arrays.asList(
                new DataBean(R.drawable.member_1),
                new DataBean(R.drawable.member_2),
                new DataBean(R.drawable.member_3)))));
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnPay.setOnClickListener(v -> {
            ReqUser req = new ReqUser();
            req.setAppId("lexicon");
            // Read at tap time, so a sign-in completed while this screen is open still sends the
            // current token.
            req.setToken(ResponseUtils.getUserToken());
            RequestPay.pay(req, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On failure nothing reaches the user; the exception goes only to the log.
                    Log.e(TAG, "pay: " + e);
                }

                @Override
                public void onResponse(String response, int id) {
                    // The toast shows whatever msg the backend returns, success or not, and no
                    // local state changes here.
                    showToast(ResponseUtils.field(ResponseBaseUtils.getRealResponse(response), "msg"));
                }
            });
        });
    }

    @Override
    protected void initData() {
    }
}
