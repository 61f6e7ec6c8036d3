/*
 * Records the language code of the device's first configured locale, such as en, from a context.
 */
package rux.bom;

import android.content.Context;

public class MLHelper {
    public static String language;

    public static void init(Context context) {
        language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
