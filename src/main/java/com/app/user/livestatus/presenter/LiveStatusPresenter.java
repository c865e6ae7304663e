/*
 * Asks for an anchor's live status. requestLiveStatus packs the uid and aid into a
 * LiveStatusMsg$AnchorLiveStatusMsg, sends it through the shared HttpClient, and answers through
 * LiveStatusPresenter$1.
 */
package com.app.user.livestatus.presenter;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.user.livestatus.model.LiveStatusMsg$AnchorLiveStatusMsg;

/**
 * 查询主播直播状态.
 */
public final class LiveStatusPresenter {

    /**
     * 查询主播直播状态.
     */
    public final void requestLiveStatus(int uid, String aid, ResultCallback callback) {
        LiveStatusMsg$AnchorLiveStatusMsg msg = new LiveStatusMsg$AnchorLiveStatusMsg(aid, uid,
                new LiveStatusPresenter$1(this, callback));
        HttpClient.getInstance().sendRequest(msg);
    }
}
