/*
 * Listener for a one-button bottom dialog. The button opens the app settings for the fragment's
 * activity and reports 15301, while closing only reports 15302.
 */
package com.app.letter.view.fragment;

import com.app.compelete.data.LMBottomDialogOneButton;
import com.app.util.ActionReporter;
import com.app.util.PermissionUtil;

class MsgFragment$5 implements LMBottomDialogOneButton.ActionListener {
  final MsgFragment this$0;
  
  public MsgFragment$5(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void onClick() {
    PermissionUtil.openAppSettings(this.this$0.activity);
    ActionReporter.reportCode(15301);
  }
  
  @Override
  public void onClose() {
    ActionReporter.reportCode(15302);
  }
}
