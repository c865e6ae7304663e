/*
 * Runs one of three deferred actions picked by mode, casting the stored target to the type the
 * action needs: modes 0 and 1 switch a LegionDetailsActivity's pager to page 1 or page 3, and any
 * other mode starts an upload through LegionCreateOrModifyActivity$2.
 */
package com.app.legion.activity;

public final class LegionDelayedRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public LegionDelayedRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ((LegionDetailsActivity) this.target).binding.viewPager.setCurrentItem(1);
                return;
            case 1:
                ((LegionDetailsActivity) this.target).binding.viewPager.setCurrentItem(3);
                return;
            default:
                LegionCreateOrModifyActivity$2.runStartUpload((LegionCreateOrModifyActivity$2) this.target);
                return;
        }
    }
}
