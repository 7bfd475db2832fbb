// Backend SDK stand-in: device registration, which nothing reads back.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqDevice;

public class RequestDevice {
    public static void addData(ReqDevice req, StringCallback callback) {
        Answer.post(callback, () -> Answer.code(0));
    }
}
