/*
 * Binds each search result group: a title, a placeholder text when its item list is null or empty,
 * and a nested vertical list of those items. The nested list gets a fresh SearchResultItemAdapter
 * on each bind.
 */
package com.zaltevio.lexicon.main.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.main.bean.SearchBean;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {


    public SearchResultAdapter(int layoutResId, @Nullable List<SearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        RecyclerView recyclerView = helper.getView(R.id.item_list);
        // An empty title clears the title view, so a recycled row does not keep its previous title.
        if (!StringUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.title, item.getTitle());
        } else {
            helper.setText(R.id.title, "");
        }

        if (item.getStrs() == null || item.getStrs().size() == 0) {
            helper.setText(R.id.empty_txt, "暂无数据");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Because a new inner adapter is made on every bind, a recycled row shows only this
        // group's entries. Each inner adapter also owns its own player for audio.
        SearchResultItemAdapter itemAdapter = new SearchResultItemAdapter(R.layout.item_item_result, item.getStrs());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(itemAdapter);

        recyclerView.setFocusable(false);
        // Turning off nested scrolling leaves scrolling to the outer list.
        recyclerView.setNestedScrollingEnabled(false);
    }
}
