/*
 * A result holder carrying one long remaining-time value.
 */
package com.live.lmaimode.aitext;

public class AISwitchMessage$Result {
    public long remainingTime;
}
