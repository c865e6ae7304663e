/*
 * Releases the control's sound pool and clears the field, so a later load task builds a new pool.
 * Running it again does nothing.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

class NineVcallAudienceControl$15 implements Runnable {
    final NineVcallAudienceControl control;

    public NineVcallAudienceControl$15(NineVcallAudienceControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        if (this.control.soundPool != null) {
            this.control.soundPool.release();
            this.control.soundPool = null;
        }
    }
}
