/*
 * Task of type 8 that carries a check-in status snapshot: whether the user is signed in, the
 * status object and a sparse array of rewards.
 */
package com.app.user.task;

import android.util.SparseArray;

import com.app.user.checkin.presenter.bo.StatusBO;

public final class CheckInStatusTask extends BaseTask {

    public final SparseArray mRewards;
    public final StatusBO mStatus;
    public boolean mSignedIn;

    public CheckInStatusTask(boolean isSignedIn, StatusBO status,
            SparseArray rewards) {
        // Request type 8, and all three remaining arguments are 0.
        super(8, 0, 0, 0);
        mSignedIn = isSignedIn;
        mStatus = status;
        mRewards = rewards;
    }
}
