// Billing stand-in: billing is not rebuilt, so an order is never paid and nobody becomes a member here.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.backend.BackendStore;
import com.zsxf.framework.bean.req.ReqUser;

public class RequestPay {
    public static void pay(ReqUser req, StringCallback callback) {
        Answer.post(callback, () -> BackendStore.user(Answer.get(req, "token")) == null
                ? Answer.unknownUser() : Answer.fail(402, "支付未完成"));
    }
}
