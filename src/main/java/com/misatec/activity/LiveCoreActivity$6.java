/*
 * Runnable that plays audio from a URL by building a new MediaPlayer into the activity's shared
 * mediaPlayer field. It sets the source, prepares and starts playback, and prints any failure.
 */
package com.misatec.activity;

import android.media.MediaPlayer;

class LiveCoreActivity$6 implements Runnable {

    final LiveCoreActivity activity;
    final String url;

    public LiveCoreActivity$6(LiveCoreActivity liveCoreActivity, String s) {
        activity = liveCoreActivity;
        url = s;
    }

    public void run() {
        try {
            activity.mediaPlayer = new MediaPlayer();
            activity.mediaPlayer.setDataSource(url);
            // prepare() is synchronous and blocks the thread that runs this task until the source
            // is ready.
            activity.mediaPlayer.prepare();
            activity.mediaPlayer.start();
            return;
        } catch (java.lang.Exception exception) {
            exception.printStackTrace();
        }
    }
}
