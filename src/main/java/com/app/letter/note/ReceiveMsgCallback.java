/*
 * Forwards every result, whatever its code, to the activity's uiHandler as message 0x1001, so that
 * handler decides what the object means.
 */
package com.app.letter.note;

import com.app.common.common.ResultCallback;

class ReceiveMsgCallback
    implements ResultCallback {

  private final NoteLetterChatActivity activity;

  public ReceiveMsgCallback(NoteLetterChatActivity noteletterchatactivity) {
    super();
    activity = noteletterchatactivity;
  }

  public void onResult(int resultcode, Object obj) {
    activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(0x1001, obj));
  }
}
