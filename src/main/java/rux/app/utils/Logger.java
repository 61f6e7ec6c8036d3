package rux.app.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Logger {
    private static final String TAG = "rux";
    public static final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    public static void d(String message) {
        Log.d(TAG, message);
        lines.add(message);
    }

    public static void clear() {
        lines.clear();
    }
}
