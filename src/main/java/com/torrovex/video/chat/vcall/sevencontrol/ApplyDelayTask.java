package com.torrovex.video.chat.vcall.sevencontrol;

/** The apply sheet's buttons take taps again one second after the apply tap. */
public final class ApplyDelayTask implements Runnable {
    public final GroupLiveApplyDialog owner;

    public ApplyDelayTask(GroupLiveApplyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.clickGuard.compareAndSet(true, false);
    }
}
