/*
 * Displays one saved record, found by the "vid" intent extra. initData reads the Records row
 * through DBUtil, copies it into a ToDayBean and decodes its JSON list string into ItemBean
 * entries. init then fills the image, texts, favourite icon and list. Two buttons play the normal
 * or slow audio URL through a single MediaPlayer. soundType remembers which one was pressed, so
 * the completion listener resets only that button's horn. The player is created in initView,
 * paused in onPause and released in onDestroy.
 */
package com.zaltevio.lexicon.main.activity;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltevio.lexicon.App;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.db.entity.Records;
import com.zaltevio.lexicon.comm.utils.DBUtil;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.ActivityDeatilBinding;
import com.zaltevio.lexicon.main.adapter.IndexAdapter;
import com.zaltevio.lexicon.main.bean.ItemBean;
import com.zaltevio.lexicon.main.bean.ToDayBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 详情
 */
public class DetailActivity extends BaseActivity {

    private ActivityDeatilBinding binding;
    private MediaPlayer mediaPlayer;
    /**
     * Shared with indexAdapter, which holds this same list. init appends to it in place so the
     * adapter sees the new items.
     */
    private List<ItemBean> mList = new ArrayList<>();
    private IndexAdapter indexAdapter;

    private ToDayBean toDayBean ;

    /**
     * Set to true by the normal button and false by the slow one, and read only by the completion
     * listener.
     */
    private boolean soundType = false ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deatil;
    }

    @Override
    protected void getBinding() {
        binding = ((ActivityDeatilBinding) dataBinding );
    }
    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(view -> supportFinishAfterTransition());

        // For example, pressing normal sets soundType to true, shows horn_s on normalSound and
        // horn_n on slowSound, then plays the normal URL.
        binding.btnNormal.setOnClickListener(view -> {
            if (null != toDayBean) {
                soundType = true ;
                binding.normalSound.setImageResource(R.drawable.horn_s);
                binding.slowSound.setImageResource(R.drawable.horn_n);
                play(toDayBean.getAudio_normal());
            }
        });

        // Clicks before a record is loaded do nothing, because toDayBean stays null when DBUtil
        // finds no row.
        binding.btnSlow.setOnClickListener(view -> {
            if (null != toDayBean) {
                soundType = false ;
                binding.slowSound.setImageResource(R.drawable.horn_s);
                binding.normalSound.setImageResource(R.drawable.horn_n);
                play(toDayBean.getAudio_slow());
            }
        });

        // mediaPlayer is only created in initView, so that method must have run before these
        // listener calls.
        mediaPlayer.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            // Only the horn of the last chosen speed needs resetting, since the click already set
            // the other one to horn_n.
            if (soundType) {
                binding.normalSound.setImageResource(R.drawable.horn_n);
            } else {
                binding.slowSound.setImageResource(R.drawable.horn_n);
            }
        });

    }

    @Override
    protected void initData() {
        // A missing extra yields 0, which is looked up like any other id. A null result leaves the
        // screen unfilled.
        long vid = getIntent().getLongExtra("vid", 0L);
         Records records = DBUtil.findById(vid);
        if (null != records) {
            toDayBean = new ToDayBean();
            toDayBean.setTime(records.getTime());
            toDayBean.setImg(records.getImg());
            toDayBean.setFrom(records.getFrom());
            toDayBean.setDesc_cn(records.getDesc_cn());
            toDayBean.setDesc_en(records.getDesc_en());
            toDayBean.setAudio_slow(records.getAudio_slow());
            toDayBean.setAudio_normal(records.getAudio_normal());
            // The list stays unset when the stored string is empty. Otherwise the TypeToken keeps
            // the ItemBean element type that erasure would drop, so Gson builds ItemBean objects.
            if (!StringUtils.isEmpty(records.getListStr())) {
                Type listType = new TypeToken<List<ItemBean>>() {}.getType();
                toDayBean.setList(new Gson().fromJson(records.getListStr(), listType));
            }
            init(toDayBean);
        }

    }

    @Override
    protected void initView() {
        mediaPlayer = new MediaPlayer();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        indexAdapter = new IndexAdapter(R.layout.item_index, mList);
        binding.indexList.setAdapter(indexAdapter);
        binding.indexList.setLayoutManager(manager);
        binding.indexList.setFocusable(false);
        binding.indexList.setNestedScrollingEnabled(false);
    }

    private void play(String url) {

        try {
            if (!StringUtils.isEmpty(url)) {
                // reset returns the player to idle, so a new source can be set even while another
                // clip is prepared or playing.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                // prepareAsync() loads off the UI thread; the prepared listener starts playback.
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            // Any failure, such as an unusable data source, restores both horns to horn_n because
            // no completion callback will follow.
            Log.e(TAG, "play: " + e);
            binding.normalSound.setImageResource(R.drawable.horn_n);
            binding.slowSound.setImageResource(R.drawable.horn_n);
        }
    }

    private void init(ToDayBean toDayBean) {

        if (null != toDayBean) {
            // The collect icon shows collect_s or collect_n depending on DBUtil.check applied to
            // the Chinese description.
            if (DBUtil.check(toDayBean.getDesc_cn())) {
                binding.collectIcon.setImageResource(R.drawable.collect_s);
            } else {
                binding.collectIcon.setImageResource(R.drawable.collect_n);
            }

            // Loading through the application context means the request is not bound to this
            // activity's lifecycle.
            Glide.with(App.getContext())
                    .load(toDayBean.getImg())
                    .into(binding.img) ;

            binding.from.setText(toDayBean.getFrom());
            binding.time.setText(toDayBean.getTime());
            binding.descEn.setText(toDayBean.getDesc_en());
            binding.descCn.setText(toDayBean.getDesc_cn());
            // notifyDataSetChanged is required because mList is changed directly rather than
            // through the adapter.
            mList.addAll(toDayBean.getList());
            indexAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Nothing resumes the clip later; the next button press resets the player and prepares it
        // again.
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Releasing frees the native player, and nulling the field makes onPause's null check
            // skip it afterwards.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
