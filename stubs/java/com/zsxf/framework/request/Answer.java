// Backend SDK stand-in, transport: answers posted to the main thread later.
package com.zsxf.framework.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.concurrent.Callable;

final class Answer {
    /** A field of the request as it would be sent, or null. */
    static String get(Object req, String name) {
        JsonElement e = new Gson().toJsonTree(req).getAsJsonObject().get(name);
        return e == null ? null : e.getAsString();
    }

    static JsonObject code(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }

    static JsonObject ok(String key, JsonElement value) {
        JsonObject o = code(0);
        o.add(key, value);
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = code(code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject unknownUser() {
        return fail(401, "用户不存在");
    }

    /** The request's page (pageIndex from 1) of the rows. */
    static JsonArray page(List<JsonElement> rows, Object req) {
        int size = Integer.parseInt(get(req, "pageSize"));
        int from = (Integer.parseInt(get(req, "pageIndex")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < rows.size() && i < from + size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static void post(StringCallback callback, Callable<JsonObject> backend) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // The work runs at once on the caller's thread, whereas okhttputils runs requests on
            // OkHttp's threads.
            String body = backend.call().toString();
            main.post(() -> callback.onResponse(body, 0));
        } catch (Exception e) {
            // okhttputils passes the failed Call here, but this stub passes null.
            main.post(() -> callback.onError(null, e, 0));
        }
    }
}
