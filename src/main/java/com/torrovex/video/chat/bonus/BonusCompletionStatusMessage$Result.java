/*
 * Wraps the list of completed bonus task entries for one result.
 */
package com.torrovex.video.chat.bonus;

import java.util.ArrayList;

public class BonusCompletionStatusMessage$Result {
    public ArrayList<BonusCompletionStatusMessage$BonusCompletionStatus> complete_list;
}
