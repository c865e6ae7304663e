/*
 * A plain holder for an int gold amount and a long remaining time.
 */
package com.live.lmaimode.aitext;

public class AIChatCancelRenewMessage$Result {
    public int gold;
    public long remainingTime;
}
