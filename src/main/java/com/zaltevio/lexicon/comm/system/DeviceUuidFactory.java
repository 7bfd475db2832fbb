/*
 * Gives one UUID per install. The first getInstance reads the stored id from the device_id
 * preferences file, or makes a random one and stores it. Every later call returns that same
 * object.
 */
package com.zaltevio.lexicon.comm.system;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** One random UUID per install, kept in SharedPreferences. */
public class DeviceUuidFactory {

    private static DeviceUuidFactory instance;
    private final UUID uuid;

    private DeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is on disk before the object is built.
            prefs.edit().putString("device_id", id).commit();
        }
        uuid = UUID.fromString(id);
    }

    /**
     * synchronized so that two threads starting at the same time build only one instance and store
     * only one id.
     */
    public static synchronized DeviceUuidFactory getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceUuidFactory(context);
        }
        return instance;
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
