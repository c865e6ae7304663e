/*
 * Defers sending a feedback email for the given activity, type id and title until run; the
 * activity stays referenced until then.
 */
package com.app.live.utils;

import android.app.Activity;

class Commons$1 implements Runnable {
    final Activity act;
    final int fbTypeId;
    final String fbTypeTitle;

    public Commons$1(Activity act, int fbTypeId, String fbTypeTitle) {
        this.act = act;
        this.fbTypeId = fbTypeId;
        this.fbTypeTitle = fbTypeTitle;
    }

    @Override
    public void run() {
        FeedbackUtils.sendFeedbackEmail(this.act, this.fbTypeId, this.fbTypeTitle);
    }
}
