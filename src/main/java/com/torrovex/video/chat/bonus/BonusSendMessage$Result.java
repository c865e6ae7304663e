/*
 * Outcome of sending a bonus: a success flag that starts false, remaining gold, and error info.
 */
package com.torrovex.video.chat.bonus;

public class BonusSendMessage$Result {
    public BonusSendMessage$PetErrorInfo petErrorInfo;
    public int remainGold;
    public boolean isSuccess = false;
}
