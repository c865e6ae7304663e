/*
 * Builds the localized gift-sending tip for a frame animation from its sender, gift name and,
 * sometimes, its receiver. When the animation data is not a GiftInfo, a blank GiftInfo is used
 * instead. The receiver is named only when the gift type is not COMMON or the caller asks for a
 * target, and only if a receiver name is present. Otherwise the sender-and-gift string is used. A
 * null sender yields an empty string in every branch.
 */
package com.tellevio.animation.frame;

import android.text.TextUtils;

import com.app.common.resource.ResourceManager;
import com.app.live.StringTable;
import com.app.live.utils.CommonsSDK$GiftType;
import com.tellevio.animation.business.R$string;
import com.tellevio.animation.video.common.GiftInfo;

import com.app.livesdk.StringDecoder;

public final class GiftSendTextHelper {
    public static String buildGiftSendText(FrameResourceAnimation animationInfo, boolean needTarget) {
        GiftInfo giftInfo;
        if (animationInfo.animationData instanceof GiftInfo) {
            giftInfo = (GiftInfo) animationInfo.animationData;
        } else {
            giftInfo = new GiftInfo();
        }
        if (giftInfo == null) {
            return "";
        }
        String sendTipString = "";
        // For example, a COMMON gift with needTarget false goes straight to the sender-only
        // format, even when a receiver name exists.
        if (giftInfo.giftType != CommonsSDK$GiftType.COMMON || needTarget) {
            if (TextUtils.isEmpty(animationInfo.getReceiverName())) {
                if (animationInfo.getSenderName() != null) {
                    sendTipString = ResourceManager.getInstance().formatString(R$string.gift_sends
                            , animationInfo.getSenderName()
                            , giftInfo.giftName);
                }
            } else {
                if (animationInfo.getSenderName() != null) {
                    String sender = animationInfo.getSenderName();
                    String receiver = animationInfo.getReceiverName();
                    // Names longer than 9 characters are shortened
                    if (sender.length() > 9) {
                        // Example: a 12-character sender keeps its first 9 characters followed by
                        // the decoded suffix, while a name of exactly 9 characters stays whole.
                        sender = sender.substring(0, 9) + StringDecoder.decode(StringTable.lookup("", ""),
                                StringTable.lookup("", ""));
                    }
                    if (receiver.length() > 9) {
                        receiver = receiver.substring(0, 9) + StringDecoder.decode(StringTable.lookup("", ""),
                                StringTable.lookup("", ""));
                    }
                    // The arguments go in sender, gift, receiver order, and the gift_sends_to
                    // resource must use them in that order.
                    sendTipString = ResourceManager.getInstance().formatString(R$string.gift_sends_to
                            , sender
                            , giftInfo.giftName
                            , receiver);
                }
            }
        } else if (animationInfo.getSenderName() != null) {
            sendTipString = ResourceManager.getInstance().formatString(R$string.gift_sends
                    , animationInfo.getSenderName()
                    , giftInfo.giftName);
        }

        return sendTipString;
    }
}
