/*
 * Condition result pairing a red packet id with an integer grab type.
 */
package com.torrovex.video.chat.presenter.treasurependant.viewmodel;

public class TreasureConditionMessage$Result {

    public String redPacketId;

    public int grabType;
}
