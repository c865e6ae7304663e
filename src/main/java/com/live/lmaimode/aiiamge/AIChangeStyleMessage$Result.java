/*
 * Result holder carrying a single gold amount and no other state.
 */
package com.live.lmaimode.aiiamge;

public class AIChangeStyleMessage$Result {

    public int gold;

    public AIChangeStyleMessage$Result() {
    }
}
