/*
 * Sends the app id, this install's UUID and the phone model to the backend device service. The
 * request runs asynchronously and its outcome is only logged, so the user never sees a failure and
 * nothing retries.
 */
package com.zaltevio.lexicon.comm.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.zaltevio.lexicon.comm.system.DeviceUuidFactory;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqDevice;
import com.zsxf.framework.request.RequestDevice;

import okhttp3.Call;

/** Registers this device's id and model with the backend. */
public class DeviceUtils {

    private static final String TAG = "DeviceUtils";

    public static void addDevice(Context context) {
        ReqDevice req = new ReqDevice();
        req.setAppId("lexicon");
        // This is the string form of the per-install UUID; it stays the same across launches
        // because DeviceUuidFactory stores it.
        req.setDeviceNo(String.valueOf(DeviceUuidFactory.getInstance(context).getDeviceUuid()));
        req.setModel(Build.MODEL);
        RequestDevice.addData(req, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "addDevice: " + e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "addDevice: " + response);
            }
        });
    }
}
