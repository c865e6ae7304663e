/*
 * Runs one of three UI steps chosen by type. Values 0 and 1 hand the target to the update and
 * refresh methods of MomentDetailActivity$15, and any other value collapses the target
 * MomentDetailActivity's app bar without animation.
 */
package com.app.follow.activity;

public final class MomentDetailRunnable implements Runnable {
    public final int  type;
    public final Object target;

    public MomentDetailRunnable(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (type){
            case 0:
                MomentDetailActivity$15.updateOnUiThread((MomentDetailActivity$15) target);
                break;
            case 1:
                MomentDetailActivity$15.refreshOnUiThread((MomentDetailActivity$15) target);
                break;
            default:
                ((MomentDetailActivity)target).appBarLayout.setExpanded(false, false);
                break;
        }
    }
}
