/*
 * Shows each string of a section on its own line, with a placeholder text for a null or empty
 * string. Text colour alternates by position: positions 0, 2 and 4 get #5197df, and 1, 3 and 5 get
 * #2c4653.
 */
package com.zaltevio.lexicon.main.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.lexicon.R;

import java.util.List;

/*
 * 主页
 * */
public class IndexItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public IndexItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView textView = helper.getView(R.id.desc);

        if(StringUtils.isEmpty(item)){
            textView.setText("暂无数据");
        }else {
            textView.setText(item);
        }

        if (helper.getAdapterPosition() % 2 == 0) {
            textView.setTextColor(Color.parseColor("#5197df"));
        } else {
            textView.setTextColor(Color.parseColor("#2c4653"));
        }
    }
}
