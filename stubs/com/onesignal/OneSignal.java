// Stand-in for the OneSignal push SDK: keeps this device's tags in memory and sends nothing.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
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

    public static synchronized void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static synchronized void sendTags(JSONObject values) {
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            tags.put(key, values.optString(key));
        }
    }

    public static synchronized void getTags(OSGetTagsHandler handler) {
        handler.tagsAvailable(new JSONObject(tags));
    }
}
