/*
 * Result holder pairing a list of treasure chest entries with an integer nowtime.
 */
package com.torrovex.video.chat.presenter.treasurependant.viewmodel;

import java.util.ArrayList;

public class TreasureChestListMessage$Result {
    public ArrayList<TreasureChestListMessage$TreasureChestInfo> treasureChestInfoList;
    public int nowtime;
}
