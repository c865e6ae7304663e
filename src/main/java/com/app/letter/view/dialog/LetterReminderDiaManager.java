/*
 * Decides whether to show the letter reminder. It reads a stored reminder string from prefs and,
 * if that string is not empty and the activity is neither finishing nor destroyed, posts a task to
 * the second thread handler that carries the string, the activity and this manager. letterDialog
 * is the manager's field for the reminder dialog.
 */
package com.app.letter.view.dialog;

import android.text.TextUtils;

import com.app.BloodEyeApplication;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.cmcm.cmlive.activity.VideoListActivity;

public final class LetterReminderDiaManager {
  public static int maxLength;
  public static String defaultText;
  public final String cachedKeyA = StringDecryptor.decrypt("", "");
  public final String cachedKeyB = StringDecryptor.decrypt("", "");
  public final String cachedKeyC = StringDecryptor.decrypt("", "");
  public LetterDialog letterDialog;

  static {
    StringDecryptor.decrypt("", "");
    maxLength = 1024;
    defaultText = "";
  }

  public final void showReminder(VideoListActivity activity) {
    String stringAndRecord = CrashPrefs.getInstance(BloodEyeApplication.appContext).getString(CrashPrefs.KEY_LETTER_REMINDER, "");
    // An empty stored value, a null activity or a finishing or destroyed activity means nothing is
    // posted.
    if (!TextUtils.isEmpty(stringAndRecord) && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
      ThreadHandlers.postToSecond(new LetterReminderDiaManager$1(this, stringAndRecord, activity));
    }
  }
}
