/*
 * Carries the activity id a dialog belongs to; -1000 means none was found.
 */
package com.lorbenix.lmdialogcomponent;

/**
 * 标记对话框归属的activity id
 */
public final class ActivityToken implements kotlinx.coroutines.scheduling.i_2 {
  public int activityId;

  public ActivityToken(int activityId) {
    this.activityId = activityId;
  }

  public ActivityToken() {
  }
}
