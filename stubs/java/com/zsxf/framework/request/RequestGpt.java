// Backend SDK stand-in: word check and a marked stand-in AI answer.
package com.zsxf.framework.request;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.backend.BackendStore;
import com.zsxf.framework.bean.req.ReqGpt;
import com.zsxf.framework.util.EmptyUtils;

public class RequestGpt {
    public static void checkWord(ReqGpt req, StringCallback callback) {
        Answer.post(callback, () -> {
            String content = Answer.get(req, "content");
            for (JsonElement word : BackendStore.data().getAsJsonArray("sensitiveWords")) {
                if (content != null && content.contains(word.getAsString())) {
                    return Answer.fail(1, "内容包含敏感词，请修改后重试");
                }
            }
            return Answer.code(0);
        });
    }

    public static void chat(ReqGpt req, StringCallback callback) {
        Answer.post(callback, () -> {
            String token = Answer.get(req, "token");
            String function = Answer.get(req, "functionCode");
            if (!EmptyUtils.isEmpty(function)) {
                if (BackendStore.user(token) == null) {
                    return Answer.unknownUser();
                }
                BackendStore.countUse(token, function);
            }
            return Answer.ok("data", new JsonPrimitive("【AI替身】" + Answer.get(req, "type") + "：" + Answer.get(req, "content")));
        });
    }
}
