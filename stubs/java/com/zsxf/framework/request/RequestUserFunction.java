// Backend SDK stand-in: free and used counts of a function.
package com.zsxf.framework.request;

import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.backend.BackendStore;
import com.zsxf.framework.bean.req.ReqUserFunction;

public class RequestUserFunction {
    public static void getData(ReqUserFunction req, StringCallback callback) {
        Answer.post(callback, () -> {
            JsonObject user = BackendStore.user(Answer.get(req, "token"));
            if (user == null) {
                return Answer.unknownUser();
            }
            String code = Answer.get(req, "functionCode");
            JsonObject free = BackendStore.data().getAsJsonObject("freeUses");
            JsonObject data = new JsonObject();
            data.addProperty("functionCode", code);
            data.addProperty("maxNum", free.has(code) ? free.get(code).getAsLong() : 0);
            data.addProperty("useNum", BackendStore.useNum(user, code));
            return Answer.ok("data", data);
        });
    }
}
