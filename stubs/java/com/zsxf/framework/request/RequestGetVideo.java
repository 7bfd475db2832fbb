// Backend SDK stand-in: content rows from the data file.
package com.zsxf.framework.request;

import com.google.gson.JsonArray;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.backend.BackendStore;
import com.zsxf.framework.bean.req.ReqVideoBean;

import java.util.Collections;

public class RequestGetVideo {
    public static void getData(ReqVideoBean req, StringCallback callback) {
        Answer.post(callback, () -> {
            JsonArray rows = BackendStore.data().getAsJsonObject("videos").getAsJsonArray(Answer.get(req, "categoryId"));
            return Answer.ok("rows", Answer.page(rows == null ? Collections.emptyList() : rows.asList(), req));
        });
    }
}
