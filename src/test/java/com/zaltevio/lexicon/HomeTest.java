/*
 * Checks MainActivity's home tab against a page that TestSite serves under the daily-sentence
 * path. showHome serves SENTENCE_PAGE, builds the activity and waits until the background fetch
 * has filled the Chinese sentence. One test checks the parsed fields and collecting the sentence
 * into the local database once. It also checks un-collecting it from the records screen and that
 * the selected icon survives a new MainActivity. The other test checks that the normal and slow
 * buttons each play their own clip and reset their horn icon when that clip ends.
 */
package com.zaltevio.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.zaltevio.lexicon.comm.utils.DBUtil;
import com.zaltevio.lexicon.main.activity.MainActivity;
import com.zaltevio.lexicon.main.activity.RecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Date;

/** The home tab as MainActivity shows it: the scraped daily sentence, its audio and collecting. */
public class HomeTest extends AppTest {

    /**
     * Markup in the shape the scraper reads: image, English and Chinese sentence, two audio links,
     * and info spans whose title and item pairs become the index list; the first test's expected
     * text shows that the share and more spans are left out.
     */
    static final String SENTENCE_PAGE = "<html><body><img id=\"showerimg\" src=\"http://dict.eudic.net/img/day.png\">"
            + "<div id=\"senten_move\"><p class=\"sect_en\">Every day is a new beginning.</p>"
            + "<p class=\"sect-trans\">每一天都是新的开始。</p></div>"
            + "<a id=\"normal-play\" data=\"http://dict.eudic.net/audio/normal.mp3\"></a>"
            + "<a id=\"slow-play\" data=\"http://dict.eudic.net/audio/slow.mp3\"></a>"
            + "<div class=\"an-info\"><span>出自：晨读</span><span>解析</span><span>beginning 开始</span>"
            + "<span>例句</span><span>A good beginning.</span><span>近义词</span><span>start</span>"
            + "<span>分享</span><span>更多</span></div></body></html>";

    /**
     * A fresh activity is built each call, so the restart check in the first test goes through the
     * same fetch.
     */
    private MainActivity showHome() throws InterruptedException {
        TestSite.serve("/home/dailysentence", SENTENCE_PAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView cn = main.findViewById(R.id.desc_cn);
        // The fetch runs off the main thread, so this polls (up to 200 rounds of 25 ms) until
        // desc_cn has text before any field is read.
        waitFor(() -> cn.getText().length() > 0);
        return main;
    }

    @Test
    public void showsTheDailySentenceAndCollectsItOnce() throws Exception {
        MainActivity main = showHome();
        // The time view shows today's date as dd/MM, not a date taken from the page.
        assertEquals(TimeUtils.date2String(new Date(), "dd/MM"), ((TextView) main.findViewById(R.id.time)).getText().toString());
        assertEquals("出自：晨读", ((TextView) main.findViewById(R.id.from)).getText().toString());
        assertEquals("Every day is a new beginning.", ((TextView) main.findViewById(R.id.desc_en)).getText().toString());
        // Section titles are shown with a full-width colon appended, each followed by its item
        // text.
        assertEquals("解析：|beginning 开始|例句：|A good beginning.|近义词：|start|", textOf(main.findViewById(R.id.index_list)));
        assertEquals(R.drawable.collect_n, iconOf(main.findViewById(R.id.collect_icon)));

        // The first tap stores the sentence, found later by its Chinese text, and selects the
        // icon; the second tap only toasts, and the table still holds one row.
        tap(main.findViewById(R.id.btn_collect));
        assertEquals(R.drawable.collect_s, iconOf(main.findViewById(R.id.collect_icon)));
        assertTrue(DBUtil.check("每一天都是新的开始。"));
        tap(main.findViewById(R.id.btn_collect));
        assertEquals("已收藏,无需重复收藏", toast());
        assertEquals(1, DBUtil.list().size());

        // Deletes the row through the records screen reached from tab 3; after leaving it and
        // going back to tab 0, the home icon must show the deletion.
        MainActivity.changeItem(3);
        tap(main.findViewById(R.id.collect_container));
        RecordActivity records = (RecordActivity) follow(main);
        tap(((RecyclerView) records.findViewById(R.id.record_list)).getChildAt(0).findViewById(R.id.btn_del));
        records.finish();
        MainActivity.changeItem(0);
        idle();
        assertEquals(R.drawable.collect_n, iconOf(main.findViewById(R.id.collect_icon)));
        // Collecting again after the deletion stores the sentence anew.
        tap(main.findViewById(R.id.btn_collect));
        assertTrue(DBUtil.check("每一天都是新的开始。"));
        assertEquals(R.drawable.collect_s, iconOf(main.findViewById(R.id.collect_icon)));

        // A new MainActivity starts with the selected icon, since the sentence is already in the
        // database.
        MainActivity restarted = showHome();
        assertEquals(R.drawable.collect_s, iconOf(restarted.findViewById(R.id.collect_icon)));
    }

    @Test
    public void eachSpeedPlaysItsOwnAudio() throws Exception {
        // MediaInfo takes duration then preparation delay: normal is 1000 ms with 200 ms
        // preparation, slow 3000 ms with none.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://dict.eudic.net/audio/normal.mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 200));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://dict.eudic.net/audio/slow.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        MainActivity main = showHome();

        // Uptime must not advance during the tap, so preparing the clip cannot block the main
        // thread.
        long before = SystemClock.uptimeMillis();
        tap(main.findViewById(R.id.btn_normal));
        assertEquals("the clip loads without holding the screen", before, SystemClock.uptimeMillis());
        assertEquals(R.drawable.horn_s, iconOf(main.findViewById(R.id.normal_sound)));
        // 1300 ms covers 200 ms preparation plus 1000 ms playback, so completion has fired and the
        // icon is back to horn_n.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals(R.drawable.horn_n, iconOf(main.findViewById(R.id.normal_sound)));

        tap(main.findViewById(R.id.btn_slow));
        // At 1100 ms the 3000 ms slow clip is still playing; 2000 ms more (3100 in all) passes its
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(R.drawable.horn_s, iconOf(main.findViewById(R.id.slow_sound)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(R.drawable.horn_n, iconOf(main.findViewById(R.id.slow_sound)));
    }
}
