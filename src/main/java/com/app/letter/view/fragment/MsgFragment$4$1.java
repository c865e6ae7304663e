/*
 * Main-thread step after the recovery sync tips reply. If the activity is still alive, it writes
 * false to a CrashPrefs boolean under a joined key and then shows the recovery sync alert dialog
 * in the child fragment manager.
 */
package com.app.letter.view.fragment;

import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.message.recovery.dialog.MessageRecoverySyncAlertDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;

import keys.KeyJoiner;

class MsgFragment$4$1 implements Runnable {
  final MsgFragment$4 this$1;
  
  public MsgFragment$4$1(MsgFragment$4 this$1) {
    this.this$1 = this$1;
  }
  
  @Override
  public void run() {
    if (!this.this$1.this$0.isActivityAlive())
      return; 
    CrashPrefs crashPrefs = CrashPrefs.getInstance(this.this$1.this$0.getContext());
    // The flag is written before the dialog is shown, so it is set even if showing fails.
    crashPrefs.putBooleanAndRecord(KeyJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
    LMDialogFragmentProxy dialog = new MessageRecoverySyncAlertDialog();
    // showWithTag can throw IllegalStateException when the fragment manager's state is already
    // saved. The exception is printed and no dialog appears.
    try {
      dialog.showWithTag(this.this$1.this$0.getChildFragmentManager(), MessageRecoverySyncAlertDialog.DIALOG_TAG);
    } catch (IllegalStateException exception) {
      exception.printStackTrace();
    } 
  }
}
