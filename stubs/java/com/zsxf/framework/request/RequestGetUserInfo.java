// Backend SDK stand-in: users known by token.
package com.zsxf.framework.request;

import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.backend.BackendStore;
import com.zsxf.framework.bean.req.ReqUser;

public class RequestGetUserInfo {
    public static void getData(ReqUser req, StringCallback callback) {
        Answer.post(callback, () -> {
            JsonObject user = BackendStore.user(Answer.get(req, "token"));
            if (user == null) {
                return Answer.unknownUser();
            }
            user.remove("uses");
            return Answer.ok("data", user);
        });
    }

    public static void userLogOff(ReqUser req, StringCallback callback) {
        Answer.post(callback, () -> {
            String token = Answer.get(req, "token");
            if (BackendStore.user(token) == null) {
                return Answer.unknownUser();
            }
            BackendStore.removeUser(token);
            return Answer.code(0);
        });
    }
}
