/*
 * Builds requests for the backend's AI and feature-check services, each carrying the app id and
 * the token ResponseUtils holds, and turns the string answer into a listener call. All three
 * public methods share one callback factory. That callback unwraps the answer, checks its code and
 * chooses between success and error. A request made while signed out is still sent, with whatever
 * token is stored.
 */
package com.zaltevio.lexicon.comm.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.UserFuctionBean;
import com.zsxf.framework.bean.req.ReqGpt;
import com.zsxf.framework.bean.req.ReqUserFunction;
import com.zsxf.framework.request.RequestGpt;
import com.zsxf.framework.request.RequestUserFunction;

import okhttp3.Call;

/** AI requests for the signed-in user; listeners run on the main thread after the call has returned. */
public class GptUtils {

    /**
     * Each answer or network failure ends in one call, either to success or to error.
     */
    public interface BaseListener<T> {
        void success(T body);

        void error(String str);
    }

    public interface GptListener extends BaseListener<String> {
    }

    /**
     * On success the listener gets the answer's data object parsed as a UserFuctionBean. A data
     * value that is not a JSON object counts as an error.
     */
    public static void checkFunction(String functionCode, BaseListener<UserFuctionBean> listener) {
        ReqUserFunction req = new ReqUserFunction();
        req.setAppId("lexicon");
        req.setToken(ResponseUtils.getUserToken());
        req.setFunctionCode(functionCode);
        RequestUserFunction.getData(req, callback(listener, UserFuctionBean.class, null));
    }

    public static void checkWord(String content, GptListener listener) {
        // No type is passed, so a success code is enough, and the listener gets back the content
        // it sent rather than anything from the answer.
        RequestGpt.checkWord(req(content), callback(listener, null, content));
    }

    public static void gpt(String prompt, String type, boolean flag, GptListener listener) {
        ReqGpt req = req(prompt);
        req.setType(type);
        if (flag) {
            // Only when flag is set does the request name the lexicon-ai function code; otherwise
            // no function code is sent.
            req.setFunctionCode("lexicon-ai");
        }
        RequestGpt.chat(req, callback(listener, String.class, null));
    }

    private static ReqGpt req(String content) {
        ReqGpt req = new ReqGpt();
        req.setAppId("lexicon");
        req.setToken(ResponseUtils.getUserToken());
        req.setContent(content);
        return req;
    }

    /** Success gives value, or with a type the answer's "data" (bean object or plain String); else "msg". */
    private static <T> StringCallback callback(BaseListener<T> listener, Class<T> type, T value) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.error("网络错误");
            }

            @Override
            public void onResponse(String response, int id) {
                // Every later check reads the text that ResponseBaseUtils.getRealResponse returns,
                // not the raw body.
                response = ResponseBaseUtils.getRealResponse(response);
                boolean ok = ResponseUtils.isSuccess(response);
                // data is looked up only on a success code, so a failed answer goes straight to
                // the msg branch.
                JsonElement data = ok ? ResponseUtils.toJson(response).get("data") : null;
                // A typed call needs data of the right shape: a JSON primitive for String and an
                // object for bean types. For example, {"code":0,"data":{}} succeeds for
                // checkFunction but gives an error for gpt.
                if (ok && type == null) {
                    listener.success(value);
                } else if (data != null && (type == String.class ? data.isJsonPrimitive() : data.isJsonObject())) {
                    listener.success(new Gson().fromJson(data, type));
                } else {
                    // With no msg field, or when the answer is not JSON, the listener gets the
                    // generic 网络错误 text.
                    String msg = ResponseUtils.field(response, "msg");
                    listener.error(msg == null ? "网络错误" : msg);
                }
            }
        };
    }
}
