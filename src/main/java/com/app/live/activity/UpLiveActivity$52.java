/*
 * Posted task that sets a sticker cell's status to 1; it keeps the activity and the
 * `StickersItemView2` it was created with.
 */
package com.app.live.activity;

import com.app.sticker.view.StickersItemView2;

class UpLiveActivity$52 implements Runnable {
    final StickersItemView2 itemView;
    final UpLiveActivity activity;

    public UpLiveActivity$52(UpLiveActivity uplivingactivity, StickersItemView2 stickersItemView2) {
        this.activity = uplivingactivity;
        this.itemView = stickersItemView2;
    }

    public void run() {
        this.itemView.setStatus((byte) 1);
    }
}
