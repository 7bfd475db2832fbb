/*
 * Fragment for the mine tab. initBinding casts the shared dataBinding to FragmentMineBinding, and
 * binding stays null until then, so initStatusBarHeight and initListener must run after it.
 * initListener wires each container: four open an activity through open, and the login container
 * hands off to LoginUtil.toLogin. onResume then hides the login container whenever
 * ResponseUtils.isLogin reports a signed-in user.
 */
package com.zaltevio.lexicon.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.fragment.BaseFragment;
import com.zaltevio.lexicon.comm.utils.LoginUtil;
import com.zaltevio.lexicon.comm.utils.ResponseUtils;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.FragmentMineBinding;
import com.zaltevio.lexicon.main.activity.DeclareActivity;
import com.zaltevio.lexicon.main.activity.FeedbackActivity;
import com.zaltevio.lexicon.main.activity.RecordActivity;
import com.zaltevio.lexicon.main.activity.SettingActivity;

/** 我的: collection, feedback, legal statement, settings, and sign-in while signed out. */
public class MineFragment extends BaseFragment {

    private FragmentMineBinding binding;

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initBinding() {
        binding = (FragmentMineBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {
        // Pads the top bar to the host activity's status bar height.
        StatusBarUtil.setMyBarHeight(binding.myTopbar, requireActivity());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        // Started from the activity, so MainActivity.onActivityResult stores the token.
        binding.loginContainer.setOnClickListener(v -> LoginUtil.toLogin(requireActivity(), null));
        binding.collectContainer.setOnClickListener(v -> open(RecordActivity.class));
        binding.feedbackContainer.setOnClickListener(v -> open(FeedbackActivity.class));
        binding.declareContainer.setOnClickListener(v -> open(DeclareActivity.class));
        binding.settingContainer.setOnClickListener(v -> open(SettingActivity.class));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so returning from the login screen hides the
        // entry without recreating the fragment.
        binding.loginContainer.setVisibility(ResponseUtils.isLogin() ? View.GONE : View.VISIBLE);
    }

    /**
     * Starts the activity with the host activity as context; requireActivity throws if the
     * fragment is not attached.
     */
    private void open(Class<?> clz) {
        startActivity(new Intent(requireActivity(), clz));
    }
}
