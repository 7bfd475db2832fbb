/*
 * Keeps the sign-in state in SPUtils, under user_token and user_info, and reads fields from the
 * backend's JSON answers. setUserToken saves a token and starts updateLogin. updateLogin asks the
 * backend for the user, then either caches the data object or logs out when the answer fails.
 * isVipUser reads only that cache, so it stays false until a refresh has succeeded.
 */
package com.zaltevio.lexicon.comm.utils;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.request.RequestGetUserInfo;

import okhttp3.Call;

/** Sign-in state in SPUtils: the token and the user JSON the backend last gave for it. */
public class ResponseUtils {

    private static final String TAG = "ResponseUtils";

    public static String getUserToken() {
        return SPUtils.getInstance().getString("user_token");
    }

    public static void setUserToken(String token) {
        SPUtils.getInstance().put("user_token", token);
        // Clears the previous user's data, so isVipUser cannot report it for the new token while
        // the refresh is still running.
        SPUtils.getInstance().remove("user_info");
        updateLogin();
    }

    public static boolean isLogin() {
        // Any non-empty token counts as signed in; nothing is checked with the backend.
        return !getUserToken().isEmpty();
    }

    public static void loginOut() {
        SPUtils.getInstance().remove("user_token");
        SPUtils.getInstance().remove("user_info");
    }

    public static boolean isSuccess(String response) {
        // Only a code field equal to 0 counts as success. A missing code, non-JSON text or any
        // other code is a failure.
        return "0".equals(field(response, "code"));
    }

    public static boolean isVipUser() {
        return Boolean.parseBoolean(field(SPUtils.getInstance().getString("user_info"), "vip"));
    }

    /** Refreshes the user state; an answer for a token replaced meanwhile is ignored. */
    public static void updateLogin() {
        // Kept so the answer can be compared with whatever token is current when it arrives.
        String token = getUserToken();
        if (token.isEmpty()) {
            return;
        }
        ReqUser req = new ReqUser();
        req.setAppId("lexicon");
        req.setToken(token);
        RequestGetUserInfo.getData(req, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "updateLogin: " + e);
            }

            @Override
            public void onResponse(String response, int id) {
                response = ResponseBaseUtils.getRealResponse(response);
                if (!token.equals(getUserToken())) {
                    return;
                }
                if (!isSuccess(response)) {
                    // A rejected token is dropped together with the cached user, so isLogin turns
                    // false.
                    loginOut();
                    return;
                }
                JsonElement data = toJson(response).get("data");
                // A success answer whose data is not an object leaves user_info as it is.
                if (data != null && data.isJsonObject()) {
                    SPUtils.getInstance().put("user_info", data.toString());
                }
            }
        });
    }

    static JsonObject toJson(String text) {
        try {
            // Non-JSON text, and JSON that is not an object, give null instead of throwing.
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static String field(String json, String key) {
        try {
            // Any failure along the way gives null: a null object, a missing key or a
            // non-primitive value. For example, field("{\"code\":0}", "msg") is null.
            return toJson(json).get(key).getAsString();
        } catch (Exception e) {
            return null;
        }
    }
}
