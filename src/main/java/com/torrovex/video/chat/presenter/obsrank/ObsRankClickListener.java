/*
 * Handles taps on rank list entries for a rank presenter. A tap on an entry opens that user's
 * anchor card through the presenter's host and reports the tap. A tap that yields a string shows
 * it as a message and files a report record for the current user. Both handlers do nothing while
 * the presenter has no host.
 */
package com.torrovex.video.chat.presenter.obsrank;

import com.app.user.account.AccountManager2;
import com.app.user.account.AccountHelper;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoData;
import com.torrovex.video.chat.presenter.obsrank.view.ObsRankBaseView;

import anchorcard.AnchorCardRequest;

public final class ObsRankClickListener implements ObsRankBaseView.OnUserFollowClickListener, ObsRankBaseView.onHeadClickListener {
    /**
     * Set by the creator. Value 1 takes the first switch branch and any other value takes the
     * default one, but both branches run the same steps.
     */
    public final int kind;
    public final ObsSceneRankPresenter presenter;

    public ObsRankClickListener(ObsSceneRankPresenter obsSceneRankPresenter, int i) {
        this.kind = i;
        this.presenter = obsSceneRankPresenter;
    }

    @Override
    public final void onClick(ObsRankInfoData obsRankInfoData) {
        ObsSceneRankPresenter obsSceneRankPresenter;
        switch (this.kind) {
            case 1:
                obsSceneRankPresenter = this.presenter;
                if (obsSceneRankPresenter.host != null && obsRankInfoData != null) {
                    AnchorCardRequest request = AnchorCardRequest.create(obsRankInfoData.userId);
                    obsSceneRankPresenter.host.handleRequest(request);
                    int i = -1;
                    if (((ChatFraBase) obsSceneRankPresenter.host).refreshVideoDataInfo() != null) {
                        i = ((ChatFraBase) obsSceneRankPresenter.host).refreshVideoDataInfo().getLiveBpType();
                    }
                    ActionReporter.reportIntPair(13, i);
                    return;
                }
                return;
            default:
                obsSceneRankPresenter = this.presenter;
                if (obsSceneRankPresenter.host != null && obsRankInfoData != null) {
                    AnchorCardRequest request2 = AnchorCardRequest.create(obsRankInfoData.userId);
                    obsSceneRankPresenter.host.handleRequest(request2);
                    int i2 = -1;
                    if (((ChatFraBase) obsSceneRankPresenter.host).refreshVideoDataInfo() != null) {
                        i2 = ((ChatFraBase) obsSceneRankPresenter.host).refreshVideoDataInfo().getLiveBpType();
                    }
                    ActionReporter.reportIntPair(13, i2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onClick(String str) {
        if (this.presenter.host != null) {
            this.presenter.host.showMessage(str);
            AccountHelper.sendReportRecord(2, 42, str, AccountManager2.instance.getUserId(), 0);
        }
    }
}
