/*
 * Runs the app's startup work on a background thread, then tells the launching activity it has
 * finished. Old questionnaire files are deleted and the logger, the pending survey and the
 * web-service helper are reset before the web-service client, analytics, device user and MLHelper
 * are set up. The activity is kept in a field of the task so the completion callback can reach it.
 */
package rux.init;

import android.app.Activity;
import android.os.AsyncTask;

import rux.app.utils.Logger;
import rux.bom.MLHelper;
import rux.misc.Global;
import rux.misc.Util;
import rux.ws.WSHelper;

public class AppSpecificInit {
    public interface OnAppSpecificInitCompleteListener {
        void onCompleted();
        void onProgressUpdate(int progressPercent);
    }

    public static void init(Activity activity) {
        // AsyncTask runs doInBackground off the UI thread and onPostExecute on the UI thread; the
        // activity given to execute arrives as activities[0].
        new AsyncTask<Activity, Integer, Void>() {
            Activity mActivity;
            @Override
            protected Void doInBackground(Activity... activities) {
                mActivity = activities[0];

                Logger.d("deleteOldQnrFiles");
                Util.deleteOldQnrFiles(mActivity);
                Logger.d("clear");
                Logger.clear();
                // Survey and web-service state is cleared before initWsClient, so the client
                // starts from reset state.
                Global.pendingSurvey.reset();
                WSHelper.reset();

                Logger.d("initWsClient");
                WSHelper.initWsClient(null);

                Global.startFirebaseAnalytics(mActivity);

                Logger.d("initDeviceUser");
                WSHelper.initDeviceUser(mActivity);

                Logger.d("MLHelper init");
                MLHelper.init(mActivity);

                Util.isCBReady(mActivity);

                return null;
            }

            // If the activity does not implement the listener, the cast throws ClassCastException
            // on the UI thread.
            @Override
            protected void onPostExecute(Void result) {
                // The launching activity is expected to implement the completion listener
                ((OnAppSpecificInitCompleteListener) mActivity).onCompleted();
            }


        }.execute(activity);
    }
}
