/*
 * Result holder bundling the list of grab conditions with the list of countdowns.
 */
package com.torrovex.video.chat.gift_v2;

import java.util.ArrayList;

public class QueryGrabConfMessage$Result {
    public ArrayList<QueryGrabConfMessage$ArrCondition> arrConditionList;
    public ArrayList<QueryGrabConfMessage$Countdown> countdownList;
}
