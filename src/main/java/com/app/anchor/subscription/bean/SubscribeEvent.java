package com.app.anchor.subscription.bean;

/**
 * Posted on the EventBus once a host subscription is paid: the host (anchorId, also read
 * as anchorUid), the gear bought and the counts the pay answer carries (AnchorSubPayData
 * code and subCode), which the pages show as the free times left.
 */
public class SubscribeEvent {
    public final String anchorId;
    public final String anchorUid;
    public final AnchorSubGearInfo gearInfo;
    public final int leftFreeTimes;
    public final int freeCount;

    public SubscribeEvent(String anchorId, AnchorSubGearInfo gearInfo, int leftFreeTimes, int freeCount) {
        this.anchorId = anchorId;
        this.anchorUid = anchorId;
        this.gearInfo = gearInfo;
        this.leftFreeTimes = leftFreeTimes;
        this.freeCount = freeCount;
    }
}
