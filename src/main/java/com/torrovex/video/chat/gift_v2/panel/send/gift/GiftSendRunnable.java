/*
 * Turns the outcome of a gift send into UI state, callbacks and reports once it is run. Mode 0
 * hands every captured value back to the controller's handleSendResult, and any other mode handles
 * the result here. That path fills a GiftSendState with the gift and its parameters. It then
 * notifies the callback registered under callbackKey in the controller's callbacks map and reports
 * the outcome. Last, it pushes the state to the controller's stateLiveData, so observers see one
 * update per run.
 */
package com.torrovex.video.chat.gift_v2.panel.send.gift;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.SendGiftV2Request;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.panel.send.GiftSendHelper;
import app.gift.GiftInfo;
import app.gift.LiveGiftState;

import java.util.HashMap;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;

/**
 * 处理送礼请求结果的runnable
 */
public final class GiftSendRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 delegates to the controller, and any other value handles the
     * result in place.
     */
    public final int mode;
    /**
     * Held as Object but cast to LMRoomGiftSendController in both branches, so any other type
     * throws ClassCastException when run.
     */
    public final Object controller;

    public final GiftInfo sendInfo;
    public final LiveGiftState request;
    public final int sendType;
    public final Object payload;
    public final String callbackKey;
    public final SendGiftTargetInfo targetInfo;

    public GiftSendRunnable(Object controller, GiftInfo giftInfo, LiveGiftState liveGiftState, int sendType, Object payload, String callbackKey, SendGiftTargetInfo sendGiftTargetInfo, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.sendInfo = giftInfo;
        this.request = liveGiftState;
        this.sendType = sendType;
        this.payload = payload;
        this.callbackKey = callbackKey;
        this.targetInfo = sendGiftTargetInfo;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ((LMRoomGiftSendController) controller).handleSendResult(sendInfo, request, sendType, payload, callbackKey, targetInfo);
            }
            return;
            default: {
                LMRoomGiftSendController lMRoomGiftSendController = (LMRoomGiftSendController) controller;
                GiftSendState giftSendState = new GiftSendState();
				
				// Status written into the result built here when there is no usable server result,
				// and passed to the callback in that case.
				final int status = 2;
                final GiftInfo giftInfo = this.sendInfo;
                giftSendState.gift = giftInfo;
                final LiveGiftState liveGiftState = this.request;
                giftSendState.giftParam = liveGiftState;
				
                final HashMap map = lMRoomGiftSendController.callbacks;
                int sendType = this.sendType;
                Object payload = this.payload;
                final String callbackKey = this.callbackKey;
                // Only a sendType of 1 carrying a SendGiftMessageV2$Result counts as a real
                // response; for example sendType 2, or sendType 1 with a String payload, falls
                // into this path with status 2.
                if ((sendType != 1) || !(payload instanceof SendGiftMessageV2$Result)) {
					SendGiftMessageV2$Result result = new SendGiftMessageV2$Result();
					result.status = status;
					giftSendState.result = result;
					
					// A null key, or a key with no registered callback, skips notification without
					// error.
					if (callbackKey != null) {
						ChatGiftFragmentV2.SendGiftResultCallback sendGiftResultCallback = (ChatGiftFragmentV2.SendGiftResultCallback) map.get(callbackKey);
						if (sendGiftResultCallback != null) {
							sendGiftResultCallback.onResult(status, giftInfo, liveGiftState.tag);
						}
					}
					int sendMode = GiftSendHelper.NONE;
					String eventResult = "";
					// A String payload becomes the event text for the report; any other payload
					// reports an empty string.
					if (payload != null && payload instanceof String) {
						try {
							eventResult = (String) payload;
						} catch (Exception ignored) {}
					}
					LMRoomGiftSendController.reportGift(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftInfo.giftId, sendType, eventResult, liveGiftState);
					GiftSendHelper.reportRiskStatus(payload);	
					// Observers receive the state carrying the status-2 result, with starNotEnough
					// left at its default.
					lMRoomGiftSendController.stateLiveData.setValue(giftSendState);
					return;
                }
				
                SendGiftMessageV2$Result result = (SendGiftMessageV2$Result) payload;
                giftSendState.result = result;
                // Unlike the path above, the report here comes before the callback and uses the
                // result's toString as the event text.
                LMRoomGiftSendController.reportGift(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftInfo.giftId, sendType, result.toString(), liveGiftState);
                if (callbackKey != null) {
                    ChatGiftFragmentV2.SendGiftResultCallback callback = (ChatGiftFragmentV2.SendGiftResultCallback) map.get(callbackKey);
                    if (callback != null) {
                        callback.onResult(result.status, giftInfo, liveGiftState.tag);
                    }
                }
                int resultStatus = result.status;
				if (resultStatus == 1) {
                    // Status 1 is success: remainValue becomes the account rank after being
                    // narrowed to int through Long.intValue.
                    AccountManager2.instance.setRank(Long.valueOf(result.remainValue).intValue());
                    // The result's image fields are copied onto the shared GiftInfo before the
                    // star gift message is built from it, so later readers of that GiftInfo see
                    // them too.
                    giftInfo.displayText = result.feimaiImg;
                    giftInfo.extraDesc = result.feimaiWebp;
                    GiftSendHelper.sendStarGiftMessage(giftInfo, result, this.targetInfo, liveGiftState);
                } else if (resultStatus == 0) {
                    ToastUtils.showToast(lMRoomGiftSendController.activity, 1000, ResourceManager.getInstance().getString(R$string.chat_gift_send_no_star));
                    giftSendState.starNotEnough = true;
                } else {
                    ToastUtils.showToast(lMRoomGiftSendController.activity, 1000, ResourceManager.getInstance().getString(R$string.chat_gift_send_failure));
                }
				// Posted last, so the state already holds the result and the starNotEnough flag.
				lMRoomGiftSendController.stateLiveData.setValue(giftSendState);
				return;
			}
        }
    }
}
