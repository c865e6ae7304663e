/*
 * Handles a SinglePlayer's errors by logging both error codes with the current url and scheduling
 * a reopen one second later on the player's handler.
 */
package com.app.vcall.record.record;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class MultiPlayer$2 implements IMediaPlayer.OnErrorListener {

    final SinglePlayer this$0;

    public MultiPlayer$2(SinglePlayer singlePlayer) {
        this.this$0 = singlePlayer;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        String str = SinglePlayer.TAG;
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendWithInt(what, "", "", StringDecryptor.decrypt("", ""), builder);
        LiveStringUtils.appendWithInt(extra, "", "", StringDecryptor.decrypt("", ""), builder);
        LiveStringUtils.appendStrings("", "", StringDecryptor.decrypt("", ""), builder);
        // The logged url is the one that failed, since the retry may switch to playUrl.
        com.ralviria.recordlib.service.util.RecordLog.logTagged(str, builder.append(this.this$0.url).toString());
        // Reopen the stream after a short delay
        this.this$0.handler.postDelayed(new MultiPlayer$2$1(this), 1000);
        // Returning true marks the error as handled by this listener.
        return true;
    }
}
