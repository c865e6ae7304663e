/*
 * Plain data holder for one task bonus reward entry, with a few helpers that turn integer flag
 * fields into booleans.
 */
package com.torrovex.video.chat.taskbonus;

public class TaskBonusRewardMessages {

    public String img;
    public int finanType;
    public int phase;
    public int values;
    public int win;
    /**
     * 进度
     */
    public int task_schedule;
    public int is_can_send_gift;
    public int num;
    public String text;
    public String giftId;

    public int status;
    public int remainGold ;
    public int box_phase;


    public int getFinanType() {
        return finanType;
    }

    public boolean isCanSend() {
        // Only the value 1 counts as allowed; 0 or any other number means false.
        return is_can_send_gift == 1;
    }

    public boolean isStarGift() {
        return finanType == 102;
    }

    /**
     * Possible grab outcomes: 0 failure, 1 success, 2 again.
     */
    public static final int GRAB_TYPE_FAIL = 0;

    public static final int GRAB_TYPE_SUCCESS = 1;

    public static final int GRAB_TYPE_AGAIN = 2;
}
