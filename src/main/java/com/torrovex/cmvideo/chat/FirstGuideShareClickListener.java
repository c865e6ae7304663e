/*
 * Passes a tap on the share guide overlay to the host's onShareGuideClicked; callBack must be
 * non-null here.
 */
package com.torrovex.cmvideo.chat;

import android.view.View;

class FirstGuideShareClickListener implements View.OnClickListener {
    final FirstGuideManager manager;

    FirstGuideShareClickListener(FirstGuideManager manager) {
        this.manager = manager;
    }

    public void onClick(View v) {
        this.manager.callBack.onShareGuideClicked();
    }
}
