/*
 * Handles the pay dialog's buttons for a private paid live. Closing quits the room, sending a gift
 * posts a gift-send request, free entry asks for a free pass, and subscribing opens the anchor
 * subscription dialog. When sending gifts is blocked, each of the three action buttons instead
 * opens the jump URL if one is set, and does nothing else. Network results go to the controller's
 * callback classes, which handle them on the controller's handler.
 */
package com.torrovex.video.chat.privatepaylive;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import app.AppGlobals;
import app.gift.GiftInfo;
import app.live.request.LiveRequestMessage;

import com.app.anchor.subscribe.AnchorSubscribeKeys;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.livesdk.GotoUtil;
import com.app.livesdk.R$string;
import com.app.util.ActionReporter;

import com.torrovex.video.chat.gift_v2.SendGiftRequestInfo$Builder;
import com.torrovex.video.chat.gift_v2.SendGiftV2Request;

class PrivatePayLiveWatcherController$5 implements PrivateLivePayDialog.OnPayGiftClickListener {
    final /* synthetic */ PrivatePayLiveWatcherController watcherController;
    final /* synthetic */ boolean isBlockSendGift;
    final /* synthetic */ String jumpUrl;
    final /* synthetic */ GiftInfo gift;
    final /* synthetic */ FragmentManager fragmentManager;
    final /* synthetic */ int freeCount;

    public PrivatePayLiveWatcherController$5(PrivatePayLiveWatcherController watcherController, boolean isBlockSendGift, String jumpUrl, GiftInfo gift, FragmentManager fragmentManager, int freeCount) {
        this.watcherController = watcherController;
        this.isBlockSendGift = isBlockSendGift;
        this.jumpUrl = jumpUrl;
        this.gift = gift;
        this.fragmentManager = fragmentManager;
        this.freeCount = freeCount;
    }

    @Override
    public void onDialogClose() {
        // Quitting is skipped once the controller is destroyed, so closing the dialog after
        // teardown does not call back into the listener.
        if (this.watcherController.processListener != null && !this.watcherController.isDestroyed) {
            this.watcherController.processListener.quitLiveRoom();
        }
    }

    @Override
    public void onSendGiftClick(Context context) {
        // A blocked sender is sent to the jump URL; with no URL the click is ignored.
        if (this.isBlockSendGift) {
            if (!TextUtils.isEmpty(this.jumpUrl)) {
                GotoUtil.tryOpenScheme(context, this.jumpUrl);
            }
            return;
        }
        PrivatePayLiveWatcherController controller = this.watcherController;
        GiftInfo giftInfo = this.gift;
        // Without video info there is no recipient or resource id, so the click does nothing and
        // no loading dialog appears.
        if (controller.videoInfo != null) {
            if (controller.processListener != null) {
                controller.processListener.showLoadingDialog();
            }
            // Builds a single-unit gift send with the video's user id as recipient and the video
            // id as resource. The finance type is the gift's effective type as text, so 102
            // becomes "102". The gift's two extra info fields fill the create id and expiration,
            // and the request is flagged as a private paid live.
            com.torrovex.video.chat.gift_v2.GiftInfo sendGiftRequestInfo = new SendGiftRequestInfo$Builder().setSendNumber(1).setGiftId(giftInfo.giftId).setRid(controller.videoInfo.getUserId()).setSceneType(SendGiftV2Request.SCENE_TYPE).setSourceType(SendGiftV2Request.SOURCE_TYPE).setFinanType(String.valueOf(String.valueOf(giftInfo.getEffectiveType()))).setResourceId(controller.videoInfo.getVideoId()).setC(controller.videoInfo.getC()).setAlgo_d(controller.videoInfo.getD()).setPrivatePayLive(true).setCreateId(giftInfo.extraInfoA).setExpiration(giftInfo.extraInfoB).build();
            // The result goes to PrivatePayLiveWatcherController$7, which updates the account
            // balance and fetches room access, or reports the failure.
            SendGiftV2Request sendGiftV2Request = new SendGiftV2Request(sendGiftRequestInfo, new PrivatePayLiveWatcherController$7(controller, giftInfo));
            HttpClient httpClient = HttpClient.getInstance();
            httpClient.sendRequest(sendGiftV2Request);
        }
    }

    @Override
    public void onFreeEnter(Context context) {
        if (this.isBlockSendGift) {
            if (!TextUtils.isEmpty(this.jumpUrl)) {
                GotoUtil.tryOpenScheme(context, this.jumpUrl);
            }
        } else if (this.freeCount == 0) {
            // Only a free count of exactly 0 shows the used-up toast; any other value, negative
            // included, goes on to request free entry.
            ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.anchor_sub_toast_free_count_used, 0);
        } else if (this.watcherController.videoInfo != null) {
            if (this.watcherController.processListener != null) {
                this.watcherController.processListener.showLoadingDialog();
            }
            String videoId = this.watcherController.videoInfo.getVideoId();
            ResultCallback fetchKeyCallback = new PrivatePayLiveWatcherController$6(this.watcherController);
            // The response is handled as a PaidLiveFetchPrivateKeyRequest$Result by
            // PrivatePayLiveWatcherController$6, which checks the subscription and remaining free
            // times before fetching access.
            LiveRequestMessage liveRequestMessage = new LiveRequestMessage(true, 2);
            liveRequestMessage.targetId = videoId;
            liveRequestMessage.isAlternate = true;
            liveRequestMessage.setCallback(fetchKeyCallback);
            liveRequestMessage.addSignature();
            liveRequestMessage.build();
            HttpClient.getInstance().sendRequest(liveRequestMessage);
        }
    }

    @Override
    public void onSubscribe(Context context) {
        // The click is reported before the blocked check, so it is counted even when the user is
        // redirected.
        ActionReporter.reportCode(15104);
        if (this.isBlockSendGift) {
            if (!TextUtils.isEmpty(this.jumpUrl)) {
                GotoUtil.tryOpenScheme(context, this.jumpUrl);
            }
        } else {
            // Opens the subscription dialog for the video's host with the video id, user id,
            // avatar and name, passing false and the first-subscription key.
            AnchorSubscriptionUserDialog.show(this.fragmentManager, this.watcherController.videoInfo.getVideoId(), this.watcherController.videoInfo.getUserId(), this.watcherController.videoInfo.getUface(), this.watcherController.videoInfo.getUname(), false, AnchorSubscribeKeys.subscribeKeyFirst);
        }
    }
}
