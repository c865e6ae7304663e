package com.torrovex.video.chat.gift_v2.panel;

import com.app.live.utils.CommonsSDK$GiftType;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;

public final class GiftPanelConfig {
    public SendGiftTargetInfo hostInfo;
    public SendGiftTargetInfo sendGiftTargetInfo;
    public boolean isHost;
    public boolean isSubscribeHost;
    public boolean isSubscribeUpgrade;
    public String videoId;
    public int vType;
    public boolean isShowSubscribeHostGift;
    public boolean isPreloading;
    public String videoC;
    public String videoD;
    /** The banner strip stays hidden on this panel (the panel loads no banners). */
    public boolean hideBanner;

    public final String getHostTargetId() {
        return (hostInfo != null) ? hostInfo.targetUid : "";
    }

    public final String getTargetId() {
        return (sendGiftTargetInfo == null) ? "" : sendGiftTargetInfo.targetUid;
    }

    public final String getTargetTag() {
        return (sendGiftTargetInfo == null) ? "" : sendGiftTargetInfo.targetTag;
    }

    /** A multi-guest (group) room, vType 8: the panel can send to each guest on the beams. */
    public final boolean isMultiBeam() {
        return vType == 8;
    }

    /** The gift goes to this receiver (null: none chosen). */
    public final void setGiftTarget(SendGiftTargetInfo target) {
        this.sendGiftTargetInfo = target;
    }

    /** The call guest left the seat: gifts meant for the guest go to the host again. */
    public final void setVcallLeave(boolean leave) {
        if (leave && isVCall()) {
            this.sendGiftTargetInfo = hostInfo;
        }
    }

    public final boolean isVCall() {
        return sendGiftTargetInfo != null && sendGiftTargetInfo.giftType == CommonsSDK$GiftType.VCALL;
    }
}
