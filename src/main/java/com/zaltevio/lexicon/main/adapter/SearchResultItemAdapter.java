package com.zaltevio.lexicon.main.adapter;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.main.bean.SearchItem;

import java.util.List;

public class SearchResultItemAdapter extends BaseQuickAdapter<SearchItem, BaseViewHolder> {

    private final String TAG = "SearchResultItemAdapter";
    /** One player for all rows of this adapter; a tap on any row restarts it with that row's audio. */
    private final MediaPlayer player = new MediaPlayer();

    public SearchResultItemAdapter(int layoutResId, @Nullable List<SearchItem> data) {
        super(layoutResId, data);
        player.setOnPreparedListener(mp -> mp.start());
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItem item) {
        helper.setText(R.id.en_txt, item.getStrEn());
        helper.setText(R.id.cn_txt, item.getStrCn());

        ImageView btn_sound = helper.getView(R.id.btn_sound);
        // Rows without audio hide the play button and get no click listener.
        if (StringUtils.isEmpty(item.getAudio())) {
            btn_sound.setVisibility(View.GONE);
        } else {
            btn_sound.setVisibility(View.VISIBLE);
            btn_sound.setOnClickListener((View v) -> {
                try {
                    // Resetting before each load lets a repeated tap restart the audio from the
                    // beginning. prepareAsync() loads off the UI thread and the prepared listener
                    // starts playback.
                    player.pause();
                    player.reset();
                    player.setDataSource(item.getAudio());
                    player.prepareAsync();
                } catch (Exception e) {
                    // Playback errors are only logged.
                    Log.e(TAG, "convert: "+e);
                }
            });
        }
    }
}
