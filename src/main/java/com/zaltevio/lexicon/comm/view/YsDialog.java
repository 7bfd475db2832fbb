/*
 * Asks for agreement to the user agreement and the privacy policy before the app continues. If
 * agreement is already stored, the listener's success runs at once and no dialog appears.
 * Otherwise a dialog that cannot be cancelled waits for a button. The two bracketed titles in its
 * text open WebViewActivity with the matching config key.
 */
package com.zaltevio.lexicon.comm.view;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.zaltevio.lexicon.main.activity.WebViewActivity;

/** 用户协议和隐私政策弹窗, asked until the user agrees once ("ysxy" = "1"). */
public class YsDialog {

    public interface YsDialogListener {
        void success();

        void error();
    }

    public static void showYsDialog(Activity activity, YsDialogListener listener) {
        // A stored "1" skips the dialog entirely, so agreement is asked for only until it has been
        // given once.
        if ("1".equals(SPUtils.getInstance().getString("ysxy"))) {
            listener.success();
            return;
        }
        SpannableString msg = new SpannableString("欢迎使用Lexicon！请您仔细阅读《用户协议》和《隐私政策》，"
                + "了解我们如何收集和使用您的信息。点击“同意”即表示您已阅读并同意上述协议。");
        link(activity, msg, "用户协议", "app.protocol.url");
        link(activity, msg, "隐私政策", "app.privacy.url");
        // Because the dialog cannot be cancelled, neither back nor a tap outside closes it without
        // a choice. 不同意 calls error and stores nothing, so the dialog appears again on the next
        // call.
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("用户协议和隐私政策").setMessage(msg).setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    SPUtils.getInstance().put("ysxy", "1");
                    listener.success();
                })
                .setNegativeButton("不同意", (d, which) -> listener.error())
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void link(Activity activity, SpannableString msg, String title, String configKey) {
        // The title must appear inside 《 》 in the message text; both calls in showYsDialog match
        // it.
        int start = msg.toString().indexOf("《" + title);
        // The span covers the title and both brackets. For 用户协议, which is four characters, it runs
        // six characters starting at 《.
        msg.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("title", title).putExtra("configKey", configKey));
            }
        }, start, start + title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
