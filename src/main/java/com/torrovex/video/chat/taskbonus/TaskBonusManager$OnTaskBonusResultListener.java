/*
 * Chest event callbacks; TaskBonusManager$3 calls onChestResult on a set listener.
 */
package com.torrovex.video.chat.taskbonus;

public interface TaskBonusManager$OnTaskBonusResultListener {
    void onChestResult();

    void onShowChest();
}
