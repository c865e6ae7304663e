/*
 * Card-mode callback that showFollowDialog attaches to its FollowHelper. Confirming sends a
 * FollowRequest for the shown account through HttpManager, which answers through a
 * RequestCallback. Cancelling records the cancel for this type and finishes the page.
 */
package com.app.user;

import com.app.common.http.HttpManager;

import g6.ActionCallback;
import g6.FollowHelper;

import pe.FollowParams;
import pe.RequestWrapper;

import com.app.user.account.FollowRequest;

public class FollowCallback implements ActionCallback {
    public final BaseAnchorAct activity;
    public final int type;

    public FollowCallback(BaseAnchorAct paramBaseAnchorAct, int paramInt) {
        this.activity = paramBaseAnchorAct;
        this.type = paramInt;
    }

    @Override
    public void onConfirm() {
        // The activity's accountInfo must be non-null here; RequestCallback then closes the page
        // or posts the failure toast.
        FollowParams.Config config = new FollowParams.Config(this.activity.accountInfo.userId, new RequestCallback(this));
        FollowRequest followRequest = new FollowRequest(config, new RequestWrapper(config));
        HttpManager.getInstance().send(followRequest);
    }

    @Override
    public void onCancel() {
        FollowHelper.record(this.type, this.activity.blockedByPeer ? 1 : 0, 3);
        this.activity.finish();
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public String getTag() {
        return "";
    }
}
