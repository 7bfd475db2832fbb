// Backend SDK stand-in: feedback kept in the backend store.
package com.zsxf.framework.request;

import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.backend.BackendStore;
import com.zsxf.framework.bean.req.ReqFeedBack;
import com.zsxf.framework.bean.req.ReqFeedBackList;

public class RequsetFeedBack {
    public static void addData(ReqFeedBack req, StringCallback callback) {
        Answer.post(callback, () -> {
            BackendStore.addFeedback(Answer.get(req, "phone_num"), Answer.get(req, "feed_back"), Answer.get(req, "imei"));
            return Answer.code(0);
        });
    }

    // This list answer's code is the string "0".
    public static void getData(ReqFeedBackList req, StringCallback callback) {
        Answer.post(callback, () -> {
            JsonObject answer = Answer.ok("rows", Answer.page(BackendStore.feedback(Answer.get(req, "imei")), req));
            answer.addProperty("code", "0");
            return answer;
        });
    }
}
