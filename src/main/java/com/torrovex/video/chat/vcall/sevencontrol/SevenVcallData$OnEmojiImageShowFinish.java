/*
 * Called when one emoji image has finished showing.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

public interface SevenVcallData$OnEmojiImageShowFinish {
    boolean showEmojiImageFinish();
}
