/*
 * A result holder pairing an int gold amount with a long remaining time.
 */
package com.live.lmaimode.aitext;

public class AIChatRenewMessage$Result {
    public int gold;
    public long remainingTime;
}
