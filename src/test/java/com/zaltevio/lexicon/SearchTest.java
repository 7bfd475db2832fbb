/*
 * Tests SearchActivity's keyword entry, its dictionary or example mode, and the search history it
 * keeps in the database. It then tests how SearchResultActivity parses pages served by TestSite
 * into titled sections. search types a key, taps search and returns the intent that the tap
 * started, or null if none. results opens a result screen and waits for its loading dialog to
 * close. The page is fetched off the main thread, so every check of a result list first waits on
 * that dialog.
 */
package com.zaltevio.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.lexicon.comm.utils.DBUtil;
import com.zaltevio.lexicon.main.activity.SearchActivity;
import com.zaltevio.lexicon.main.activity.SearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Search: keyword entry, mode and history, and the scraped result page. */
public class SearchTest extends AppTest {

    /**
     * One example sentence with source and media attributes, one similar word, and a dictionary
     * entry with a phonetic line and two senses; each part becomes one section of the result list.
     */
    private static final String DICT_PAGE = "<html><body><div id=\"TingLijuChild\"><div id=\"lj_ting\">"
            + "<div class=\"lj_item\" source=\"voa\" media=\"apple\"><p class=\"line\">An apple a day.</p>"
            + "<p class=\"exp\">一天一苹果。</p></div></div></div>"
            + "<div id=\"lucene-list\"><ul><li><a>apples</a><span>苹果（复数）</span></li></ul></div>"
            + "<div id=\"ExpFCChild\"><span class=\"PY\">/ˈæpl/</span>"
            + "<div class=\"exp\"><ol><li>n. 苹果</li><li>n. 苹果树</li></ol></div></div></body></html>";

    /**
     * getNextStartedActivity pops the intent, so each call sees only what this tap started.
     */
    private static Intent search(SearchActivity activity, String key) {
        ((EditText) activity.findViewById(R.id.key)).setText(key);
        tap(activity.findViewById(R.id.btn_search));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void searchesByModeAndKeepsTheHistory() {
        // The controller is kept so that the activity can be paused and resumed later.
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();
        // Empty history shows the empty container; an empty key starts nothing and toasts.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_container).getVisibility());
        assertNull(search(activity, ""));
        assertEquals("关键词不能为空", toast());

        // The default mode is dictionary, sent as flag false.
        Intent dictionary = search(activity, "apple");
        assertEquals(".main.activity.SearchResultActivity", dictionary.getComponent().getShortClassName());
        assertEquals("apple", dictionary.getStringExtra("key"));
        assertFalse(dictionary.getBooleanExtra("flag", true));

        // Picking item 1 of the popup switches to example mode, which is sent as flag true.
        tap(activity.findViewById(R.id.btn_select));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(1);
        assertEquals("例句|", textOf(activity.findViewById(R.id.type_txt)));
        assertEquals(true, search(activity, "pear").getBooleanExtra("flag", false));

        // Pausing and resuming reloads the history, listed newest first: pear, then apple.
        controller.pause().resume();
        idle();
        RecyclerView history = activity.findViewById(R.id.hist_list);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_container).getVisibility());
        assertEquals("pear|apple|", textOf(history));
        // Tapping the second history row searches its key again; the history still holds two
        // entries.
        tap(history.getChildAt(1));
        assertEquals("apple", shadowOf(activity).getNextStartedActivity().getStringExtra("key"));
        assertEquals(2, DBUtil.histList().size());
    }

    /**
     * Grabs the loading dialog right after opening and waits up to about five seconds (200 polls
     * of 25 ms) for it to close.
     */
    private static SearchResultActivity results(String key, boolean flag) throws InterruptedException {
        SearchResultActivity activity = open(SearchResultActivity.class,
                new Intent().putExtra("key", key).putExtra("flag", flag));
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
        return activity;
    }

    @Test
    public void scrapesTheAskedPageIntoSections() throws Exception {
        // Dictionary mode reads the dicts path and example mode the liju path; the example page
        // differs only in its first sentence, so the list's start shows which path was used.
        TestSite.serve("/dicts/en/apple", DICT_PAGE);
        TestSite.serve("/liju/en/apple", DICT_PAGE.replace("An apple a day.", "Apples grow on trees."));
        TestSite.serve("/dicts/en/nothing", "<html><body><p>无结果</p></body></html>");

        SearchResultActivity dictionary = results("apple", false);
        RecyclerView list = dictionary.findViewById(R.id.result_list);
        // Sections in order: original-voice examples, similar words, English-Chinese dictionary,
        // with each sense followed by the phonetic.
        assertEquals("原声例句|An apple a day.|一天一苹果。|搜索近似单词|apples|苹果（复数）|"
                + "英汉词典|n. 苹果|/ˈæpl/|n. 苹果树|/ˈæpl/|", textOf(list));
        // Only the example row, which has a media attribute, shows a sound button.
        RecyclerView withAudio = list.getChildAt(0).findViewById(R.id.item_list);
        RecyclerView withoutAudio = list.getChildAt(1).findViewById(R.id.item_list);
        assertEquals(View.VISIBLE, withAudio.getChildAt(0).findViewById(R.id.btn_sound).getVisibility());
        assertEquals(View.GONE, withoutAudio.getChildAt(0).findViewById(R.id.btn_sound).getVisibility());
        // The speech address takes the item's source as voicename and its media as txt;
        // registering it lets the shadow player prepare the clip, and uptime must not move during
        // the tap.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "https://api.frdic.com/api/v2/speech/speakweb?langid=tingen&voicename=voa&txt=apple"),
                new ShadowMediaPlayer.MediaInfo(1000, 200));
        long before = SystemClock.uptimeMillis();
        tap(withAudio.getChildAt(0).findViewById(R.id.btn_sound));
        assertEquals("the clip loads without holding the screen", before, SystemClock.uptimeMillis());
        assertEquals(View.GONE, dictionary.findViewById(R.id.empty_container).getVisibility());
        ((EditText) dictionary.findViewById(R.id.key)).setText("unserved");
        tap(dictionary.findViewById(R.id.btn_search));
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals("", textOf(list));
        assertEquals(View.VISIBLE, dictionary.findViewById(R.id.empty_container).getVisibility());

        // Example mode on the same key lists the liju page's sentence first.
        SearchResultActivity examples = results("apple", true);
        assertTrue(textOf(examples.findViewById(R.id.result_list)).startsWith("原声例句|Apples grow on trees.|"));

        // A page with none of the expected parts shows the empty state; for an unserved key,
        // results still requires the loading dialog to close.
        SearchResultActivity none = results("nothing", false);
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_container).getVisibility());
        results("unserved", false);
    }
}
