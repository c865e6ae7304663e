/*
 * Main-thread step that handles one gift state change from the Unity side. The state string is
 * compared, ignoring case, against four decrypted constants in turn, and only the first match
 * acts. Every match logs the gift id under a tag. The second match also stretches the container to
 * fill its parent and reports the start to the player's callback, and the third and fourth stop
 * the player. A state that matches none of the four does nothing.
 */
package com.tellevio.animation.unity;

import android.view.ViewGroup;

import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;

import app.secure.CipherHelper;

class UnityGiftPlayer$7$1 implements Runnable {
    final String state;
    final int giftId;
    final UnityGiftPlayer$7 parent;

    public UnityGiftPlayer$7$1(UnityGiftPlayer$7 unityGiftPlayer$7, String str, int i) {
        this.parent = unityGiftPlayer$7;
        this.state = str;
        this.giftId = i;
    }

    @Override
    public void run() {
        // state must be non-null because equalsIgnoreCase is called on it. Each constant is
        // decrypted again for every comparison.
        if (this.state.equalsIgnoreCase(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            String tag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendTextEncoded("", "", StringDecryptor.decrypt("", ""), builder);
            // The log line is the encoded prefix with the gift id appended as a decimal number.
            com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, builder.append(this.giftId).toString());
        } else if (this.state.equalsIgnoreCase(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            String tag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendTextEncoded("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, builder.append(this.giftId).toString());
            UnityGiftPlayer unityGiftPlayer = this.parent.player;
            if (unityGiftPlayer.container != null) {
                // The container's existing params object is changed in place. A later layout pass
                // applies the new full-parent size.
                unityGiftPlayer.container.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                unityGiftPlayer.container.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (unityGiftPlayer.callback != null) {
                // The start callback receives the player's current giftInfo field, not anything
                // carried by this state event.
                unityGiftPlayer.callback.onGiftAnimStart(unityGiftPlayer.giftInfo);
            }
        } else if (this.state.equalsIgnoreCase(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            String tag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendTextEncoded("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, builder.append(this.giftId).toString());
            // stop also empties and hides the container and fires onGiftAnimStop, so the last two
            // states share the player's single teardown path.
            this.parent.player.stop();
        } else if (this.state.equalsIgnoreCase(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            String tag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendTextEncoded("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, builder.append(this.giftId).toString());
            this.parent.player.stop();
        }
    }
}
