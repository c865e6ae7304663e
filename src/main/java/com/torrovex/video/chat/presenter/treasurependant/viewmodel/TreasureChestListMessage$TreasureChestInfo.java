/*
 * Plain data holder for one chest entry in the list result. It carries the owner's identity,
 * counts, images, type codes, price fields and a grab flag. It also links to two optional
 * extension objects, so either may be null.
 */
package com.torrovex.video.chat.presenter.treasurependant.viewmodel;

public class TreasureChestListMessage$TreasureChestInfo {

    // nick name
    public String nickname;

    // avatar
    public String face;

    // uid
    public String uid;

    public int treasureType;

    public int count;

    public int target;

    public String treasureImg;

    public int type;

    public String redpkt_id;

    public TreasureChestListMessage$TreasureChestNewExtInfo treasureChestNewExtInfo;

    public TreasureChestListMessage$TreasureChestExtInfo treasureChestExtInfo;

    public String live_id;

    public int pos_type;
    public String sub_type;
    public int price;
    public int permill;

    public String desc;
    public int grab_able;

}
