/*
 * Walks the app's secondary screens: the mine tab's rows and its sign-in result, and settings both
 * signed out and signed in. It also covers WebViewActivity's three ways of getting an address and
 * the study tab's links. loaded finds the first WebView in an activity's window and reads the last
 * URL it was asked to load. confirm taps the positive button of the newest alert dialog. Config
 * values are set through SPUtils, which AppTest clears before each test, and backend accounts
 * through BackendStore.
 */
package com.zaltevio.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.zaltevio.lexicon.comm.utils.ResponseUtils;
import com.zaltevio.lexicon.main.activity.MainActivity;
import com.zaltevio.lexicon.main.activity.SettingActivity;
import com.zaltevio.lexicon.main.activity.SplashActivity;
import com.zaltevio.lexicon.main.activity.WebViewActivity;
import com.zsxf.framework.backend.BackendStore;
import com.zsxf.framework.ui.BaseWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The "mine" and study tabs, settings, web pages and the legal statement. */
public class ScreensTest extends AppTest {

    /**
     * Idles first so that any load the activity posted has run before the shadow is read.
     */
    private static String loaded(Activity web) {
        idle();
        return shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /**
     * Depth-first search of the view tree; returns null when no WebView is present.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Expects the newest dialog to be an AlertDialog; tap idles, so the button's action has run on
     * return.
     */
    private static void confirm() {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void mineTabOpensEachScreenAndSignsIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 3 holds the four rows below; each id is looked up by name.
        MainActivity.changeItem(3);
        idle();
        String[][] rows = {{"collect_container", "RecordActivity"}, {"feedback_container", "FeedbackActivity"},
                {"declare_container", "DeclareActivity"}, {"setting_container", "SettingActivity"}};
        // nextScreen pops the started intent, so each pass sees only the screen its own tap
        // started.
        for (String[] row : rows) {
            tap(main.findViewById(main.getResources().getIdentifier(row[0], "id", main.getPackageName())));
            assertEquals(".main.activity." + row[1], nextScreen(main));
        }
        Activity declare = open(com.zaltevio.lexicon.main.activity.DeclareActivity.class, new Intent());
        assertTrue(textOf(declare.getWindow().getDecorView()).contains("法律声明"));

        // Sign-in is started for a result; replying RESULT_OK with a token under resultKey must
        // leave that token stored as the user token.
        tap(main.findViewById(R.id.login_container));
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2457, signIn.requestCode);
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("resultKey", "t-1"));
        assertEquals("t-1", ResponseUtils.getUserToken());
    }

    @Test
    public void settingsShowConfigAndOpenPages() {
        // With the ysxy preference set to "1", the splash screen goes straight on to MainActivity.
        SPUtils.getInstance().put("ysxy", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertEquals(".main.activity.MainActivity", nextScreen(splash));
        SettingActivity settings = open(SettingActivity.class, new Intent());
        assertEquals("京ICP备00000000号-1A|", textOf(settings.findViewById(R.id.beian_number)));
        assertEquals("1.0.4|", textOf(settings.findViewById(R.id.version_txt)));
        // Signed out, both the log-out and the account-removal rows are hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.login_out_container).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.remove_container).getVisibility());

        // Privacy and user-agreement rows open pages whose addresses come from config; the SDK
        // list opens the framework's BaseWebViewActivity itself.
        tap(settings.findViewById(R.id.mine_privacy));
        Activity privacy = follow(settings);
        assertEquals("隐私政策|", textOf(privacy.findViewById(R.id.web_view_title)));
        assertEquals("https://example.com/lexicon/privacy", loaded(privacy));
        tap(settings.findViewById(R.id.mine_user_agreement));
        assertEquals("https://example.com/lexicon/protocol", loaded(follow(settings)));
        tap(settings.findViewById(R.id.ll_list_sdk));
        Activity sdk = follow(settings);
        assertEquals(BaseWebViewActivity.class, sdk.getClass());
        assertTrue(textOf(sdk.getWindow().getDecorView()).contains("SDK共享清单"));
        assertEquals("https://example.com/lexicon/sdk-table", loaded(sdk));

        tap(settings.findViewById(R.id.clear_cache_container));
        // The looper is advanced two seconds before the cache-clearing toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("清理成功", toast());
        // By default the comment row opens feedback; once app.ad.switch is "0", the same tap shows
        // a dialog and starts no screen.
        tap(settings.findViewById(R.id.comment_container));
        assertEquals(".main.activity.FeedbackActivity", nextScreen(settings));
        SPUtils.getInstance().put("app.ad.switch", "0");
        tap(settings.findViewById(R.id.comment_container));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextScreen(settings));
    }

    @Test
    public void signedInSettingsLogOutAndRemoveTheAccount() {
        // With a token set, log-out asks for confirmation, clears the login and toasts; the screen
        // is finishing within 500 ms.
        ResponseUtils.setUserToken("t-2");
        SettingActivity settings = open(SettingActivity.class, new Intent());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.login_out_container).getVisibility());
        tap(settings.findViewById(R.id.login_out_container));
        confirm();
        assertFalse(ResponseUtils.isLogin());
        assertEquals("退出成功", toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(settings.isFinishing());

        // The account is deleted on the backend after the screen has opened, so removal fails: the
        // error toast shows and the local login stays.
        String token = BackendStore.newUser();
        ResponseUtils.setUserToken(token);
        SettingActivity again = open(SettingActivity.class, new Intent());
        BackendStore.removeUser(token);
        tap(again.findViewById(R.id.remove_container));
        confirm();
        assertEquals("注销失败，请联系客服", toast());
        assertTrue(ResponseUtils.isLogin());

        // With a live backend account, removal deletes the user from the store and clears the
        // local login.
        token = BackendStore.newUser();
        ResponseUtils.setUserToken(token);
        again = open(SettingActivity.class, new Intent());
        tap(again.findViewById(R.id.remove_container));
        confirm();
        assertEquals("已注销", toast());
        assertNull(BackendStore.user(token));
        assertFalse(ResponseUtils.isLogin());
    }

    @Test
    public void webViewFindsItsAddressThreeWays() {
        // An explicit url extra wins over configKey, and with no title extra the title is 详情.
        WebViewActivity direct = open(WebViewActivity.class,
                new Intent().putExtra("url", "https://example.com/a").putExtra("configKey", "app.privacy.url"));
        assertEquals("https://example.com/a", loaded(direct));
        assertEquals("详情|", textOf(direct.findViewById(R.id.web_view_title)));
        // With type "1", configKey itself is used as the address.
        WebViewActivity typed = open(WebViewActivity.class,
                new Intent().putExtra("configKey", "https://example.com/b").putExtra("type", "1"));
        assertEquals("https://example.com/b", loaded(typed));
        // Otherwise configKey names a config entry, and the title comes from the title extra.
        WebViewActivity config = open(WebViewActivity.class,
                new Intent().putExtra("configKey", "app.protocol.url").putExtra("title", "用户协议"));
        assertEquals("https://example.com/lexicon/protocol", loaded(config));
        assertEquals("用户协议|", textOf(config.findViewById(R.id.web_view_title)));
    }

    @Test
    public void studyTabOpensItsPages() throws Exception {
        // html_url supplies the address opened by the first item of the study list.
        SPUtils.getInstance().put("html_url", "https://example.com/lexicon/frequently");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.changeItem(2);
        idle();
        tap(main.findViewById(R.id.btn_vip));
        assertEquals(".member.view.MemberActivity", nextScreen(main));
        // Buttons and page names pair by index; each button opens its page under the study path.
        int[] buttons = {R.id.btn_ldc, R.id.btn_ljz, R.id.btn_cjyf, R.id.btn_gjyf, R.id.btn_zm, R.id.btn_yb};
        String[] pages = {"words", "sentences", "grammar-basic", "grammar-advanced", "letters", "phonetics"};
        for (int i = 0; i < buttons.length; i++) {
            tap(main.findViewById(buttons[i]));
            assertEquals("https://example.com/lexicon/stu/" + pages[i], loaded(follow(main)));
        }
        RecyclerView list = main.findViewById(R.id.stu_list);
        // The study list holds three items; tapping the first loads the html_url set above.
        assertEquals(3, list.getAdapter().getItemCount());
        tap(list.getChildAt(0));
        assertEquals("https://example.com/lexicon/frequently", loaded(follow(main)));
    }
}
