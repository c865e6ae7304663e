/*
 * Creates the control's sound pool once, with at most two streams on the music stream type (3),
 * and loads a sound from the app assets into it.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class NineVcallAudienceControl$3 implements Runnable {
    final NineVcallAudienceControl control;

    public NineVcallAudienceControl$3(NineVcallAudienceControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        // Nothing happens while a pool already exists, so repeated runs build no extra pools until
        // the release task clears the field.
        if (this.control.soundPool == null) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(2);
            builder.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(3).build());
            this.control.soundPool = builder.build();
            try {
                // The returned sound id is kept in mode for the play task. If the asset fails to
                // open, the pool stays and mode keeps its previous value.
                this.control.mode = this.control.soundPool.load(ResourceManager.getInstance().getAssets().openFd(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
