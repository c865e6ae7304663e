package com.app.user.task;

/**
 * One task of the task and watch-live lists: its kind (which row shows it), the kind of award,
 * its state (0 not done, 2 done and unclaimed, 3 claimed), how far it is done and the target
 * count, the award, the action it leads to, when it expires, and the user it belongs to.
 */
public class BaseTask {
    public int type;
    public int awardType;
    public int status;
    public int progress;
    public int count;
    public int awardNumber;
    public int action;
    public long expiredTime;
    public int userId;

    public BaseTask(int type, int awardType, int status, int progress) {
        this.type = type;
        this.awardType = awardType;
        this.status = status;
        this.progress = progress;
    }
}
