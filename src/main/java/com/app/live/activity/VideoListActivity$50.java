package com.app.live.activity;

import com.app.BloodEyeApplication;
import com.app.letter.view.dialog.LinkVLetterReminderDiaManager;
import com.cmcm.cmlive.activity.VideoListActivity;

/**
 * Shows the kept reminder popup on the home screen once ActivityResultTask has put a nobility notice there (the
 * reminder store, CrashPrefs.KEY_LETTER_REMINDER), as the home screen shows a letter reminder: only while the home
 * is the current activity and may show a dialog; the manager shows it once and clears it.
 */
public final class VideoListActivity$50 implements Runnable {
    final VideoListActivity activity;

    public VideoListActivity$50(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (BloodEyeApplication.getInstance().getCurrentActivity() != activity) {
            return;
        }
        activity.showLetterReminder(new LinkVLetterReminderDiaManager());
    }
}
