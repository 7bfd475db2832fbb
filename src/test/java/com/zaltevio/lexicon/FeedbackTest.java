/*
 * Drives FeedbackActivity by filling its contact and comment fields and tapping submit. It then
 * follows the screen that the form started, to read the history list. The history helper replaces
 * timestamps so that the listings compare as fixed strings. The first test checks that a
 * successful submit opens the history, that entries are newest first and that contacts are masked.
 * The second test feeds three invalid inputs and checks each toast. It also checks that no screen
 * was started and that the backend store holds no feedback for this device's id.
 */
package com.zaltevio.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaltevio.lexicon.comm.system.DeviceUuidFactory;
import com.zaltevio.lexicon.main.activity.FeedbackActivity;
import com.zaltevio.lexicon.main.adapter.FeedBackListAdapter;
import com.zsxf.framework.backend.BackendStore;
import com.zsxf.framework.bean.FeedBackBean;

import org.junit.Test;

import java.util.List;

/** Feedback: submitting with its checks, and this device's history. */
public class FeedbackTest extends AppTest {

    /**
     * Sets both fields and taps submit; the extra idle runs whatever the submit posted back to the
     * main thread, such as the toast or the started history screen.
     */
    private static void submit(FeedbackActivity form, String contact, String comment) {
        ((EditText) form.findViewById(R.id.feedback_contact)).setText(contact);
        ((EditText) form.findViewById(R.id.feedback_comment)).setText(comment);
        tap(form.findViewById(R.id.feedback_submit));
        idle();
    }

    /**
     * Idles so the list has bound its rows, then rewrites each stamp of year-month-day
     * hour:minute:second as TIME, since submit times differ on every run.
     */
    private static String history(Activity list) {
        idle();
        return textOf(list.findViewById(R.id.feedback_view)).replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", "TIME");
    }

    @Test
    public void submittedFeedbackAppearsInTheHistory() {
        FeedbackActivity form = open(FeedbackActivity.class, new Intent());
        // Before any submit, the history screen must show its no_message view for an empty list.
        tap(form.findViewById(R.id.history));
        Activity empty = follow(form);
        idle();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_message).getVisibility());

        // A valid phone number: after the success toast both fields must be empty again, and the
        // submit has started the history screen that follow reads next.
        submit(form, "13812345678", "希望增加生词本");
        assertEquals("反馈成功", toast());
        assertEquals("", ((EditText) form.findViewById(R.id.feedback_contact)).getText().toString());
        assertEquals("", ((EditText) form.findViewById(R.id.feedback_comment)).getText().toString());
        Activity list = follow(form);
        // The contact keeps its first three and last two characters with six stars between, then
        // the time and the comment follow.
        assertEquals("138******78|TIME|希望增加生词本|", history(list));
        assertEquals(View.GONE, list.findViewById(R.id.no_message).getVisibility());

        // An email address also passes the contact check and is masked the same way ("me@" and
        // "om" kept); the newer entry is listed first.
        submit(form, "me@example.com", "例句发音很好");
        assertEquals("me@******om|TIME|例句发音很好|138******78|TIME|希望增加生词本|", history(follow(form)));

        // Rows are replaced through the adapter of the earlier list with one bean that has a reply
        // and no time, so no TIME shows and the reply label and text follow the opinion.
        RecyclerView view = list.findViewById(R.id.feedback_view);
        FeedBackBean replied = new Gson().fromJson("{\"phone\":\"13900000000\",\"opinion\":\"慢\",\"reply\":\"已优化\"}",
                FeedBackBean.class);
        ((FeedBackListAdapter) view.getAdapter()).updateData(List.of(replied));
        assertEquals("139******00|慢|回复：|已优化|", history(list));
    }

    @Test
    public void invalidFeedbackIsNotSent() {
        FeedbackActivity form = open(FeedbackActivity.class, new Intent());
        // Empty contact, empty comment and a five-digit contact each stop at their own toast.
        submit(form, "", "内容");
        assertEquals("联系方式不能为空", toast());
        submit(form, "13812345678", "");
        assertEquals("意见描述不能为空", toast());
        submit(form, "12345", "内容");
        assertEquals("请输入正确的联系方式", toast());
        // None of the three submits started the history screen.
        assertNull(shadowOf(form).getNextStartedActivity());
        // Nothing reached the backend store under this device's id.
        assertTrue(BackendStore.feedback(String.valueOf(DeviceUuidFactory.getInstance(form).getDeviceUuid())).isEmpty());
    }
}
