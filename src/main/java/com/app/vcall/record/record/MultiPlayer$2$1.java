/*
 * Runs as the delayed retry after a player error: unless the player has been released, it switches
 * to playUrl when one is set, turns SRT off when IjkMediaPlayer.downToScdn() returns false, and
 * reopens the stream.
 */
package com.app.vcall.record.record;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

class MultiPlayer$2$1 implements Runnable {

    final MultiPlayer$2 this$1;

    public MultiPlayer$2$1(MultiPlayer$2 multiPlayer$2) {
        this.this$1 = multiPlayer$2;
    }

    @Override
    public void run() {
        if (!this.this$1.this$0.released.get()) {
            String str = this.this$1.this$0.playUrl;
            if (str != null) {
                this.this$1.this$0.url = str;
            }
            if (!IjkMediaPlayer.downToScdn()) {
                this.this$1.this$0.useSrt = false;
            }
            SinglePlayer singlePlayer = this.this$1.this$0;
            singlePlayer.open(singlePlayer.url);
        }
    }
}
