/*
 * Host callbacks for task bonus events; TaskBonusManager$4 calls onSendOtherGifts and
 * onTaskBonusDrop, whose hasPending flag reports queued chests.
 */
package com.torrovex.video.chat.taskbonus;

import com.app.immsg.msg.TaskBonusMessages;

public interface TaskBonusManager$TaskBonusInterface {
    void onAnchorSendMsg(TaskBonusMessages.TaskBonusBean taskBonusBean);

    void onDiamondUpdate(TaskBonusMessages.TaskBonusBean taskBonusBean);

    void onSendOtherGifts();

    void onTaskBonusDrop(TaskBonusMessages.TaskBonusBean taskBonusBean, boolean hasPending);
}
