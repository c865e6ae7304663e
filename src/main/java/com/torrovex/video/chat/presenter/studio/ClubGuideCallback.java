/*
 * Delivers the result of a rank-config request onto the presenter's handler thread and, when the
 * request succeeded with a club live guide attached, opens that guide. Unlike the callback built
 * in requestStudioGame, it shows the guide without checking the per-user already-shown flag.
 */
package com.torrovex.video.chat.presenter.studio;

import com.app.common.common.ResultCallback;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankPairInfo;
import com.torrovex.video.chat.presenter.obsrank.message.ObsGetRankConfigMessage$Result;

class ClubGuideCallback implements ResultCallback {
    final StudioGamePresenter presenter;

    public ClubGuideCallback(StudioGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(final int resultCode, final Object object) {
        presenter.handler.post(new Runnable() {
            @Override
            public void run() {
                // Results that arrive after the host activity has gone are dropped, so no dialog
                // is opened on a dead window.
                if (!((BaseFra) presenter.host).isActivityAlive()) {
                    return;
                }

                if (resultCode == 1) {
                    if (object instanceof ObsGetRankConfigMessage$Result) {
                        ObsGetRankConfigMessage$Result returnObj = (ObsGetRankConfigMessage$Result) object;

                        // 参赛俱乐部用户指引
                        ObsRankPairInfo clubLModel = returnObj.clubLiveGuideInfo;
                        if (clubLModel != null) {
                            presenter.showClubLiveGuide(clubLModel);
                        }
                    }
                }
            }
        });
    }
}
