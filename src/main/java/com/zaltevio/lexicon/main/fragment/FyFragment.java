/*
 * Translation screen where the start button sends the input text, prefixed with preTxt, through
 * GptUtils and shows the reply, and the copy button puts that reply on the clipboard. When the pay
 * flag is on and the user is not VIP, a remaining-use label is shown and a quota check runs before
 * each request; an exhausted quota opens MemberActivity instead. fetchData fills preTxt
 * asynchronously and gpt reads it, so a request sent before that response arrives uses the empty
 * default. initView must have created promptDialog before any click handler runs.
 */
package com.zaltevio.lexicon.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.fragment.BaseFragment;
import com.zaltevio.lexicon.comm.config.InitAdConfig;
import com.zaltevio.lexicon.comm.utils.GptUtils;
import com.zaltevio.lexicon.comm.utils.LoginUtil;
import com.zaltevio.lexicon.comm.utils.ResponseUtils;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.FragmentFyBinding;
import com.zaltevio.lexicon.member.view.MemberActivity;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.UserFuctionBean;
import com.zsxf.framework.bean.VideoInfoBean;
import com.zsxf.framework.bean.req.ReqVideoBean;
import com.zsxf.framework.bean.resp.RespVideoBean;
import com.zsxf.framework.request.RequestGetVideo;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class FyFragment extends BaseFragment {

    /**
     * Loading indicator shown once login and input checks pass; every later success and error path
     * in the click handler and in gpt dismisses it.
     */
    PromptDialog promptDialog;
    private FragmentFyBinding binding;
    private final String TAG = FyFragment.class.getSimpleName();
    /**
     * Prefix joined in front of every input in gpt; stays empty until fetchData's response sets it
     * from the first returned row.
     */
    private String preTxt = "";

    public static FyFragment newInstance() {
        Bundle args = new Bundle();
        FyFragment fragment = new FyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, requireActivity());
    }

    @Override
    protected void initBinding() {
        binding = (FragmentFyBinding) dataBinding;
    }

    @Override
    protected void initListener() {
        binding.btnCopy.setOnClickListener(v -> {
            // Copies only when the result view has text; an empty result shows a toast and leaves
            // the clipboard untouched.
            if (StringUtils.isEmpty(binding.resultContent.getText().toString())) {
                ToastUtils.showShort("暂无内容");
                return;
            }
            ClipboardUtils.copyText(binding.resultContent.getText().toString());
            ToastUtils.showShort("复制成功");
        });

        binding.btnStart.setOnClickListener(v -> {
            // Login is checked before input, so a logged-out user is sent to login even with empty
            // text.
            if (!ResponseUtils.isLogin()) {
                LoginUtil.toLogin(requireActivity(), this);
                return;
            }
            String content = binding.inputContent.getText().toString();
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            promptDialog.showLoading("");
            // The quota is checked only for a non-VIP user while the pay flag is on; VIP users and
            // the flag-off case go straight to gpt with flag false.
            if (InitAdConfig.isOpenPayFlag()) {
                if (!ResponseUtils.isVipUser()) {
                    //普通用户
                    GptUtils.checkFunction("lexicon-ai", new GptUtils.BaseListener<UserFuctionBean>() {
                        @Override
                        public void success(UserFuctionBean body) {
                            // Proceeds only if uses remain, e.g. maxNum 5 and useNum 4 passes,
                            // while 5 and 5 or a null body opens the membership screen; flag true
                            // is passed only on this path.
                            if (body != null && body.getMaxNum() > body.getUseNum()) {//还有次数
                                gpt(content, true);
                            } else {
                                //次数用完
                                promptDialog.dismiss();
                                startActivity(new Intent(requireActivity(), MemberActivity.class));
                            }
                        }

                        @Override
                        public void error(String str) {
                            // A failed quota check only closes the dialog and logs, with no toast.
                            promptDialog.dismiss();
                            Log.e(TAG, "error: " + str);
                        }
                    });
                } else {
                    //会员
                    gpt(content, false);
                }
            } else {
                gpt(content, false);
            }
        });
    }


    @Override
    protected void initData() {
        fetchData("3406");
        // The label is visible only with the pay flag on for a non-VIP user, and its count is
        // fetched only when logged in.
        if (InitAdConfig.isOpenPayFlag() && !ResponseUtils.isVipUser()) {
            binding.useNum.setVisibility(View.VISIBLE);
        } else {
            binding.useNum.setVisibility(View.GONE);
        }
        if (ResponseUtils.isLogin()) {
            initNum();
        }
    }

    @Override
    protected void initView() {
        promptDialog = new PromptDialog(requireActivity());
    }

    /**
     * Two steps: checkWord vets the text, and only on its success is preTxt plus the text sent to
     * GptUtils.gpt with the given flag. The result view is cleared before the second call; on
     * success the input is cleared, the reply shown and the count refreshed, and either error
     * dismisses the dialog and toasts the message.
     */
    final void gpt(String content, boolean flag) {
        GptUtils.checkWord(content, new GptUtils.GptListener() {
            @Override
            public void success(String body) {
                binding.resultContent.setText("");
                GptUtils.gpt(preTxt + content, "中英翻译", flag, new GptUtils.GptListener() {
                    @Override
                    public void success(String body) {
                        promptDialog.dismiss();
                        binding.inputContent.setText("");
                        binding.resultContent.setText(body);
                        initNum();
                    }

                    @Override
                    public void error(String str) {
                        promptDialog.dismiss();
                        ToastUtils.showShort(str);
                    }
                });
            }

            @Override
            public void error(String str) {
                promptDialog.dismiss();
                ToastUtils.showShort(str);
            }
        });

    }

    /**
     * Difference of maxNum and useNum, e.g. 10 and 3 shows 7; a negative difference leaves the
     * previous text in place, and errors are only logged.
     */
    private void initNum() {
        GptUtils.checkFunction("lexicon-ai", new GptUtils.BaseListener<UserFuctionBean>() {
            @Override
            public void success(UserFuctionBean body) {
                long num = body.getMaxNum() - body.getUseNum();
                if (num >= 0) {
                    binding.useNum.setText("(剩余次数:" + num + "次)");
                }
            }

            @Override
            public void error(String str) {
                Log.e(TAG, "error: " + str);
            }
        });
    }

    /**
     * Requests page 1 with three items, order setting 1, the given category, the app id and the
     * current token. Only the first row's params1 is kept, as preTxt; a failed status, null rows
     * or an empty list leave preTxt unchanged, and exceptions are logged, not rethrown.
     */
    public void fetchData(String categoryId) {
        try {
            ReqVideoBean reqBean = new ReqVideoBean();
            reqBean.setPageSize("3");
            reqBean.setOrderBy("1");
            reqBean.setPageIndex("1");
            reqBean.setCategoryId(categoryId);
            reqBean.setAppId("lexicon");
            reqBean.setToken(ResponseUtils.getUserToken());

            RequestGetVideo.getData(reqBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d(TAG, "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(response)) {
                        Gson gson = new Gson();
                        RespVideoBean respVideoBean = gson.fromJson(response, RespVideoBean.class);
                        if (respVideoBean.getRows() != null) {
                            List<VideoInfoBean> videoInfoBeanList = respVideoBean.getRows();
                            if (videoInfoBeanList.size() > 0) {
                                VideoInfoBean videoInfoBean = videoInfoBeanList.get(0);
                                preTxt = videoInfoBean.getParams1();
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "fetchData: " + e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-applies the label visibility each time the page becomes visible, so a change in VIP
        // status since initData shows up.
        if (isVisibleToUser) {
            if (InitAdConfig.isOpenPayFlag() && !ResponseUtils.isVipUser()) {
                binding.useNum.setVisibility(View.VISIBLE);
            } else {
                binding.useNum.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share API before the fragment's own handling.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        // Only request code 2457 with a non-empty resultKey extra stores a new user token and
        // refreshes the count; null data or an empty token change nothing.
        if (requestCode == 2457) {
            try {
                if (data != null) {
                    String token = data.getStringExtra("resultKey");
                    if (!StringUtils.isEmpty(token)) {
                        ResponseUtils.setUserToken(token);
                        initNum();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fy;
    }
}
