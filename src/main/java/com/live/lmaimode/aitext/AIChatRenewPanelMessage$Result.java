/*
 * A holder for the auto-renew flag, the remaining time, the service text and a ScoreRecord list
 * that starts empty.
 */
package com.live.lmaimode.aitext;

import java.util.ArrayList;

import info.ScoreRecord;

public class AIChatRenewPanelMessage$Result {
    public boolean autoRenew;
    public ArrayList<ScoreRecord> gearInfos = new ArrayList<>();
    public long remainingTime;
    public String serviceContent;
}
