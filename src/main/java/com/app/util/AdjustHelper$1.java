/*
 * Callback the Adjust SDK calls with the device's adid. It stores the value on the tracker, and
 * when the value is non-empty it registers it with the Sensors analytics SDK as a super property.
 */
package com.app.util;

import android.text.TextUtils;

import com.adjust.sdk.OnAdidReadListener;
import com.app.live.StringDecryptor;
import com.app.util.base.EventParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

class AdjustHelper$1 implements OnAdidReadListener {
    final AdjustTracker tracker;

    public AdjustHelper$1(AdjustTracker tracker) {
        this.tracker = tracker;
    }

    @Override // com.adjust.sdk.OnAdidReadListener
    public void onAdidRead(String adid) {
        // This is stored before the emptiness check, so a null or empty adid still overwrites any
        // earlier value on the tracker.
        this.tracker.extraData = adid;
        if (!TextUtils.isEmpty(adid)) {
            String string = StringDecryptor.decrypt("", "");
            if (adid != null) {
                // Registers the adid as a Sensors super property.
                EventParams properties = new EventParams(EventParams.EVENT_KEY);
                properties.putString(string, adid);
                JSONObject json = properties.params;
                // registerSuperProperties is only called when EventParams produced a JSON object.
                if (json != null) {
                    SensorsDataAPI.sharedInstance().registerSuperProperties(json);
                }
            }
        }
    }
}
