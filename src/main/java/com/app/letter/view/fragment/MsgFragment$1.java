/*
 * Runnable that hides the fragment's guide text and then, through CrashPrefs, sets a flag using
 * the current account's user id as the suffix.
 */
package com.app.letter.view.fragment;

import android.view.View;

import com.app.crash.CrashPrefs;
import com.app.user.account.AccountManager2;

import app.AppGlobals;

class MsgFragment$1 implements Runnable {
  final MsgFragment this$0;
  
  public MsgFragment$1(MsgFragment this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void run() {
    this.this$0.guideText.setVisibility(View.GONE);
    CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).setFlagTrueWithSuffix(AccountManager2.instance.getUserId());
  }
}
