/*
 * Runs on the owner's handler after an accept request returns: records the mute flag on the user
 * and, while the owner has a listener, shows or hides the first slot's mute icon if the user is
 * the connected guest, otherwise the second slot's.
 */
package com.torrovex.video.chat.vcall.host;

import android.view.View;

public class MuteStateTask implements Runnable {
    public final MuteStateCallback callback;

    public MuteStateTask(MuteStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if(callback.user != null) {
            callback.user.muted = callback.muted;
            if (callback.owner.callback != null) {
                if (((callback.user == callback.owner.connectedUser))) {
                    callback.owner.firstMuteIcon.setVisibility(callback.muted ? View.VISIBLE : View.GONE);
                } else {
                    callback.owner.secondMuteIcon.setVisibility(callback.muted ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

}
