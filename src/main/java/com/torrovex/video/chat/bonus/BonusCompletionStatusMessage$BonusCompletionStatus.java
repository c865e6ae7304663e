/*
 * Data for one user's completed bonus task: profile details, gift, count and task type, held as
 * parsed fields.
 */
package com.torrovex.video.chat.bonus;

public class BonusCompletionStatusMessage$BonusCompletionStatus {
    public int cnt;
    public String face;
    public int gender;
    public String gift;
    public int level;
    public String name;
    public int task_type;
    public String uid;
    public int verified;
}
