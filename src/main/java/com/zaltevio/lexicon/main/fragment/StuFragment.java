/*
 * Fragment for the study tab. After initBinding casts the shared dataBinding, initView fills a
 * RecyclerView with three drawable cards, and initListener wires the member button and six study
 * buttons. There are two routes to WebViewActivity. A card passes a url read from SPUtils under
 * html_url, while each button passes a title and a configKey through toWeb. Only the card route
 * depends on html_url having been stored beforehand.
 */
package com.zaltevio.lexicon.main.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.fragment.BaseFragment;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.FragmentStuBinding;
import com.zaltevio.lexicon.main.activity.WebViewActivity;
import com.zaltevio.lexicon.main.adapter.StuAdapter;
import com.zaltevio.lexicon.member.view.MemberActivity;

import java.util.Arrays;

/** 学习: six study pages (addresses from the config data) and a list that opens "html_url". */
public class StuFragment extends BaseFragment {

    private FragmentStuBinding binding;

    public static StuFragment newInstance() {
        Bundle args = new Bundle();
        StuFragment fragment = new StuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu;
    }

    @Override
    protected void initBinding() {
        binding = (FragmentStuBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, requireActivity());
    }

    @Override
    protected void initView() {
        // Three cards, one for each drawable id in the list.
        StuAdapter adapter = new StuAdapter(R.layout.item_stu,
                Arrays.asList(R.drawable.stu_item_1, R.drawable.stu_item_2, R.drawable.stu_item_3));
        // position is ignored, so every card opens the same page. The url is read when the card is
        // tapped, so a value stored after the view was built is still used.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(
                new Intent(requireActivity(), WebViewActivity.class)
                        .putExtra("title", "学习资料")
                        .putExtra("url", SPUtils.getInstance().getString("html_url"))));
        binding.stuList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Nested scrolling is off, so the list does not scroll on its own inside its scrolling
        // parent.
        binding.stuList.setNestedScrollingEnabled(false);
        binding.stuList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        binding.btnVip.setOnClickListener(v -> startActivity(new Intent(requireActivity(), MemberActivity.class)));
        // The study buttons differ only in title and config key; another page needs only another
        // toWeb call with its own key.
        binding.btnLdc.setOnClickListener(v -> toWeb("练单词", "app.stu.ldc"));
        binding.btnLjz.setOnClickListener(v -> toWeb("练句子", "app.stu.ljz"));
        binding.btnCjyf.setOnClickListener(v -> toWeb("初级语法", "app.stu.cjyf"));
        binding.btnGjyf.setOnClickListener(v -> toWeb("高级语法", "app.stu.gjyf"));
        binding.btnZm.setOnClickListener(v -> toWeb("字母", "app.stu.zm"));
        binding.btnYb.setOnClickListener(v -> toWeb("音标", "app.stu.yb"));
    }

    @Override
    protected void initData() {
    }

    // WebViewActivity looks the address up in the config data under configKey.
    private void toWeb(String title, String configKey) {
        // Passes no url extra, unlike the card route; the two extra names must match the names
        // WebViewActivity reads.
        startActivity(new Intent(requireActivity(), WebViewActivity.class)
                .putExtra("title", title)
                .putExtra("configKey", configKey));
    }
}
