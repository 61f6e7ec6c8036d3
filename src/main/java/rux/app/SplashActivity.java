/*
 * Splash screen that starts OneSignal setup and then the app's own init, logging each progress and
 * completion callback it receives through Logger.
 */
package rux.app;

import android.app.Activity;
import android.os.Bundle;

import rux.app.utils.Logger;
import rux.init.AppSpecificInit;
import rux.misc.OneSignalAppSpecific;

public class SplashActivity extends Activity implements AppSpecificInit.OnAppSpecificInitCompleteListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneSignalAppSpecific.init(this);
        AppSpecificInit.init(this);
    }

    @Override
    public void onCompleted() {
        // AppTest.start polls Logger.lines for this exact text to know start-up finished, so
        // changing it breaks those tests.
        Logger.d("init completed");
    }

    @Override
    public void onProgressUpdate(int progressPercent) {
        Logger.d(progressPercent + "%");
    }
}
