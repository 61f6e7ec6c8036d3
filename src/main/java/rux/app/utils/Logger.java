/*
 * Debug logger that writes to logcat under tag rux and also keeps every message in a thread-safe
 * list that tests read and clear.
 */
package rux.app.utils;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Logger {
    public static final List<String> lines = new CopyOnWriteArrayList<>();

    public static void d(String message) {
        Log.d("rux", message);
        lines.add(message);
    }

    public static void clear() {
        lines.clear();
    }
}
