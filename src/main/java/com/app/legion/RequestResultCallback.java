/*
 * Adapts a request's result callback to two uses, chosen by constructor. The announcement-save
 * constructor sets mode 0 and posts a LaunchTask to the main thread with the status, text, dialog,
 * progress bar, button, result and context. The gift constructor sets mode 1 and posts a
 * GiftSendRunnable to the controller's handler. The four Object fields hold different types per
 * mode and are cast back in onResult, so each must be paired with its matching mode.
 */
package com.app.legion;

import android.content.Context;
import android.widget.ProgressBar;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.launch.manager.LaunchTask;
import com.app.security.util.ManagedDialog;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.panel.send.gift.GiftSendRunnable;
import com.torrovex.video.chat.gift_v2.panel.send.gift.LMRoomGiftSendController;

import app.gift.GiftInfo;
import app.gift.LiveGiftState;

public final class RequestResultCallback implements ResultCallback {

    /**
     * 0 for the announcement save, 1 for gift sending; onResult treats any value other than 0 as
     * the gift path.
     */
    public final int mode;
    public final Object target;
    public final Object secondTarget;
    public final Object thirdTarget;
    public final String text;
    public final Object extra;

    public RequestResultCallback(LMRoomGiftSendController controller, GiftInfo giftInfo, LiveGiftState state,
                                 String packetId, SendGiftTargetInfo target) {
        this.mode = 1;
        this.target = controller;
        this.secondTarget = giftInfo;
        this.thirdTarget = state;
        this.text = packetId;
        this.extra = target;
    }

    public RequestResultCallback(String text, ManagedDialog dialog, ProgressBar bar,
                                 LMCommonImageView view, Context context) {
        this.mode = 0;
        this.text = text;
        this.target = dialog;
        this.secondTarget = bar;
        this.thirdTarget = view;
        this.extra = context;
    }

    @Override
    public final void onResult(int status, Object o) {
        switch (mode) {
            case 0:
                // The work is posted to the main thread, not run inside this call.
                MainThreadHandler.post(new LaunchTask(status, text, (ManagedDialog) target,
                        (ProgressBar) secondTarget, (LMCommonImageView) thirdTarget, o, (Context) extra));
                break;
            default:
                final LMRoomGiftSendController controller = (LMRoomGiftSendController) target;
                final GiftInfo giftInfo = (GiftInfo) secondTarget;
                final LiveGiftState state = (LiveGiftState) thirdTarget;
                final String packetId = text;
                final SendGiftTargetInfo targetInfo = (SendGiftTargetInfo) extra;
                // A destroyed controller gets nothing posted, so the result is dropped.
                if (!controller.destroyed) {
                    controller.handler.post(new GiftSendRunnable(controller, giftInfo, state, status, o,
                            packetId, targetInfo, 1));
                }
                break;
        }
    }

}
