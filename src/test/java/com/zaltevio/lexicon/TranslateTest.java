/*
 * Robolectric tests drive MainActivity's translation tab through its views and check the result
 * text, toasts, clipboard, sign-in state and the use counts kept by the BackendStore stub.
 * translationTab opens MainActivity directly, while started goes through the splash agreement.
 * translate types into the input, taps start and reads the result. Tests that need a signed-in
 * user create one with BackendStore.newUser and pass its token to ResponseUtils before any
 * activity starts, so the app sees that user from its first request.
 */
package com.zaltevio.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.zaltevio.lexicon.comm.utils.GptUtils;
import com.zaltevio.lexicon.comm.utils.ResponseUtils;
import com.zaltevio.lexicon.main.activity.MainActivity;
import com.zaltevio.lexicon.main.activity.SplashActivity;
import com.zsxf.framework.backend.BackendStore;
import com.zsxf.framework.bean.UserFuctionBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The translation tab: sign-in, the word check, translating, copying and the use quota. */
public class TranslateTest extends AppTest {

    /**
     * changeItem is static, so it acts on the activity just built; idle lets queued work from the
     * switch run before views are read.
     */
    private static MainActivity translationTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.changeItem(1);
        idle();
        return main;
    }

    /** A clean start with the shipped config: agreeing on the splash screen leads to MainActivity. */
    private static MainActivity started() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Taps the positive button of the splash's newest dialog, then casts the activity the
        // splash starts next, so any other next screen fails the cast.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        return (MainActivity) follow(splash);
    }

    private static String translate(MainActivity main, String text) {
        ((EditText) main.findViewById(R.id.input_content)).setText(text);
        tap(main.findViewById(R.id.btn_start));
        // Every "|" is stripped from the shown result so assertions compare only the text.
        return textOf(main.findViewById(R.id.result_content)).replace("|", "");
    }

    @Test
    public void signsInThenTranslatesAndCopies() {
        MainActivity main = translationTab();
        // With no result yet, copying only toasts "暂无内容".
        tap(main.findViewById(R.id.btn_copy));
        assertEquals("暂无内容", toast());

        // Signed out, this first translation only asks for sign-in; its result is ignored. The
        // started-for-result intent builds LoginActivity, the first view showing "登录" is tapped,
        // and the login's result code and intent are fed back to main.
        translate(main, "早上好");
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        Activity login = Robolectric.buildActivity(
                com.zsxf.framework.ui.LoginActivity.class, signIn.intent).setup().get();
        ArrayList<View> confirm = new ArrayList<>();
        login.getWindow().getDecorView().findViewsWithText(confirm, "登录", View.FIND_VIEWS_WITH_TEXT);
        tap(confirm.get(0));
        shadowOf(main).receiveResult(signIn.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertTrue(ResponseUtils.isLogin());

        // Signed in, the answer is exactly the prompt prefix followed by the input; afterwards the
        // input box is empty and no dialog is left showing.
        assertEquals("【AI替身】中英翻译：请将下面的内容进行中英互译：早上好", translate(main, "早上好"));
        assertEquals("", ((EditText) main.findViewById(R.id.input_content)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(main.findViewById(R.id.btn_copy));
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("【AI替身】中英翻译：请将下面的内容进行中英互译：早上好",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Empty input toasts "请输入内容"; input with a blocked word gives a result without that word
        // plus the sensitive-word toast.
        translate(main, "");
        assertEquals("请输入内容", toast());
        assertFalse(translate(main, "一起去赌博").contains("赌博"));
        assertEquals("内容包含敏感词，请修改后重试", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shippedPayModeCountsFreeUsesDownToTheMemberPageWhichAnswersUnpaid() {
        // The token is set before the splash runs, so the app starts as this non-member user under
        // the shipped pay config.
        String token = BackendStore.newUser();
        ResponseUtils.setUserToken(token);
        MainActivity main = started();
        MainActivity.changeItem(1);
        idle();
        View useNum = main.findViewById(R.id.use_num);
        assertEquals(View.VISIBLE, useNum.getVisibility());
        // The shipped config gives 5 free uses; "one" takes it to 4 and the next four words reach
        // 0.
        assertEquals("(剩余次数:5次)|", textOf(useNum));
        translate(main, "one");
        assertEquals("(剩余次数:4次)|", textOf(useNum));
        for (String word : new String[]{"two", "three", "four", "five"}) {
            translate(main, word);
        }
        assertEquals("(剩余次数:0次)|", textOf(useNum));
        // A sixth translation yields no answer and opens the member page instead.
        assertFalse(translate(main, "six").contains("six"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Activity member = follow(main);
        assertEquals("MemberActivity", member.getClass().getSimpleName());
        // Paying is not completed, so neither the app nor the stored user becomes a member.
        tap(member.findViewById(R.id.btn_pay));
        assertEquals("支付未完成", toast());
        assertFalse(ResponseUtils.isVipUser());
        assertFalse(BackendStore.user(token).get("vip").getAsBoolean());
        tap(member.findViewById(R.id.iv_back));
        assertTrue(member.isFinishing());
    }

    @Test
    public void freeModeHidesAndCountsNothing() {
        // "-1" for app.pay.switch, set before the activity starts, selects free mode: no counter
        // shown and nothing counted for "lexicon-ai".
        SPUtils.getInstance().put("app.pay.switch", "-1");
        String token = BackendStore.newUser();
        ResponseUtils.setUserToken(token);
        MainActivity main = translationTab();
        assertEquals(View.GONE, main.findViewById(R.id.use_num).getVisibility());
        translate(main, "hello");
        assertEquals(0, BackendStore.useNum(BackendStore.user(token), "lexicon-ai"));
    }

    @Test
    public void memberSigningInFromMineIsAMemberAtOnce() {
        String token = BackendStore.newUser();
        // The user is made a member before start, then signs in from the Mine tab (item 3).
        BackendStore.setVip(token, true);
        MainActivity main = started();
        MainActivity.changeItem(3);
        idle();
        tap(main.findViewById(R.id.login_container));
        Intent signIn = shadowOf(main).getNextStartedActivityForResult().intent;
        // The sign-in result is fed back directly as RESULT_OK with the token under "resultKey";
        // no LoginActivity is built.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("resultKey", token));
        idle();
        MainActivity.changeItem(1);
        idle();
        // As a member, the counter is hidden, translating works and no use is counted.
        assertEquals(View.GONE, main.findViewById(R.id.use_num).getVisibility());
        assertTrue(translate(main, "hello").endsWith("hello"));
        assertEquals(0, BackendStore.useNum(BackendStore.user(token), "lexicon-ai"));
    }

    @Test
    public void signInStateFollowsTheBackend() {
        // A code of 0 counts as success whether it is a number or a string; 401, non-JSON text and
        // null all give false without throwing.
        assertTrue(ResponseUtils.isSuccess("{\"code\":0}"));
        assertTrue(ResponseUtils.isSuccess("{\"code\":\"0\"}"));
        assertFalse(ResponseUtils.isSuccess("{\"code\":401}"));
        assertFalse(ResponseUtils.isSuccess("not json"));
        assertFalse(ResponseUtils.isSuccess(null));

        String token = BackendStore.newUser();
        BackendStore.setVip(token, true);
        ResponseUtils.setUserToken(token);
        // updateLogin's answer is applied only after idle; once the user is removed, the next
        // check clears both login and membership.
        ResponseUtils.updateLogin();
        idle();
        assertTrue(ResponseUtils.isVipUser());
        BackendStore.removeUser(token);
        ResponseUtils.updateLogin();
        idle();
        assertFalse(ResponseUtils.isLogin());
        assertFalse(ResponseUtils.isVipUser());

        List<String> errors = new ArrayList<>();
        GptUtils.checkFunction("lexicon-ai", new GptUtils.BaseListener<UserFuctionBean>() {
            @Override
            public void success(UserFuctionBean body) {
                errors.add("success");
            }

            @Override
            public void error(String str) {
                errors.add(str);
            }
        });
        // checkFunction answers asynchronously, so nothing arrives before idle; the token still
        // names the removed user, giving "用户不存在".
        assertTrue(errors.isEmpty());
        idle();
        assertEquals(List.of("用户不存在"), errors);
    }
}
