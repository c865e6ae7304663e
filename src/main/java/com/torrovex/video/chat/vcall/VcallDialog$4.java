package com.torrovex.video.chat.vcall;

/** The switch-camera button takes taps again (posted 2 s after a tap). */
class VcallDialog$4 implements Runnable {
    final VcallDialog owner;

    VcallDialog$4(VcallDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.switchLayout != null) {
            owner.switchLayout.setEnabled(true);
        }
    }
}
