/*
 * Loads the IjkMediaPlayer native libraries with the stored context, sets the native log level to
 * 6 and turns on the KewlPlayerVideoHolder debug flag.
 */
package com.app.launch.task;

import android.content.Context;

import com.app.common.concurrent.TimedTask;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.live.StringDecryptor;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class PlayerInitTask extends TimedTask {
    public final Context context;

    public PlayerInitTask(Context context) {
        this.context = context;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        boolean wasDebugLogging = KewlPlayerVideoHolder.debugEnabled;
        IjkMediaPlayer.setInner(false);
        IjkMediaPlayer.loadLibrariesOnce(null, context);
        IjkMediaPlayer.native_setLogLevel(6);
        // The debug flag is set to true on every run, whatever its earlier value.
        KewlPlayerVideoHolder.debugEnabled = true;
    }
}
