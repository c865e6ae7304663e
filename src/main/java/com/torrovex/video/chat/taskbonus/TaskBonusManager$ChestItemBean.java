/*
 * Pairs a task bonus bean with a chest state that starts at -1, the value ChestHandler requires
 * before it loads a queued chest.
 */
package com.torrovex.video.chat.taskbonus;

import com.app.immsg.msg.TaskBonusMessages;

public class TaskBonusManager$ChestItemBean {
    public TaskBonusMessages.TaskBonusBean bonusBean;
    public int chestState;

    public TaskBonusManager$ChestItemBean(TaskBonusMessages.TaskBonusBean bonusBean) {
        this.chestState = -1;
        this.bonusBean = bonusBean;
        this.chestState = -1;
    }

    public TaskBonusManager$ChestItemBean() {
        this.chestState = -1;
    }

    public TaskBonusMessages.TaskBonusBean getBonusBean() {
        // A missing bean yields a new empty one, so readers can take boxid without a null check;
        // writes to it are not kept.
        if (this.bonusBean == null) {
            return new TaskBonusMessages.TaskBonusBean();
        }
        return this.bonusBean;
    }
}
