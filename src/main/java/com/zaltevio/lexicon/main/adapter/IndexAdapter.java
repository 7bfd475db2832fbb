/*
 * Binds each home-page section: the section title goes to a header, and its string list goes to a
 * nested vertical list with its own IndexItemAdapter. A placeholder text is shown when that list
 * is null or empty.
 */
package com.zaltevio.lexicon.main.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.main.bean.ItemBean;

import java.util.List;

/*
 * 主页
 * */
public class IndexAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {


    public IndexAdapter(int layoutResId, @Nullable List<ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.title, item.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.item_list);

        if (item.getStrs() == null || item.getStrs().size() == 0) {
            helper.setText(R.id.empty_txt, "暂无数据");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // A new inner adapter and layout manager are made on every bind, so a recycled row shows
        // this section's strings and not the previous ones. Focus and nested scrolling are turned
        // off so the inner list does not take focus or scroll on its own.
        IndexItemAdapter itemAdapter = new IndexItemAdapter(R.layout.item_item_index, item.getStrs());
        recyclerView.setAdapter(itemAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
    }
}
