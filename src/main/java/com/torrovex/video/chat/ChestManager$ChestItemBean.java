/*
 * Holds one chest's data as it is queued and shown by ChestManager. chestState starts at -1
 * (idle); the handler sets 0 when the chest is taken and 3 once its result is handled.
 */
package com.torrovex.video.chat;

import com.app.immsg.msg.BonusMsgContent;

public class ChestManager$ChestItemBean {
    public String appKey;
    public int boxType;
    public int chestState = -1;
    public int gold;
    public String id;
    public String desc;
    public int permill;
    public int treasure_category;
    public int type = 0;
    public String userId;
    public String userLogo;
    public String userName;
    public String giftIcon;

    /**
     * Copies the id, gold, user fields, permill and desc from a bonus message; chestState stays -1
     * and type stays 0.
     */
    public ChestManager$ChestItemBean(BonusMsgContent content) {
        this.id = content.getBonusId();
        this.gold = content.getGold();
        this.userId = content.getUserId();
        this.userName = content.getUserNickname();
        this.userLogo = content.getUserLogoUrl();
        this.permill = content.getPermill();
        this.desc = content.getCoin_desc();
    }

    public ChestManager$ChestItemBean() {
    }
}
