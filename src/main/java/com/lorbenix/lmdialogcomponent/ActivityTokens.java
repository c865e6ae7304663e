/*
 * Converts in both directions between an Activity and the integer id of its ActivityWatcher
 * record, for use as a dialog's owner id.
 */
package com.lorbenix.lmdialogcomponent;

import android.app.Activity;

import com.lorbenix.lmdialogcomponent.watcher.ActivityRecord;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;

public final class ActivityTokens {

  public static int getActivityId(Activity activity) {
    // Before the manager is initialized, or when there is no live record, the result is the -1000
    // "no id" sentinel that DialogCore tests for.
    if (!LMDialogManager$Holder.MANAGER.initialized) {
      return -1000;
    }
    ActivityRecord record = ActivityWatcher.getRecord(activity);
    if (record == null || record.isDestroyed()) {
      return -1000;
    }
    return record.id;
  }

  public static Activity getActivity(int activityId) {
    // The same guards as getActivityId apply here, but null is returned instead of -1000.
    if (!LMDialogManager$Holder.MANAGER.initialized) {
      return null;
    }
    ActivityRecord record = ActivityWatcher.findRecordById(activityId);
    if (record == null || record.isDestroyed()) {
      return null;
    }
    return record.getActivity();
  }
}
