/*
 * deleteOldQnrFiles removes files in the app's qnr folder last modified more than seven days ago;
 * isCBReady needs the CB flag plus a non-empty user and password.
 */
package rux.misc;

import android.content.Context;

import java.io.File;

public class Util {
    private static final long QNR_MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;

    public static void deleteOldQnrFiles(Context context) {
        File[] files = new File(context.getFilesDir(), "qnr").listFiles();
        // listFiles gives null when the qnr folder is missing, so nothing is deleted.
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - QNR_MAX_AGE_MS;
        for (File file : files) {
            if (file.lastModified() < oldest) {
                file.delete();
            }
        }
    }

    public static boolean isCBReady(Context context) {
        return GlobalSpecific.USE_CB && !GlobalSpecific.CB_USER.isEmpty() && !GlobalSpecific.CB_PASS.isEmpty();
    }
}
