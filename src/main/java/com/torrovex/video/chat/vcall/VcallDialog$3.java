package com.torrovex.video.chat.vcall;

/** The camera button takes taps again once its switch had time to run (posted 1.5 s after a tap). */
class VcallDialog$3 implements Runnable {
    final VcallDialog owner;

    VcallDialog$3(VcallDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.closeLayout != null) {
            owner.closeLayout.setEnabled(true);
        }
    }
}
