/*
 * Task that holds a list of reward items. It passes all four constructor arguments straight to
 * BaseTask.
 */
package com.app.user.task;

import java.util.ArrayList;

public final class RewardListTask extends BaseTask {

    public ArrayList rewardItems;

    public RewardListTask(int requestType, int arg1, int arg2,
            int arg3) {
        super(requestType, arg1, arg2, arg3);
    }
}
