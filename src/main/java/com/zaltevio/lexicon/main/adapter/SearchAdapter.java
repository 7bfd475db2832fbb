/*
 * Lists search history: each HistBean row shows only the value of getKey in the cn_txt text view
 * of the layout given to the constructor. No other field of the entry is bound.
 */
package com.zaltevio.lexicon.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.db.entity.HistBean;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<HistBean, BaseViewHolder> {


    public SearchAdapter(int layoutResId, @Nullable List<HistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistBean item) {
        helper.setText(R.id.cn_txt, item.getKey());
    }
}
