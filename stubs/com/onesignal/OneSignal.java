// Stand-in for the OneSignal push SDK: keeps this device's tags in memory.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {
    public interface OSGetTagsHandler {
        void tagsAvailable(JSONObject tags);
    }

    private static final Map<String, String> tags = new HashMap<>();

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static void sendTags(JSONObject values) {
        values.keys().forEachRemaining(key -> tags.put(key, values.optString(key)));
    }

    /**
     * Answers at once on the caller's thread, unlike the real SDK's asynchronous callback.
     */
    public static void getTags(OSGetTagsHandler handler) {
        handler.tagsAvailable(new JSONObject(tags));
    }
}
