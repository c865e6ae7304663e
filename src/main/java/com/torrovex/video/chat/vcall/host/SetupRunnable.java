package com.torrovex.video.chat.vcall.host;

/**
 * Posted at the end of setup (to a background thread): the hint layouts handed in are bound to the manager's views on
 * the main thread, through the manager's UI handler, as the rooms' own post tasks bind them (ChatFraUplive$54,
 * ChatFraGoldGameUpLivePostTask): the seats are views of the room.
 */
public final class SetupRunnable implements Runnable {
    public final HostVcallHintManager manager;

    public SetupRunnable(HostVcallHintManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.handler.post(manager::initViews);
    }
}
