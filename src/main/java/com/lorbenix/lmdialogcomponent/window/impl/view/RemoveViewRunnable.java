/*
 * Runs after a parent view's exit animation and takes that parent out of the system window's
 * container, then lets the manager react if the container is now empty.
 */
package com.lorbenix.lmdialogcomponent.window.impl.view;

public final class RemoveViewRunnable implements Runnable {
    public final WindowViewManager owner;
    public final int mode;

    public RemoveViewRunnable(WindowViewManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        // All three modes run the same steps; the mode only records which removeView branch built
        // the runnable (0: no parent below, 1: a parent below, 2: not on top).
        if (mode == 0) {
            owner.sysWindow.getContainer().removeView(owner.parentView);
            owner.removeSysWindowIfEmpty();
        } else if (mode == 1) {
            owner.sysWindow.getContainer().removeView(owner.parentView);
            owner.removeSysWindowIfEmpty();
        } else {
            owner.sysWindow.getContainer().removeView(owner.parentView);
            owner.removeSysWindowIfEmpty();
        }
    }
}
