/*
 * Collects gift panel settings through chained setters that each return the builder, and build
 * copies them into a new GiftPanelConfig. Every build call makes a fresh config, so one builder
 * can produce several. The target info objects are passed on as references, so a config shares
 * them with the builder.
 */
package com.torrovex.video.chat.gift_v2.panel;

import com.torrovex.video.chat.gift.SendGiftTargetInfo;

public class GiftPanelConfig$Builder {
    private int source;
    private int source2;
    /**
     * The host as a gift receiver; the config reads its targetUid for getHostTargetId and switches
     * back to it when a call guest leaves.
     */
    private SendGiftTargetInfo hostInfo;
    private String idScore;
    /**
     * The chosen receiver; when it is null, the config's target id and tag are empty strings.
     */
    private SendGiftTargetInfo sendGiftTargetInfo;
    private boolean isSubscribeHost;
    private boolean isSubscribeUpgrade;
    private String videoId;
    /**
     * Room kind: the config treats 8 as a multi-guest room, and the room filter checks for the
     * values 1 and 8.
     */
    private int vType;
    /**
     * When false, the room filter sets lock type 51 to true.
     */
    private boolean isShowSubscribeHostGift;
    private boolean isPreloading;
    private String videoC;
    private String videoD;
    /**
     * Whether the viewer is the host; the room filter uses it for several lock types and for
     * animation type 3000.
     */
    private boolean isHost;
    private String area;

    /**
     * Copies eleven fields; hideBanner is not set here, so it keeps its default value false.
     */
    public GiftPanelConfig build() {
        GiftPanelConfig config = new GiftPanelConfig();
        config.videoId = this.videoId;
        config.isHost = this.isHost;
        config.isSubscribeHost = this.isSubscribeHost;
        config.isSubscribeUpgrade = this.isSubscribeUpgrade;
        config.isShowSubscribeHostGift = this.isShowSubscribeHostGift;
        config.videoC = this.videoC;
        config.videoD = this.videoD;
        config.vType = this.vType;
        config.hostInfo = this.hostInfo;
        config.sendGiftTargetInfo = this.sendGiftTargetInfo;
        config.isPreloading = this.isPreloading;
        return config;
    }

    public GiftPanelConfig$Builder setArea(String area) {
        this.area = area;
        return this;
    }

    public GiftPanelConfig$Builder setHost(boolean host) {
        this.isHost = host;
        return this;
    }

    public GiftPanelConfig$Builder setHostTargetInfo(SendGiftTargetInfo hostInfo) {
        this.hostInfo = hostInfo;
        return this;
    }

    public GiftPanelConfig$Builder setIdScore(String idScore) {
        this.idScore = idScore;
        return this;
    }

    public GiftPanelConfig$Builder setPreloading(boolean preloading) {
        this.isPreloading = preloading;
        return this;
    }

    public GiftPanelConfig$Builder setSendGiftTargetInfo(SendGiftTargetInfo sendGiftTargetInfo) {
        this.sendGiftTargetInfo = sendGiftTargetInfo;
        return this;
    }

    public GiftPanelConfig$Builder setShowSubscribeHostGift(boolean showSubscribeHostGift) {
        this.isShowSubscribeHostGift = showSubscribeHostGift;
        return this;
    }

    public GiftPanelConfig$Builder setSource(int source) {
        this.source = source;
        return this;
    }

    public GiftPanelConfig$Builder setSource2(int source2) {
        this.source2 = source2;
        return this;
    }

    public GiftPanelConfig$Builder setSubscribeHost(boolean subscribeHost) {
        this.isSubscribeHost = subscribeHost;
        return this;
    }

    public GiftPanelConfig$Builder setSubscribeUpgrade(boolean subscribeUpgrade) {
        this.isSubscribeUpgrade = subscribeUpgrade;
        return this;
    }

    public GiftPanelConfig$Builder setVideoC(String videoC) {
        this.videoC = videoC;
        return this;
    }

    public GiftPanelConfig$Builder setVideoD(String videoD) {
        this.videoD = videoD;
        return this;
    }

    public GiftPanelConfig$Builder setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }

    public GiftPanelConfig$Builder setvType(int vType) {
        this.vType = vType;
        return this;
    }
}
