// Backend SDK stand-in: device registration, kept in the backend store.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.backend.BackendStore;
import com.zsxf.framework.bean.req.ReqDevice;

public class RequestDevice {
    public static void addData(ReqDevice req, StringCallback callback) {
        Answer.post(callback, () -> {
            BackendStore.addDevice(Answer.get(req, "deviceNo"), Answer.get(req, "model"));
            return Answer.code(0);
        });
    }
}
