/*
 * Integer timing fields used by the newer extension's countdown data.
 */
package com.torrovex.video.chat.presenter.treasurependant.viewmodel;

public class TreasureChestListMessage$TreasureChestNewExtCountdownDataInfo {
    public int time;

    public int countdown;

    public int grab_start_time;

    public int grab_end_time;
}
