/*
 * Outcome of opening a treasure box: a success flag, count, image and reward-record URL.
 */
package com.torrovex.video.chat.request.param;

public class MixedTreasureBoxOpenMessage$Result {
    public boolean success;
    public int count;
    public String img;
    public String rewardRecordUrl;

    public MixedTreasureBoxOpenMessage$Result() {
    }
}
