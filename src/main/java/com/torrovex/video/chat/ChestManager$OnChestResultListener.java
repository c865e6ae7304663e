/*
 * Callbacks ChestHandler uses to approve showing a chest dialog and to announce it.
 */
package com.torrovex.video.chat;

public interface ChestManager$OnChestResultListener {
    void onChestResult();

    void onShowChest();

    default boolean checkIsShowChest() {
        return true;
    }
}
