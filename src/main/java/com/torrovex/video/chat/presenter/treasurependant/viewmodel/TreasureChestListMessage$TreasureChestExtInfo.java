/*
 * Extra data for a chest that carries only a gift id.
 */
package com.torrovex.video.chat.presenter.treasurependant.viewmodel;

public class TreasureChestListMessage$TreasureChestExtInfo {

    // 礼物id
    public String gift_id;

}
