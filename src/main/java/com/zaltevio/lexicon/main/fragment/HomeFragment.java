/*
 * Daily-sentence home screen: fetch scrapes a web page with Jsoup on a worker thread into a
 * ToDayBean, stores it in toDayBean and passes it to init, which fills the views and the section
 * list on the UI thread. A single MediaPlayer, created in initView and released in onDestroyView,
 * plays either the normal or the slow audio URL, and soundType tells the completion listener which
 * horn icon to reset. The collect button saves the sentence through DBUtil, and the collected
 * state, keyed by desc_cn, is re-read when the data loads and when page visibility changes.
 */
package com.zaltevio.lexicon.main.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zaltevio.lexicon.App;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.fragment.BaseFragment;
import com.zaltevio.lexicon.comm.utils.DBUtil;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.FragmentHomeBinding;
import com.zaltevio.lexicon.main.activity.SearchActivity;
import com.zaltevio.lexicon.main.adapter.IndexAdapter;
import com.zaltevio.lexicon.main.bean.ItemBean;
import com.zaltevio.lexicon.main.bean.ToDayBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding binding;
    private final String TAG = HomeFragment.class.getSimpleName();
    private MediaPlayer mediaPlayer;
    private ToDayBean toDayBean;
    private IndexAdapter indexAdapter;
    /**
     * Tracks whether the current sentence's desc_cn is already stored; init, the collect button
     * and setUserVisibleHint set it.
     */
    private boolean collect = false;
    /**
     * Backing list shared with indexAdapter; init appends to it and then notifies the adapter.
     */
    private List<ItemBean> mList = new ArrayList<>();
    /**
     * True after the normal-speed button, false after the slow one; the completion listener resets
     * only the matching horn icon.
     */
    private boolean soundType = false;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, getActivity());
    }

    @Override
    protected void initBinding() {
        binding = (FragmentHomeBinding) dataBinding;
    }

    @Override
    public void initListener() {
        binding.btnCollect.setOnClickListener(v -> {
            // The first tap stores the sentence and marks it collected; later taps only toast, so
            // this button never inserts the same sentence twice.
            if (!collect) {
                collect = true;
                DBUtil.insert(toDayBean);
                binding.collectIcon.setImageResource(R.drawable.collect_s);
            } else {
                ToastUtils.showShort("已收藏,无需重复收藏");
            }
        });
        //常速
        binding.btnNormal.setOnClickListener(v -> {
            // Both speed buttons do nothing until fetch has produced toDayBean; the pressed
            // button's horn is highlighted and the other reset before playback starts.
            if (toDayBean != null) {
                soundType = true;
                binding.normalSound.setImageResource(R.drawable.horn_s);
                binding.slowSound.setImageResource(R.drawable.horn_n);
                play(toDayBean.getAudio_normal());
            }
        });
        //慢速
        binding.btnSlow.setOnClickListener(v -> {
            if (toDayBean != null) {
                soundType = false;
                binding.slowSound.setImageResource(R.drawable.horn_s);
                binding.normalSound.setImageResource(R.drawable.horn_n);
                play(toDayBean.getAudio_slow());
            }
        });
        // Dereferences mediaPlayer, so initView must already have run; playback starts in the
        // prepared callback because play uses prepareAsync.
        mediaPlayer.setOnPreparedListener(mp -> mp.start());
        mediaPlayer.setOnCompletionListener(mp -> {
            if (soundType) {
                binding.normalSound.setImageResource(R.drawable.horn_n);
            } else {
                binding.slowSound.setImageResource(R.drawable.horn_n);
            }
        });

        binding.searchContainer.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), SearchActivity.class));
        });
    }

    @Override
    public void initData() {
        fetch();
    }

    @Override
    protected void initView() {
        mediaPlayer = new MediaPlayer();
        // The adapter is bound to mList itself, so entries appended later appear after
        // notifyDataSetChanged; focus and nested scrolling are turned off on the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        indexAdapter = new IndexAdapter(R.layout.item_index, mList);
        binding.indexList.setAdapter(indexAdapter);
        binding.indexList.setLayoutManager(layoutManager);
        binding.indexList.setFocusable(false);
        binding.indexList.setNestedScrollingEnabled(false);
    }

    /**
     * reset() returns the player to idle, so a new data source is accepted even during playback.
     * prepareAsync() loads off the UI thread and the prepared listener starts playback. An empty or
     * null URL does nothing; an error is logged and resets the horn icons.
     */
    private void play(String url) {
        try {
            if (!StringUtils.isEmpty(url)) {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            Log.e(TAG, "play: " + e);
            binding.normalSound.setImageResource(R.drawable.horn_n);
            binding.slowSound.setImageResource(R.drawable.horn_n);
        }
    }

    /**
     * fetch calls this from its worker thread, so all view work is posted to the UI thread. A
     * sentence already stored in DBUtil, looked up by desc_cn, sets collect and the selected icon;
     * the scraped list is appended to mList rather than replacing it.
     */
    private void init(ToDayBean toDayBean) {
        requireActivity().runOnUiThread(() -> {
            if (toDayBean != null) {
                if (DBUtil.check(toDayBean.getDesc_cn())) {
                    collect = true;
                    binding.collectIcon.setImageResource(R.drawable.collect_s);
                } else {
                    collect = false;
                    binding.collectIcon.setImageResource(R.drawable.collect_n);
                }
                Glide.with(App.getContext()).load(toDayBean.getImg()).into(binding.img);
                binding.from.setText(toDayBean.getFrom());
                binding.time.setText(toDayBean.getTime());
                binding.descEn.setText(toDayBean.getDesc_en());
                binding.descCn.setText(toDayBean.getDesc_cn());
                mList.addAll(toDayBean.getList());
                indexAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Jsoup's connect().get() does blocking network I/O, so the page is read on a new thread. Any
     * failure, such as a network error or a missing element id making getElementById return null,
     * is printed and leaves the screen unfilled.
     */
    private void fetch() {
        new Thread(() -> {
            try {
                ToDayBean toDayBean = new ToDayBean();
                //今日推荐
                Document dailyRecommend = Jsoup.connect("http://dict.eudic.net/home/dailysentence").get();
                //图片
                String showerImgSrc = dailyRecommend.getElementById("showerimg").attr("src");
                //时间
                String month = TimeUtils.date2String(new Date(), "MM");
                // Shown as day/month, e.g. 7 March gives 07/03.
                String day = TimeUtils.date2String(new Date(), "dd");
                String time = day + "/" + month;
                //内容描述
                Element senten_move = dailyRecommend.getElementById("senten_move");

                String desc_en = senten_move.getElementsByClass("sect_en").text();
                String desc_cn = senten_move.getElementsByClass("sect-trans").text();

                //音频
                String audio_normal = dailyRecommend.getElementById("normal-play").attr("data");
                String audio_slow = dailyRecommend.getElementById("slow-play").attr("data");
                // The three sections and the source are set only when an an-info block exists;
                // otherwise toDayBean gets no list.
                Elements an_info = dailyRecommend.getElementsByClass("an-info");
                if (an_info.size() > 0) {
                    Elements spans = an_info.get(0).select("span");
                    ItemBean analysis = new ItemBean();
                    analysis.setTitle("解析：");
                    analysis.setStrs(new ArrayList<>());

                    ItemBean example = new ItemBean();
                    example.setTitle("例句：");
                    example.setStrs(new ArrayList<>());

                    ItemBean synonym = new ItemBean();
                    synonym.setTitle("近义词：");
                    synonym.setStrs(new ArrayList<>());

                    // type starts at -1, so spans before the first heading fall to the default
                    // branch and set from, with the last such span winning. A span whose HTML
                    // contains a heading word switches type and is itself skipped, and the spans
                    // after it go to that section.
                    int type = -1;
                    for (int i = 0; i < spans.size(); i++) {
                        //最后两个不解析
                        if (i == spans.size() - 2) {
                            break;
                        }
                        Element element = spans.get(i);
                        if (element.toString().contains("解析")) {
                            type = 0;
                            continue;
                        } else if (element.toString().contains("例句")) {
                            type = 1;
                            continue;
                        } else if (element.toString().contains("近义词")) {
                            type = 2;
                            continue;
                        }
                        switch (type) {
                            case 0:
                                analysis.getStrs().add(element.text());
                                break;
                            case 1:
                                example.getStrs().add(element.text());
                                break;
                            case 2:
                                synonym.getStrs().add(element.text());
                                break;
                            default:
                                //标题之前的内容为来源
                                toDayBean.setFrom(element.text());
                                break;
                        }
                    }

                    // Always three entries in the order analysis, example, synonym, even when a
                    // section collected nothing.
                    List<ItemBean> temp_list = new ArrayList<>();
                    temp_list.add(analysis);
                    temp_list.add(example);
                    temp_list.add(synonym);
                    toDayBean.setList(temp_list);
                }
                toDayBean.setImg(showerImgSrc);
                toDayBean.setTime(time);
                toDayBean.setDesc_en(desc_en);
                toDayBean.setDesc_cn(desc_cn);
                toDayBean.setAudio_normal(audio_normal);
                toDayBean.setAudio_slow(audio_slow);
                // Stored before init so the buttons and the visibility check can use it once the
                // UI is filled.
                this.toDayBean = toDayBean;
                init(toDayBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Hidden while playing only pauses; every other case, including hidden without playback,
        // re-reads the collected state so the icon matches the database.
        if (!isVisibleToUser && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            //查询是否收藏
            if (toDayBean != null) {
                if (DBUtil.check(toDayBean.getDesc_cn())) {
                    collect = true;
                    binding.collectIcon.setImageResource(R.drawable.collect_s);
                } else {
                    collect = false;
                    binding.collectIcon.setImageResource(R.drawable.collect_n);
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView makes a new player when the view is created again.
        mediaPlayer.release();
        // Nulling the field makes the null check in setUserVisibleHint skip pausing after release.
        mediaPlayer = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}
