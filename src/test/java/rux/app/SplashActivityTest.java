package rux.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.onesignal.OneSignal;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rux.app.utils.Logger;
import rux.bom.Common;
import rux.bom.MLHelper;
import rux.bom.QnrData;
import rux.misc.Global;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void startRunsEveryStartUpStep() throws Exception {
        File qnr = new File(RuntimeEnvironment.getApplication().getFilesDir(), "qnr");
        qnr.mkdirs();
        File old = new File(qnr, "old");
        File fresh = new File(qnr, "fresh");
        old.createNewFile();
        fresh.createNewFile();
        old.setLastModified(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L);
        Logger.d("before start");
        Global.pendingSurvey.setQnrData(new QnrData(5));
        start();
        assertFalse(old.exists());
        assertTrue(fresh.exists());
        assertFalse(Logger.lines.contains("before start"));
        assertNull(Global.pendingSurvey.getQnrData());
        long deviceUserId = Common.getDeviceUserId();
        assertNotEquals(0, deviceUserId);
        assertNotNull(Global.firebaseAnalytics);
        assertEquals("en", MLHelper.language);
        OneSignal.getTags(tags -> assertEquals("true", tags.optString("is_live")));
        Logger.clear();
        start();
        assertEquals(deviceUserId, Common.getDeviceUserId());
    }

    private static void start() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 500 && !Logger.lines.contains("init completed"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(Logger.lines.contains("init completed"));
    }
}
