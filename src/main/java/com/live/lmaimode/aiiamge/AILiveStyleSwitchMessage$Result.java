/*
 * Empty result type that declares no fields and holds no state.
 */
package com.live.lmaimode.aiiamge;

public class AILiveStyleSwitchMessage$Result {

    public AILiveStyleSwitchMessage$Result() {
    }
}
