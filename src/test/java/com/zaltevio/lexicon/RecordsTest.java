/*
 * Covers saved sentences: the records list and its empty state, deleting a row, and the detail
 * page with its audio. It also covers the DBUtil rules for records and for search history.
 * sentence builds a ToDayBean whose from line, texts and single analysis item all derive from its
 * two arguments, so each assert can predict the shown text. Both tests insert through DBUtil
 * directly and then read back, either through the screens or through DBUtil itself.
 */
package com.zaltevio.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltevio.lexicon.comm.db.entity.HistBean;
import com.zaltevio.lexicon.comm.db.entity.Records;
import com.zaltevio.lexicon.comm.utils.DBUtil;
import com.zaltevio.lexicon.main.activity.DetailActivity;
import com.zaltevio.lexicon.main.activity.RecordActivity;
import com.zaltevio.lexicon.main.bean.ItemBean;
import com.zaltevio.lexicon.main.bean.ToDayBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

/** Saved sentences: the records list, deleting, the detail page, and the database rules under them. */
public class RecordsTest extends AppTest {

    /**
     * The time is fixed and the from line is 出自： plus the English; the item's strings and the item
     * list are mutable ArrayLists, and audio stays unset unless the caller adds it.
     */
    static ToDayBean sentence(String en, String cn) {
        ToDayBean bean = new ToDayBean();
        bean.setTime("01/02");
        bean.setFrom("出自：" + en);
        bean.setDesc_en(en);
        bean.setDesc_cn(cn);
        ItemBean item = new ItemBean();
        item.setTitle("解析：");
        item.setStrs(new ArrayList<>(List.of(cn + "的解析")));
        bean.setList(new ArrayList<>(List.of(item)));
        return bean;
    }

    @Test
    public void listsDeletesAndOpensStoredSentences() throws Exception {
        // With no records stored, the empty container is visible.
        RecordActivity empty = open(RecordActivity.class, new Intent());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_container).getVisibility());

        // Only the second sentence gets a normal-speed audio link, registered with the shadow
        // player as 1000 ms long with 200 ms preparation.
        DBUtil.insert(sentence("First light.", "第一缕光。"));
        ToDayBean second = sentence("Second wind.", "重振旗鼓。");
        second.setAudio_normal("http://dict.eudic.net/audio/wind.mp3");
        DBUtil.insert(second);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://dict.eudic.net/audio/wind.mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 200));
        // Opened after the inserts so that it lists both records.
        RecordActivity records = open(RecordActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.record_list);
        assertEquals(View.GONE, records.findViewById(R.id.empty_container).getVisibility());
        // Rows follow insertion order, each showing English, Chinese and the delete label.
        assertEquals("First light.|第一缕光。|删除|Second wind.|重振旗鼓。|删除|", textOf(list));

        // Deleting the first row removes it from the list at once, leaving the second as child 0.
        tap(list.getChildAt(0).findViewById(R.id.btn_del));
        assertEquals("Second wind.|重振旗鼓。|删除|", textOf(list));

        // Tapping the remaining row opens DetailActivity for that record, with the collect icon
        // already selected because the sentence is stored.
        tap(list.getChildAt(0).findViewById(R.id.content_container));
        DetailActivity detail = (DetailActivity) follow(records);
        assertEquals("重振旗鼓。", textOf(detail.findViewById(R.id.desc_cn)).replace("|", ""));
        assertEquals("出自：Second wind.", textOf(detail.findViewById(R.id.from)).replace("|", ""));
        assertEquals("解析：|重振旗鼓。的解析|", textOf(detail.findViewById(R.id.index_list)));
        assertEquals(R.drawable.collect_s, iconOf(detail.findViewById(R.id.collect_icon)));

        // Same timing as the home tab: the tap must not block, and 1300 ms covers 200 ms
        // preparation plus 1000 ms of play.
        long before = SystemClock.uptimeMillis();
        tap(detail.findViewById(R.id.btn_normal));
        assertEquals("the clip loads without holding the screen", before, SystemClock.uptimeMillis());
        assertEquals(R.drawable.horn_s, iconOf(detail.findViewById(R.id.normal_sound)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals(R.drawable.horn_n, iconOf(detail.findViewById(R.id.normal_sound)));
    }

    @Test
    public void databaseKeepsRecordsAndHistoryByItsRules() {
        // check looks a record up by its Chinese text; with no match it gives false.
        assertFalse(DBUtil.check("无"));
        DBUtil.insert(sentence("One.", "一。"));
        DBUtil.insert(sentence("Two.", "二。"));
        List<Records> stored = DBUtil.list();
        // list returns rows in insertion order, so index 0 is the first insert.
        assertEquals("一。", stored.get(0).getDesc_cn());
        assertTrue(DBUtil.check("二。"));
        // findById rebuilds the record, whose analysis items are kept together in one string,
        // listStr.
        Records two = DBUtil.findById(stored.get(1).getId());
        assertEquals("Two.", two.getDesc_en());
        assertTrue(two.getListStr().contains("二。的解析"));
        // After del, findById gives null, check is false for that text, and one row remains.
        DBUtil.del(two.getId());
        assertNull(DBUtil.findById(two.getId()));
        assertFalse(DBUtil.check("二。"));
        assertEquals(1, DBUtil.list().size());

        // Saving apple twice keeps a single apple entry, so three saves leave two keys, in the
        // order asserted below.
        DBUtil.saveHist("apple");
        DBUtil.saveHist("pear");
        DBUtil.saveHist("apple");
        List<String> keys = new ArrayList<>();
        for (HistBean hist : DBUtil.histList()) {
            keys.add(hist.getKey());
        }
        assertEquals(List.of("pear", "apple"), keys);
    }
}
