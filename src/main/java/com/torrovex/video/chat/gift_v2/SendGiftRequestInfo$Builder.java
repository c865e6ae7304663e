/*
 * Collects the parameters of a gift-send request through chained setters, each of which returns
 * this, and copies them into a new GiftInfo in build(). Fields not set keep the builder's
 * defaults: newUserGiftStep and sendGiftNameByH5 -1, entranceTicke 1, both flags false,
 * handGiftData null and sendNumber 0. Setters accept any value, null included. build() turns a
 * null content or algo_d into an empty string.
 */
package com.torrovex.video.chat.gift_v2;

import androidx.annotation.Nullable;

import java.util.List;

public class SendGiftRequestInfo$Builder {
    private String algo_d;
    private String content;
    private String createId;
    private String expiration;
    private String finanType;
    private String giftId;
    /**
     * Stays null unless set, and is passed to GiftInfo as null.
     */
    private String handGiftData = null;
    private String is_beam_send;
    /**
     * -1 is the value GiftInfo receives when setNewUserGiftStep is never called.
     */
    private int newUserGiftStep = -1;
    private boolean isSmashGoldenEgg = false;
    private boolean isPrivatePayLive = false;
    /**
     * Defaults to 1 rather than 0.
     */
    private int entranceTicke = 1;
    private int sendGiftNameByH5 = -1;
    /**
     * May remain null; build hands GiftInfo whatever reference is held, null included.
     */
    @Nullable
    private List<String> rUids;
    private String resourceId;
    private String rid;
    private String sceneType;
    /**
     * Left at 0 if setSendNumber is never called; build does not check it.
     */
    private int sendNumber;
    private String sourceType;
    private String trans;

    public GiftInfo build() {
        // The substitution writes back into the builder, so a later build also sees an empty
        // string, not null.
        if (content == null) {
            this.content = "";
        }
        if (algo_d == null) {
            this.algo_d = "";
        }

        GiftInfo giftInfo = new GiftInfo();
        // These six fields are reassigned from the builder further down, so GiftInfo always ends
        // up with the builder's values, defaults included.
        giftInfo.isSmashGoldenEgg = false;
        giftInfo.isPrivatePayLive = false;
        giftInfo.newUserGiftStep = -1;
        giftInfo.entranceTicke = 1;
        giftInfo.handGiftData = null;
        giftInfo.sendGiftNameByH5 = -1;
        // The remaining fields are copied as they stand; null ids or types pass through unchanged.
        giftInfo.sendNumber = this.sendNumber;
        giftInfo.giftId = this.giftId;
        giftInfo.rid = this.rid;
        giftInfo.sceneType = this.sceneType;
        giftInfo.sourceType = this.sourceType;
        giftInfo.finanType = this.finanType;
        giftInfo.resourceId = this.resourceId;
        giftInfo.trans = this.trans;
        giftInfo.content = this.content;
        giftInfo.algo_d = this.algo_d;
        giftInfo.isSmashGoldenEgg = this.isSmashGoldenEgg;
        giftInfo.isPrivatePayLive = this.isPrivatePayLive;
        giftInfo.newUserGiftStep = this.newUserGiftStep;
        giftInfo.entranceTicke = this.entranceTicke;
        giftInfo.handGiftData = this.handGiftData;
        giftInfo.is_beam_send = this.is_beam_send;
        giftInfo.sendGiftNameByH5 = this.sendGiftNameByH5;
        // The same list object is shared with GiftInfo, so changes to the list after build show up
        // in both.
        giftInfo.rUids = this.rUids;
        giftInfo.createId = this.createId;
        giftInfo.expiration = this.expiration;
        return giftInfo;
    }

    public SendGiftRequestInfo$Builder setAlgo_d(String algo_d) {
        this.algo_d = algo_d;
        return this;
    }

    /**
     * Sets content; a null passed here becomes an empty string at build time.
     */
    public SendGiftRequestInfo$Builder setC(String c) {
        this.content = c;
        return this;
    }

    public SendGiftRequestInfo$Builder setEntranceTicke(int entranceTicke) {
        this.entranceTicke = entranceTicke;
        return this;
    }

    public SendGiftRequestInfo$Builder setFinanType(String finanType) {
        this.finanType = finanType;
        return this;
    }

    public SendGiftRequestInfo$Builder setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public SendGiftRequestInfo$Builder setHandGiftData(String handGiftData) {
        this.handGiftData = handGiftData;
        return this;
    }

    public SendGiftRequestInfo$Builder setIs_beam_send(String is_beam_send) {
        this.is_beam_send = is_beam_send;
        return this;
    }

    public SendGiftRequestInfo$Builder setNewUserGiftStep(int newUserGiftStep) {
        this.newUserGiftStep = newUserGiftStep;
        return this;
    }

    public SendGiftRequestInfo$Builder setPrivatePayLive(boolean privatePayLive) {
        this.isPrivatePayLive = privatePayLive;
        return this;
    }

    public SendGiftRequestInfo$Builder setResourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public SendGiftRequestInfo$Builder setRid(String rid) {
        this.rid = rid;
        return this;
    }

    public SendGiftRequestInfo$Builder setSceneType(String sceneType) {
        this.sceneType = sceneType;
        return this;
    }

    public SendGiftRequestInfo$Builder setSendGiftNameByH5(int sendGiftNameByH5) {
        this.sendGiftNameByH5 = sendGiftNameByH5;
        return this;
    }

    public SendGiftRequestInfo$Builder setSendNumber(int sendNumber) {
        this.sendNumber = sendNumber;
        return this;
    }

    public SendGiftRequestInfo$Builder setSmashGoldenEgg(boolean smashGoldenEgg) {
        this.isSmashGoldenEgg = smashGoldenEgg;
        return this;
    }

    public SendGiftRequestInfo$Builder setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public SendGiftRequestInfo$Builder setTrans(String trans) {
        this.trans = trans;
        return this;
    }

    /**
     * The list reference is stored as given, not copied.
     */
    public SendGiftRequestInfo$Builder setrUids(@Nullable List<String> rUids) {
        this.rUids = rUids;
        return this;
    }

    /**
     * Stored as given, with no format check, and copied to GiftInfo.createId.
     */
    public SendGiftRequestInfo$Builder setCreateId(String id) {
        this.createId = id;
        return this;
    }

    /**
     * Held as a String and copied unchanged to GiftInfo.expiration.
     */
    public SendGiftRequestInfo$Builder setExpiration(String exp) {
        this.expiration = exp;
        return this;
    }
}
