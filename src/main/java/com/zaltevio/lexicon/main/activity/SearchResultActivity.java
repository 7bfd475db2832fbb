/*
 * Downloads an English entry page for a keyword from the eudic website, pulls up to three sections
 * out of its HTML with Jsoup, and shows them as a list. initData reads the key and flag extras and
 * starts the first search; the search button runs it again with the typed text in the same mode
 * and saves that text to history. Each search shows a loading dialog and empties the list, then
 * downloads and parses on a new thread and posts the finished sections back to the UI thread,
 * where the list is refilled or the empty view is shown.
 */
package com.zaltevio.lexicon.main.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltevio.lexicon.R;
import com.zaltevio.lexicon.comm.base.activity.BaseActivity;
import com.zaltevio.lexicon.comm.utils.DBUtil;
import com.zaltevio.lexicon.comm.utils.StatusBarUtil;
import com.zaltevio.lexicon.databinding.ActivitySearchResultBinding;
import com.zaltevio.lexicon.main.adapter.SearchResultAdapter;
import com.zaltevio.lexicon.main.bean.SearchBean;
import com.zaltevio.lexicon.main.bean.SearchItem;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SearchResultActivity extends BaseActivity {
    private ActivitySearchResultBinding binding;

    /**
     * Created in initView and used by every search, so initView must run before initData starts
     * the first one.
     */
    private PromptDialog promptDialog;
    private SearchResultAdapter resultAdapter;

    private List<SearchBean> mList = new ArrayList<>();
    /**
     * Set once from the intent and reused by the search button, so the mode can't be changed on
     * this screen.
     */
    private boolean flag;
    private String key;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void getBinding() {
        binding = (ActivitySearchResultBinding) dataBinding;
    }

    @Override
    protected void initStatusBarHeight() {
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }

    @Override
    protected void initData() {
        key = getIntent().getStringExtra("key");
        flag = getIntent().getBooleanExtra("flag", false);

        KeyboardUtils.hideSoftInput(this);

        binding.key.setText(key);

        search(key, flag);
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> supportFinishAfterTransition());

        binding.btnSearch.setOnClickListener(v -> {
            // This local key shadows the field, so the field keeps the keyword the screen opened
            // with while the search uses the edited text.
            String key = binding.key.getText().toString();
            if (StringUtils.isEmpty(key)) {
                ToastUtils.showShort("请输入关键词");
                return;
            }
            search(key, flag);
            DBUtil.saveHist(key);
        });
    }

    @Override
    protected void initView() {
        promptDialog = new PromptDialog(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultAdapter = new SearchResultAdapter(R.layout.item_result, mList);
        binding.resultList.setAdapter(resultAdapter);
        binding.resultList.setLayoutManager(layoutManager);
        binding.resultList.setNestedScrollingEnabled(false);
        binding.resultList.setFocusable(false);
    }

    private void search(String key, boolean flag) {
        promptDialog.showLoading("");

        // The adapter holds this same list. Only the UI thread changes it, each time followed by
        // notifyDataSetChanged; the worker collects the sections in its own list.
        mList.clear();
        resultAdapter.notifyDataSetChanged();

        new Thread(() -> {
            //搜索
            List<SearchBean> list = new ArrayList<>();
            try {
                Document document;
                // true loads the example-sentence page (liju) and false loads the dictionary page.
                // The key is appended to the path as one encoded segment.
                String path = URLEncoder.encode(key, "UTF-8").replace("+", "%20");
                // For example "ice cream" encodes to "ice+cream" and the replace turns it into
                // "ice%20cream"; a literal plus in the key is already encoded as %2B, so the
                // replace leaves it alone.
                if (flag) {
                    document = Jsoup.connect("https://dict.eudic.net/liju/en/" + path).get();
                } else {
                    document = Jsoup.connect("https://dict.eudic.net/dicts/en/" + path).get();
                }
                //添加原声例句
                Element tingLijuChild = document.getElementById("TingLijuChild");//原声例句栏目
                // Each section is added only when its container is found, so the order is fixed:
                // original-audio examples, then similar words, then the English-Chinese
                // dictionary, and any of them may be missing.
                if (tingLijuChild != null) {
                    Element dlTing = tingLijuChild.getElementById("lj_ting");
                    if (dlTing != null) {
                        Elements elements = dlTing.getElementsByClass("lj_item");
                        // This section is added only when it has at least one lj_item, so an empty
                        // container never yields a title with no rows.
                        if (elements != null && elements.size() > 0) {
                            SearchBean searchBean = new SearchBean();
                            searchBean.setTitle("原声例句");
                            List<SearchItem> strs = new ArrayList<>();
                            for (Element e : elements) {
                                // The audio URL takes the item's source attribute as the voice
                                // name and its media attribute as the text, appended without
                                // further encoding.
                                SearchItem searchItem = new SearchItem();
                                //音频
                                searchItem.setAudio("https://api.frdic.com/api/v2/speech/speakweb?langid=tingen&voicename="
                                        + e.attr("source") + "&txt=" + e.attr("media"));
                                Elements line = e.getElementsByClass("line");//英文
                                if (line != null && line.size() > 0) {
                                    // Only the first line element and the first exp element of an
                                    // item are used; when one is absent, that text is left unset.
                                    searchItem.setStrEn(line.get(0).text());
                                }
                                Elements exp = e.getElementsByClass("exp");//翻译
                                if (exp != null && exp.size() > 0) {
                                    searchItem.setStrCn(exp.get(0).text());
                                }
                                strs.add(searchItem);
                            }
                            searchBean.setStrs(strs);
                            list.add(searchBean);
                        }
                    }
                }
                //近似单词
                Element dv_lucene = document.getElementById("lucene-list");
                // Unlike the audio section, this one is added whenever its container exists, even
                // if it holds no li elements.
                if (dv_lucene != null) {//近似词
                    SearchBean searchBean = new SearchBean();
                    searchBean.setTitle("搜索近似单词");
                    List<SearchItem> strs = new ArrayList<>();
                    Elements lis = dv_lucene.select("li");
                    for (Element e : lis) {
                        SearchItem searchItem = new SearchItem();
                        searchItem.setAudio("");//音频为空
                        Elements lucene = e.select("a");
                        if (lucene != null && lucene.size() > 0) {
                            // text() on the whole selection joins the text of every a element in
                            // the li, separated by spaces.
                            searchItem.setStrEn(lucene.text());//英文
                        }
                        Elements strCn = e.select("span");
                        if (strCn != null && strCn.size() > 0) {
                            searchItem.setStrCn(strCn.text());//汉语
                        }
                        strs.add(searchItem);
                    }
                    searchBean.setStrs(strs);
                    list.add(searchBean);
                }
                //添加英汉词典
                Element dictDiv = document.getElementById("ExpFCChild");//词典
                if (dictDiv != null) {
                    // Both lookups search the whole dictionary container; the PY text goes into
                    // strCn and the meaning text into strEn.
                    Elements pys = dictDiv.getElementsByClass("PY");//音标
                    Elements exps = dictDiv.getElementsByClass("exp");//表达意思
                    SearchBean searchBean = new SearchBean();
                    searchBean.setTitle("英汉词典");
                    List<SearchItem> strs = new ArrayList<>();
                    if (exps != null && exps.size() > 0) {
                        // li elements are collected from all exp elements at once, one row per li,
                        // and every row carries the same joined phonetic text; exp elements with
                        // no li give a section with no rows.
                        Elements lis = exps.select("li");
                        for (Element li : lis) {
                            SearchItem searchItem = new SearchItem();
                            if (pys != null && pys.size() > 0) {
                                searchItem.setStrCn(pys.text());
                            }
                            searchItem.setAudio("");
                            searchItem.setStrEn(li.text());//汉语含义
                            strs.add(searchItem);
                        }
                        searchBean.setStrs(strs);
                        list.add(searchBean);
                    } else {
                        // With no exp element, the section falls back to one row holding the
                        // container's entire text, with an empty phonetic string when no PY
                        // element exists.
                        SearchItem searchItem = new SearchItem();
                        if (pys != null && pys.size() > 0) {
                            searchItem.setStrCn(pys.text());
                        } else {
                            searchItem.setStrCn("");
                        }
                        strs.add(searchItem);
                        searchItem.setAudio("");
                        searchItem.setStrEn(dictDiv.text());//汉语含义
                        searchBean.setStrs(strs);
                        list.add(searchBean);
                    }
                }

                // Only the worker's finished list crosses threads, copied into mList here on the
                // UI thread; the dialog is dismissed on both the success and error paths.
                runOnUiThread(() -> {
                    promptDialog.dismiss();
                    mList.clear();
                    mList.addAll(list);
                    // When no section is found, for instance on a page lacking all three
                    // containers, the empty view shows over an empty list.
                    if (mList.size() == 0) {
                        binding.emptyContainer.setVisibility(View.VISIBLE);
                        resultAdapter.notifyDataSetChanged();
                    } else {
                        binding.emptyContainer.setVisibility(View.GONE);
                        resultAdapter.notifyDataSetChanged();
                    }
                });

            } catch (Exception e) {
                // Network or HTTP errors from Jsoup land here: the loading dialog closes and the
                // empty view shows.
                runOnUiThread(() -> {
                    promptDialog.dismiss();
                    mList.clear();
                    resultAdapter.notifyDataSetChanged();
                    binding.emptyContainer.setVisibility(View.VISIBLE);
                });
                e.printStackTrace();
            }
        }).start();
    }
}
