/*
 * Second step of the recharge progress chain started in loadBanners. It reads the box chain day
 * response, and when its thirty-days recharge status is positive it sends a GiftListRequest. That
 * request's callback ($3$1) posts the progress result to the main thread.
 */
package com.torrovex.video.chat.gift;

import live.request.GiftListRequest;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.presenter.boxchain.apimessage.QueryBoxChainDayMessage$Result;
import com.torrovex.video.chat.presenter.boxchain.apimessage.QueryBoxChainDayMessage$ThirtyDaysRecharge;

class RechargeBannerManager$3 implements ResultCallback {
    final RechargeBannerManager this$0;

    public RechargeBannerManager$3(RechargeBannerManager manager) {
        this$0 = manager;
    }

    @Override
    public void onResult(int result, Object objParam) {
        if (result == 1 && objParam instanceof QueryBoxChainDayMessage$Result) {
            QueryBoxChainDayMessage$ThirtyDaysRecharge thirtyDaysRecharge = ((QueryBoxChainDayMessage$Result) objParam).mThirtyDaysRecharge;
            // A missing thirty-days block or a status of 0 or below ends the chain here, so no
            // progress item is added for this load.
            if (thirtyDaysRecharge != null && thirtyDaysRecharge.status > 0) {
                RechargeBannerManager$3$1 boxChainCallback = new RechargeBannerManager$3$1(this);
                SessionManager$BaseSessionHttpMsg2 msg = new GiftListRequest(true);
                msg.setCallback(boxChainCallback);
                HttpClient.getInstance().getClass();
                HttpClient.sendRequest(msg);
            }
        }
    }
}
