/*
 * Receiver for gift state changes, given the payload string and an integer state.
 */
package com.torrovex.video.chat.presenter.avatar;

public interface  AvatarManager$OnGiftStateChangeCallBack {
    void onGiftStateChange(String data, int state);
}
