/*
 * Binds each stored Records entry to a row of the layout given to the constructor, putting
 * getDesc_cn into the desc_cn view and getDesc_en into the desc_en view.
 */
package com.zaltevio.lexicon.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.db.entity.Records;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<Records, BaseViewHolder> {


    public RecordAdapter(int layoutResId, @Nullable List<Records> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Records item) {
        helper.setText(R.id.desc_cn, item.getDesc_cn());
        helper.setText(R.id.desc_en, item.getDesc_en());
    }
}
