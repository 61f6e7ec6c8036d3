/*
 * Wraps OneSignal: init starts the SDK and tags the device with is_live. Each sender fetches the
 * device's tags asynchronously and writes back an incremented per-campaign counter as a string. A
 * missing counter counts from zero, so the first event stores "1". SDK failures are logged rather
 * than rethrown.
 */
package rux.misc;

import android.content.Context;
import android.util.Log;

import com.onesignal.OneSignal;
import com.onesignal.OneSignal.OSGetTagsHandler;

import org.json.JSONException;
import org.json.JSONObject;

import rux.bom.Common;

public class OneSignalAppSpecific {
    public static void init(Context context){
        try{
            // Any exception from these SDK calls is caught and logged, so a failed setup does not
            // stop the caller.
            OneSignal.initWithContext(context);
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
            OneSignal.sendTag("is_live", "true");
        }catch (Exception e){
            Log.e("ERROR", "Error initializing oneSignal: "+e.getMessage());
        }
    }

    public static void sendSubmitTags(){
        // This runs before the try, so a failure reading the campaign id reaches the caller
        // instead of being logged.
        String campId = String.valueOf(Global.pendingSurvey.getQnrData().getCampId());
        try{
            OneSignal.getTags(new OSGetTagsHandler() {
                @Override
                public void tagsAvailable(JSONObject tags) {
                    // Example: if tags holds camp_7_submitted as "2", getInt reads 2 and "3" is
                    // sent. A non-numeric value throws JSONException, and then no tags are sent.
                    JSONObject tagsToSend = new JSONObject();
                    String key = "camp_" + campId + "_submitted";
                    try {
                        int n = 0;
                        if(tags.has(key)) {
                            n = tags.getInt(key);
                        }
                        n++;
                        tagsToSend.put(key, String.valueOf(n));
                        tagsToSend.put("camp_"+campId, "submitted");
                        tagsToSend.put("userId", String.valueOf(Common.getDeviceUserId()));
                        // LoginId is added only when a shopper with a code exists.
                        if(Global.shopper != null && Global.shopper.getShopperCode() != null){
                            tagsToSend.put("LoginId", Global.shopper.getShopperCode());
                        }
                        OneSignal.sendTags(tagsToSend);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            // This only covers errors from issuing getTags; the callback runs later and handles
            // only JSONException.
            Log.e("ERROR", "Error sending tag for oneSignal: "+e.getMessage());
        }
    }
    public static void sendNewSurveyTags(long campId){
        try{
            OneSignal.getTags(new OSGetTagsHandler() {
                @Override
                public void tagsAvailable(JSONObject tags) {
                    // Uses the same counting as the submit counter, but sends only the single
                    // opened key, e.g. "1" when the tag is absent.
                    String key = "camp_" + campId + "_opened";
                    try {
                        int n = 0;
                        if(tags.has(key)) {
                            n = tags.getInt(key);
                        }
                        n++;
                        OneSignal.sendTag(key, String.valueOf(n));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("Error", "getTags");
                    }
                }
            });
        }catch (Exception e){
            Log.e("ERROR", "Error sending tag for oneSignal: "+e.getMessage());
        }
    }
}
