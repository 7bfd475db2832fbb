/*
 * Shows the activity_declare screen with no data to load. getBinding casts the base class's
 * dataBinding, the top bar is sized for the status bar, and the back button closes the activity.
 */
package com.zaltevio.lexicon.main.activity;

import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.ActivityDeclareBinding;

/**
 * 法律声明
 */
public class DeclareActivity extends BaseActivity {

    private ActivityDeclareBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declare;
    }

    @Override
    protected void getBinding() {
        // initStatusBarHeight and initListener both dereference binding, so they need this cast to
        // have run first.
        binding = ((ActivityDeclareBinding) dataBinding );
    }
    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void initListener() {
        // supportFinishAfterTransition falls back to a plain finish when no shared-element
        // transition is active.
        binding.ivBack.setOnClickListener(view -> supportFinishAfterTransition());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
