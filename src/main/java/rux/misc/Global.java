/*
 * Static app-wide state: one pending survey created at class load, the current shopper, and the
 * analytics instance, which stays null until startFirebaseAnalytics runs.
 */
package rux.misc;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import rux.bom.PendingSurvey;
import rux.bom.Shopper;

public class Global {
    public static PendingSurvey pendingSurvey = new PendingSurvey();
    public static Shopper shopper;
    public static FirebaseAnalytics firebaseAnalytics;

    public static void startFirebaseAnalytics(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
}
