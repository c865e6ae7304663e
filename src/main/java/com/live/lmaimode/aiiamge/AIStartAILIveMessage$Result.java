/*
 * Result holder for a random model list, one optional model and a duration, all starting empty,
 * null or zero.
 */
package com.live.lmaimode.aiiamge;

import java.util.ArrayList;

public class AIStartAILIveMessage$Result {

    public ArrayList<AIModelItem> mRandomModelList = new ArrayList<AIModelItem>();
    public AIModelItem mSelfMode = null;
    public double mDuration = 0;

    public AIStartAILIveMessage$Result() {
    }
}
