/*
 * Sends one red packet grab request and passes its outcome to the manager's red packet dialog.
 * execute builds a VidconGrabMessage from the stored idx, vid and anchorId and queues it through
 * HttpManager. On success the callback gives the dialog the typed result and updates the account
 * coins; otherwise it gives the dialog null, so the dialog gets an answer either way.
 */
package com.cmcm.game.vidcon;

import com.app.common.http.HttpManager;
import com.app.game.CommonRedPacketDialog;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;

/**
 * desc       : 对应manager的redPacketDialog中的抢红包流程
 */

public final class VidconGrabTask implements CommonRedPacketDialog.Task{

    final String idx;
    final String vid;
    final String anchorId;
    final VidconManager manager;


    public VidconGrabTask(VidconManager manager, String idx, String vid, String anchorId){
        this.manager = manager;
        this.idx = idx;
        this.vid = vid;
        this.anchorId = anchorId;
    }

    @Override
    public final void execute() {
        VidconGrabMessage message = new VidconGrabMessage(idx, vid, anchorId, new AsyncActionCallback() {
            @Override
            public final void onActionResult(int errCode, Object objParam) {
                // Only errCode 1 with a Result payload counts as success; any other code or
                // payload type takes the null branch and leaves coins unchanged.
                if(errCode == 1 && objParam!=null && objParam instanceof VidconGrabMessage.Result){
                    VidconGrabMessage.Result result = (VidconGrabMessage.Result)objParam;
                    manager.redPacketDialog.setGrabResult(result);
                    AccountManager2.getInstance().updateCoins(result.totalValue);
                } else {
                    manager.redPacketDialog.setGrabResult((Object) null);
                }
            }
        });
        HttpManager.getInstance().send(message);
    }
}
