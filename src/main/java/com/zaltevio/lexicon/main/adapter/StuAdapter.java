/*
 * Shows one image per item. Each item is an Integer passed to Glide, which loads it as a drawable
 * resource id into the icon view. Requests use the application context rather than the row's
 * context.
 */
package com.zaltevio.lexicon.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.lexicon.App;
import com.zaltevio.lexicon.R;

import java.util.List;

public class StuAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StuAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

        ImageView img = helper.getView(R.id.icon);

        Glide.with(App.getContext()).load(item).into(img);

    }
}
