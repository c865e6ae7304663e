/*
 * Newer chest extension data: a countdown, version, grab condition, gift id and command string. It
 * also holds an optional nested countdown data object, so readers must handle null.
 */
package com.torrovex.video.chat.presenter.treasurependant.viewmodel;

public class TreasureChestListMessage$TreasureChestNewExtInfo {

    // 倒计时
    public int countdown;

    // version
    public String ver;

    public int grab_condition;

    // 礼物id
    public String gift_id;

    public String command;

    public TreasureChestListMessage$TreasureChestNewExtCountdownDataInfo treasureChestNewExtCountdownDataInfo;
}
