/*
 * Callback pair through which keyboard visibility changes are reported.
 */
package com.torrovex.video.chat.manager.keyboard;

public interface IKeyboardManager$OnLiveKeyboardListener {
    public void onKeyboardShow();
    public void onKeyboardHide();
}
