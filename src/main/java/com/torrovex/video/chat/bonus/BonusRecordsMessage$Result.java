/*
 * Wraps the list of bonus records returned in one result.
 */
package com.torrovex.video.chat.bonus;

import java.util.ArrayList;

public class BonusRecordsMessage$Result {
    public ArrayList<BonusRecordsMessage$BonusRecord> record_list;
}
