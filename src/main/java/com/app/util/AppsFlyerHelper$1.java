/*
 * Result callback for the AppsFlyer campaign-ad request. It mirrors the Adjust version: a valid
 * result is stored, anything else is logged, and the attribution is reported either way.
 */
package com.app.util;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.CampaignAdMessage$Result;

class AppsFlyerHelper$1 implements ResultCallback {
    final AppsFlyerHelper attribution;

    public AppsFlyerHelper$1(AppsFlyerHelper afStream) {
        this.attribution = afStream;
    }

    @Override // com.app.common.common.ResultCallback
    public void onResult(int resultCode, Object resutlt) {
        // Any code other than 1, or a null result, counts as failure; the log line carries the
        // code and the result object.
        if (resultCode != 1 || resutlt == null) {
            String tag = StringDecryptor.decrypt("", "");
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.x("", "", builder, resultCode);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(StringDecryptor.decrypt("", "")).append(resutlt).toString());
        } else if (resutlt instanceof CampaignAdMessage$Result) {
            this.attribution.campaignAd = (CampaignAdMessage$Result) resutlt;
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + this.attribution.campaignAd.uri);
        }
        // Always reached, so attribution is reported with 2 and the raw result code whatever
        // happened above.
        this.attribution.reportAttribution(2, resultCode);
    }
}
