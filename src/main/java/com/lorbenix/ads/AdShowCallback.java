/*
 * Reports a rewarded ad's outcome: the reward earned, or a numeric failure code.
 */
package com.lorbenix.ads;

public interface AdShowCallback {
    void onShowSuccess(RewardInfo rewardInfo);

    void onShowFailed(int reasonCode);
}
