/*
 * Result holder for a reward's expiry, image, name, count and status.
 */
package com.app.letter.message;

public class LegionRewardBoxReceiveMessage$Result {
    public long expiredAt;
    public String rewardImg;
    public String rewardName;
    public int rewardNum;
    public int status;
}
