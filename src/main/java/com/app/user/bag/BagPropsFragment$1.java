/*
 * Reloads the fragment's bag props from the server when the tag edit dialog reports that editing
 * has finished.
 */
package com.app.user.bag;

import com.app.user.bag.dialog.BagTabEditDialog;

class BagPropsFragment$1 implements BagTabEditDialog.onTagEditListener {
  final BagPropsFragment this$0;

  public BagPropsFragment$1(BagPropsFragment fragment) {
    this$0 = fragment;
  }

  @Override
  public void onTagEditFinished() {
    BagPropsFragment fragment = this$0;
    String argKey = BagPropsFragment.ARG_TAB_ID;
    fragment.loadProps();
  }
}
