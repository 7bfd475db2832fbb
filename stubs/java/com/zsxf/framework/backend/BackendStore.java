// Stand-in for the maker's backend: state in SPUtils, data in zsxf_backend.json.
package com.zsxf.framework.backend;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class BackendStore {
    private static JsonObject data;

    public static synchronized JsonObject data() throws IOException {
        if (data == null) {
            try (InputStream in = BackendStore.class.getResourceAsStream("/zsxf_backend.json")) {
                data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        return data;
    }

    private static JsonElement load(String key, String empty) {
        return JsonParser.parseString(SPUtils.getInstance("zsxf_backend").getString(key, empty));
    }

    private static void save(String key, JsonElement value) {
        SPUtils.getInstance("zsxf_backend").put(key, value.toString());
    }

    private static JsonObject users() {
        return load("users", "{}").getAsJsonObject();
    }

    public static String newUser() {
        String token = UUID.randomUUID().toString();
        JsonObject user = new JsonObject();
        user.addProperty("token", token);
        user.addProperty("vip", false);
        user.add("uses", new JsonObject());
        putUser(token, user);
        return token;
    }

    private static void putUser(String token, JsonObject user) {
        JsonObject users = users();
        users.add(token, user);
        save("users", users);
    }

    public static JsonObject user(String token) {
        return users().getAsJsonObject(token);
    }

    public static void removeUser(String token) {
        JsonObject users = users();
        users.remove(token);
        save("users", users);
    }

    // Tests only: billing is not rebuilt.
    public static void setVip(String token, boolean vip) {
        JsonObject user = user(token);
        user.addProperty("vip", vip);
        putUser(token, user);
    }

    public static long useNum(JsonObject user, String functionCode) {
        JsonElement n = user.getAsJsonObject("uses").get(functionCode);
        return n == null ? 0 : n.getAsLong();
    }

    public static void countUse(String token, String functionCode) {
        JsonObject user = user(token);
        user.getAsJsonObject("uses").addProperty(functionCode, useNum(user, functionCode) + 1);
        putUser(token, user);
    }

    public static void addFeedback(String phone, String opinion, String deviceId) {
        JsonObject entry = new JsonObject();
        entry.addProperty("phone", phone);
        entry.addProperty("opinion", opinion);
        entry.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        entry.addProperty("reply", "");
        entry.addProperty("deviceId", deviceId);
        JsonArray all = load("feedback", "[]").getAsJsonArray();
        all.add(entry);
        save("feedback", all);
    }

    /** The device's entries, newest first. */
    public static List<JsonElement> feedback(String deviceId) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : load("feedback", "[]").getAsJsonArray()) {
            if (deviceId != null && new JsonPrimitive(deviceId).equals(e.getAsJsonObject().get("deviceId"))) {
                rows.add(0, e);
            }
        }
        return rows;
    }

    public static void addDevice(String deviceNo, String model) {
        JsonObject devices = load("devices", "{}").getAsJsonObject();
        devices.addProperty(deviceNo, model);
        save("devices", devices);
    }
}
