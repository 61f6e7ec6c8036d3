/*
 * Robolectric tests of start-up and survey tags. start() builds SplashActivity and pumps the main
 * looper until Logger holds init completed, giving up after 1000 waits of 10 ms; submit() sets the
 * global pending survey and shopper, sends submit tags and copies the stored tags into the tags
 * field.
 */
package rux;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import com.onesignal.OneSignal;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rux.app.SplashActivity;
import rux.app.utils.Logger;
import rux.bom.Common;
import rux.bom.MLHelper;
import rux.bom.QnrData;
import rux.bom.Shopper;
import rux.misc.Global;
import rux.misc.OneSignalAppSpecific;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private JSONObject tags;

    @Test
    public void startRunsEveryStartUpStep() throws Exception {
        File qnr = new File(RuntimeEnvironment.getApplication().getFilesDir(), "qnr");
        qnr.mkdirs();
        File old = new File(qnr, "old");
        File fresh = new File(qnr, "fresh");
        old.createNewFile();
        fresh.createNewFile();
        // A timestamp of 0 makes old far older than seven days, while fresh keeps the current time
        // and must survive.
        old.setLastModified(0);
        // Logged before start so that the assertion below shows start-up clears the log.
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
        OneSignal.getTags(stored -> assertEquals("true", stored.optString("is_live")));
        // Clearing the log makes the second start wait for a new init completed message instead of
        // seeing the old one.
        Logger.clear();
        start();
        assertEquals(deviceUserId, Common.getDeviceUserId());
    }

    @Test
    public void surveyTagsCountPerCampaign() {
        OneSignalAppSpecific.sendNewSurveyTags(1);
        OneSignalAppSpecific.sendNewSurveyTags(1);
        OneSignalAppSpecific.sendNewSurveyTags(2);
        // A preset count of 3 means the next submit for campaign 1 must raise it to 4.
        OneSignal.sendTag("camp_1_submitted", "3");
        Common.deviceUserId = 42;
        submit(1, null);
        // A shopper with a null code must add no LoginId tag.
        submit(2, new Shopper(null));
        assertFalse(tags.has("LoginId"));
        assertEquals("2", tags.optString("camp_1_opened"));
        assertEquals("1", tags.optString("camp_2_opened"));
        assertEquals("4", tags.optString("camp_1_submitted"));
        assertEquals("submitted", tags.optString("camp_1"));
        assertEquals("42", tags.optString("userId"));
        submit(2, new Shopper("S7"));
        assertEquals("2", tags.optString("camp_2_submitted"));
        assertEquals("S7", tags.optString("LoginId"));
    }

    private static void start() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 1000 && !Logger.lines.contains("init completed"); i++) {
            Thread.sleep(10);
            idleMainLooper();
        }
        assertTrue(Logger.lines.contains("init completed"));
    }

    private void submit(long campId, Shopper shopper) {
        Global.pendingSurvey.setQnrData(new QnrData(campId));
        Global.shopper = shopper;
        OneSignalAppSpecific.sendSubmitTags();
        OneSignal.getTags(stored -> tags = stored);
    }
}
