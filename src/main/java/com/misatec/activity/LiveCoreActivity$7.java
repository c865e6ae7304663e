/*
 * Runnable that stops and releases the activity's shared mediaPlayer. It clears the field so later
 * code sees no player; it does nothing when no player exists.
 */
package com.misatec.activity;

class LiveCoreActivity$7 implements Runnable {

    final LiveCoreActivity activity;

    public LiveCoreActivity$7(LiveCoreActivity liveCoreActivity) {
        activity = liveCoreActivity;
    }

    public void run() {
        try {
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.stop();
                activity.mediaPlayer.release();
                // Nulling after release keeps a released player from being reused.
                activity.mediaPlayer = null;
            }
            return;
        } catch (java.lang.Exception exception) {
            exception.printStackTrace();
        }
    }
}
