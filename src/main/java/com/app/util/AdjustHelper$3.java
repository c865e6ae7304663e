/*
 * Result callback for a campaign-ad request made for the Adjust tracker. A successful result is
 * stored on the tracker as the current campaign ad, a failure is logged, and the outcome is
 * reported to the tracker in every case.
 */
package com.app.util;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.CampaignAdMessage$Result;

class AdjustHelper$3 implements ResultCallback {
    final AdjustTracker tracker;

    public AdjustHelper$3(AdjustTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onResult(int flag, Object message) {
        // Success means flag 1 and a non-null message. If flag is 1 but the message has some other
        // type, nothing is stored or logged, yet the report below still runs.
        if (flag == 1 && message != null) {
            if (message instanceof CampaignAdMessage$Result) {
                this.tracker.campaignAd = (CampaignAdMessage$Result)message;
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + this.tracker.campaignAd.uri);
            }
        } else {
            String tag = StringDecryptor.decrypt("", "");
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.x("", "", builder, flag);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(StringDecryptor.decrypt("", "")).append(message).toString());
        }

        // Runs on both branches and passes the raw flag on, so failures are reported as well as
        // successes.
        this.tracker.reportAttribution(2, flag);
    }
}
