// Backend SDK stand-in: config from the data file.
package com.zsxf.framework.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.backend.BackendStore;
import com.zsxf.framework.bean.req.ReqConfig;

public class RequestConfig {
    public static void getData(ReqConfig req, StringCallback callback) {
        Answer.post(callback, () -> {
            String key = Answer.get(req, "keyword");
            JsonObject config = BackendStore.data().getAsJsonObject("config");
            JsonArray list = new JsonArray();
            if (config.has(key)) {
                list.add(config.get(key));
            }
            return Answer.ok("data", list);
        });
    }
}
