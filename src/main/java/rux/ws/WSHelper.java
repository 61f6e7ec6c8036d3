/*
 * Keeps the web-service client name and the device user id, which lives in SharedPreferences named
 * after the client and is copied into Common.deviceUserId; initWsClient must run before
 * initDeviceUser.
 */
package rux.ws;

import android.content.Context;
import android.content.SharedPreferences;

import rux.bom.Common;
import rux.misc.GlobalSpecific;

public class WSHelper {
    public static String client;

    public static void reset() {
        client = null;
        Common.deviceUserId = 0;
    }

    public static void initWsClient(String client) {
        // A null client falls back to GlobalSpecific.ACTIVE_CLIENT.
        WSHelper.client = client != null ? client : GlobalSpecific.ACTIVE_CLIENT;
    }

    public static void initDeviceUser(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(client, Context.MODE_PRIVATE);
        long id = preferences.getLong("deviceUserId", 0);
        // Zero means no id is stored yet: the current time in milliseconds becomes the id and is
        // saved, so later starts reuse it.
        if (id == 0) {
            id = System.currentTimeMillis();
            preferences.edit().putLong("deviceUserId", id).apply();
        }
        Common.deviceUserId = id;
    }
}
