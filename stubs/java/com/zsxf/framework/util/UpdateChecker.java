// Backend SDK stand-in: tells of a newer version in the data file.
package com.zsxf.framework.util;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.zsxf.framework.backend.BackendStore;
import com.zsxf.framework.bean.req.ReqVersion;

public class UpdateChecker {
    private static final String TAG = "UpdateChecker";
    private final Context context;
    private final String current;

    private UpdateChecker(Context context, String current) {
        this.context = context;
        this.current = current;
    }

    public static UpdateChecker getInstance(Context context, ReqVersion req) {
        return new UpdateChecker(context, req.getAppCode());
    }

    public void checkForUpdates() {
        try {
            String latest = BackendStore.data().get("latestVersion").getAsString();
            String[] x = latest.split("\\."), y = current.split("\\.");
            for (int i = 0, d = 0; d == 0 && i < Math.max(x.length, y.length); i++) {
                d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
                if (d > 0) {
                    new AlertDialog.Builder(context).setTitle("发现新版本").setMessage("最新版本：" + latest + "，当前版本：" + current)
                            .setPositiveButton("知道了", null).show();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "checkForUpdates: " + e);
        }
    }
}
