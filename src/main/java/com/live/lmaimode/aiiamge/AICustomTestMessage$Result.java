/*
 * Result holder carrying one reply string, which stays null until assigned.
 */
package com.live.lmaimode.aiiamge;

public class AICustomTestMessage$Result {

    public String reply;

    public AICustomTestMessage$Result() {
    }
}
