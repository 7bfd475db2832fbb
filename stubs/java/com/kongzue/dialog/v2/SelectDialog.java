// Stand-in for kongzue dialog's SelectDialog (not served): an AlertDialog.
package com.kongzue.dialog.v2;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;

import androidx.appcompat.app.AlertDialog;

public class SelectDialog {
    private final AlertDialog dialog;

    private SelectDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static SelectDialog show(Context context, String title, String message,
                                    String okText, OnClickListener onOk, String cancelText, OnClickListener onCancel) {
        // Kongzue's own dialog follows the DialogSettings style and theme, but this plain
        // AlertDialog ignores them.
        return new SelectDialog(new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okText, onOk).setNegativeButton(cancelText, onCancel).show());
    }

    public void setCanCancel(boolean canCancel) {
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);
    }
}
