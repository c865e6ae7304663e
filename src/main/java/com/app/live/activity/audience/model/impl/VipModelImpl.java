/*
 * Fetches one page of the audience list by filling a LegionRequestMessage2 with room id, live id
 * and mode, sending it through the shared HttpClient, and reporting the outcome to the given
 * listener.
 */
package com.app.live.activity.audience.model.impl;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.activity.audience.presenter.AudienceCommonPresenter$onAudienceListListener;

import app.live.userlist.UserList;

public final class VipModelImpl {

    /**
     * The presenter passes its anchorId in as roomId, which becomes the request's first value.
     */
    public final void fetchAudienceList(String roomId, String liveId, final int from, int mode, final AudienceCommonPresenter$onAudienceListListener<UserList> listener) {
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void onResult(int code, Object result) {
                // Only code 1 counts as success; the result is cast to UserList and the caller's
                // from is returned unchanged.
                if (code == 1) {
                    listener.onSuccess(from, (UserList) result);
                } else {
                    listener.onFail();
                }
            }
        };
        LegionRequestMessage2 lrm = new LegionRequestMessage2(false, 15);
        lrm.firstValue = roomId;
        lrm.secondValue = liveId;
        lrm.mode = mode;
        lrm.setCallback(resultCallback);
        lrm.build();
        HttpClient.getInstance().sendRequest(lrm);
    }
}
