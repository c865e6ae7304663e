/*
 * Called with the chest id when more action is needed; ChestHandler passes an empty extra.
 */
package com.torrovex.video.chat;

public interface ChestManager$OnMoreActionListener {
    void onMoreAction(String chestId, String extra);
}
