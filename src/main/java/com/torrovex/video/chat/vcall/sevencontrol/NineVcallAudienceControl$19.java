/*
 * Plays the loaded sound once at full volume on both channels, with no loop and at normal rate. It
 * plays only when the pool exists and the stored sound id is positive, and play errors are printed
 * and swallowed.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

class NineVcallAudienceControl$19 implements Runnable {
    final NineVcallAudienceControl control;

    public NineVcallAudienceControl$19(NineVcallAudienceControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        if (this.control.soundPool != null && this.control.mode > 0) {
            try {
                this.control.soundPool.play(this.control.mode, 1.0f, 1.0f, 0, 0, 1.0f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
