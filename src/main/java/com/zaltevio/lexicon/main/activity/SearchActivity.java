/*
 * Takes a search keyword, saves it to search history, and opens SearchResultActivity with the
 * keyword and a mode flag. The history list is reloaded from the database on every onResume, so a
 * keyword saved before leaving shows up when the user comes back. A popup switches the mode
 * between dictionary and example sentences, and tapping a history row searches its key again in
 * the current mode.
 */
package com.zaltevio.lexicon.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.db.entity.HistBean;
import com.zaltevio.lexicon.comm.utils.DBUtil;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.ActivitySearchBinding;
import com.zaltevio.lexicon.main.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    private ActivitySearchBinding binding;
    private List<HistBean> mList = new ArrayList<>();
    private SearchAdapter searchAdapter;

    /**
     * false selects dictionary results and true selects example sentences; it is sent as the flag
     * extra that SearchResultActivity reads, and it starts in dictionary mode.
     */
    private boolean flag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void getBinding() {
        binding = (ActivitySearchBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.btnSearch.setOnClickListener(v -> {
            String key = binding.key.getText().toString();
            // Empty input only shows a toast; a valid key is sent to the result screen first and
            // then saved to history.
            if (StringUtils.isEmpty(key)) {
                ToastUtils.showShort("关键词不能为空");
                return;
            }
            toIntent(key);
            DBUtil.saveHist(key);
        });

        // searchAdapter is created in initView, so initView must have run before this listener is
        // attached.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            toIntent(mList.get(position).getKey());
        });

        binding.btnSelect.setOnClickListener(v -> {
            new XPopup.Builder(this).hasShadowBg(false)
                    .isClickThrough(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .atView(v)
                    .asAttachList(new String[]{"词典", "例句"}, new int[]{}, (position, text) -> {
                        // Popup positions follow the item array, with 0 for dictionary and 1 for
                        // example sentences, and the label text is kept in step with the flag.
                        switch (position) {
                            case 0:
                                flag = false;
                                binding.typeTxt.setText("词典");
                                break;
                            case 1:
                                flag = true;
                                binding.typeTxt.setText("例句");
                                break;
                        }
                    }, 0, 0)
                    .show();
        });
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchAdapter = new SearchAdapter(R.layout.item_search, mList);
        binding.histList.setLayoutManager(layoutManager);
        binding.histList.setAdapter(searchAdapter);
        binding.histList.setFocusable(false);
        binding.histList.setNestedScrollingEnabled(false);
    }

    private void toIntent(String key) {
        Intent searchIntent = new Intent(this, SearchResultActivity.class);
        searchIntent.putExtra("key", key);
        searchIntent.putExtra("flag", flag);
        startActivity(searchIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mList.clear();
        // The adapter shares mList, so the list is refilled in place; the null check covers
        // onResume running before the adapter exists.
        mList.addAll(DBUtil.histList());
        if (mList.size() == 0) {
            binding.emptyContainer.setVisibility(View.VISIBLE);
        } else {
            binding.emptyContainer.setVisibility(View.GONE);
            if (searchAdapter != null)
                searchAdapter.notifyDataSetChanged();
        }
    }
}
