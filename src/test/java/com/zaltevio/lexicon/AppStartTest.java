/*
 * Robolectric tests of the app start and the main screen, using tap, follow, idle and nextScreen
 * from AppTest. Each test builds an activity through the full lifecycle, finds the dialog it
 * showed with ShadowDialog.getLatestDialog and presses one of its buttons. It then checks the
 * finishing state, the stored SPUtils values or which fragment the main ViewPager shows. The
 * private helpers walk the nav_bar view tree: pager finds the ViewPager, tabs and collect gather
 * every TextView outside it, tabView maps a title to a tappable view, and shown names the current
 * page's fragment class.
 */
package com.zaltevio.lexicon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.zaltevio.lexicon.main.activity.MainActivity;
import com.zaltevio.lexicon.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches SplashActivity as Android would, agrees in the privacy dialog, lets the
 * config answer arrive and follows on to MainActivity, printing what it shows. The README's start
 * command runs this class.
 */
public class AppStartTest extends AppTest {

    @Test
    public void agreeingStartsMainWithItsFourTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getLatestDialog returns the most recently shown dialog, so the consent dialog must be
        // the last one opened during setup for this cast to hold.
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(consent.getButton(DialogInterface.BUTTON_POSITIVE));
        // Agreeing must finish the splash before its next screen is followed.
        assertTrue(splash.isFinishing());

        MainActivity main = (MainActivity) follow(splash);
        ViewPager pager = pager(main.findViewById(R.id.nav_bar));
        List<String> tabs = new ArrayList<>();
        for (TextView tab : tabs(main)) {
            tabs.add(tab.getText().toString());
        }
        System.out.println("Lexicon shows the tabs " + tabs + "; the page shown is " + shown(pager));
        // Titles are compared in bar order, because collect gathers them depth first in child
        // order.
        assertEquals(List.of("首页", "翻译", "学习", "我的"), tabs);
        assertEquals("HomeFragment", shown(pager));

        // Called on the class, not on main; the check runs only after idle, so queued work settles
        // before the page is read.
        MainActivity.changeItem(3);
        idle();
        assertEquals("MineFragment", shown(pager));
        // Taps the tab label itself, or its parent when the label is not clickable, as tabView
        // decides.
        tap(tabView(main, "翻译"));
        assertEquals("FyFragment", shown(pager));
        System.out.println("After tapping 翻译 the page shown is " + shown(pager));
    }

    @Test
    public void decliningEndsTheAppAndAgreeingIsAskedOnce() throws Exception {
        SplashActivity declined = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(declined.isFinishing());
        // Read with "0" as the fallback, so the check passes whether declining stored "0" or
        // stored nothing.
        assertEquals("0", SPUtils.getInstance().getString("ysxy", "0"));

        // Storing consent first makes the next start skip the dialog. reset clears the declined
        // dialog from the record, so the null check sees only this second start.
        SPUtils.getInstance().put("ysxy", "1");
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        // The next screen is compared as a class name relative to the package, which is why it
        // starts with a dot.
        assertEquals(".main.activity.MainActivity", nextScreen(again));
    }

    @Test
    public void backKeyAsksAndCancelKeepsTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back on MainActivity must open a confirm dialog rather than finish. Cancel must close
        // that dialog and leave the activity running.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定退出应用吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    /**
     * Searches depth first with children in index order, and returns the first ViewPager found, or
     * null when the tree has none.
     */
    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The tab titles: every text of the bar outside its pages. */
    private static List<TextView> tabs(MainActivity main) {
        List<TextView> out = new ArrayList<>();
        collect(main.findViewById(R.id.nav_bar), out);
        return out;
    }

    /**
     * Does not descend into the ViewPager, so texts on the fragment pages never count as tabs.
     */
    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup && !(view instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View tabView(MainActivity main, String title) {
        for (TextView tab : tabs(main)) {
            if (title.contentEquals(tab.getText())) {
                // Titles must match exactly. When the label is not clickable, its parent is taken
                // as the view that receives the tap.
                return tab.isClickable() ? tab : (View) tab.getParent();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static String shown(ViewPager pager) {
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // getItem is called for the current index and only the class of the returned fragment is
        // named. The instance may be a fresh one, so only its type is compared.
        return adapter.getItem(pager.getCurrentItem()).getClass().getSimpleName();
    }
}
