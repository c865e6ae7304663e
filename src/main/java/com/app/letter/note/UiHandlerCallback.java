/*
 * Passes every result object, ignoring the result code, to the activity's uiHandler as message
 * 0x1003 for that handler to process.
 */
package com.app.letter.note;

import com.app.common.common.ResultCallback;

class UiHandlerCallback
    implements ResultCallback {

  private final NoteLetterChatActivity activity;

  public UiHandlerCallback(NoteLetterChatActivity noteletterchatactivity) {
    super();
    activity = noteletterchatactivity;
  }

  public void onResult(int resultcode, Object obj) {
    activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(0x1003, obj));
  }
}
