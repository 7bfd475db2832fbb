package com.zaltevio.lexicon.member.view;

import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.ActivityMemberBinding;
import com.zaltevio.lexicon.main.banner.DataBean;
import com.zaltevio.lexicon.main.banner.ImageAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/** Member page: a banner of the member benefits. Buying is not offered. */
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
        binding.banner.addBannerLifecycleObserver(this).setAdapter(new ImageAdapter(new ArrayList<>(Arrays.asList(
                new DataBean(R.drawable.member_1),
                new DataBean(R.drawable.member_2),
                new DataBean(R.drawable.member_3)))));
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
