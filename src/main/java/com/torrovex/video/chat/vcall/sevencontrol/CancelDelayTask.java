package com.torrovex.video.chat.vcall.sevencontrol;

/** The apply sheet's buttons take taps again one second after the cancel tap. */
public final class CancelDelayTask implements Runnable {
    public final GroupLiveApplyDialog owner;

    public CancelDelayTask(GroupLiveApplyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.clickGuard.compareAndSet(true, false);
    }
}
