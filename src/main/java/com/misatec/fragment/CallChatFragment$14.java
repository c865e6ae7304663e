/*
 * Dialog dismiss listener whose onDismiss is empty, so dismissing a dialog that uses it triggers
 * no fragment action.
 */
package com.misatec.fragment;

import android.content.DialogInterface;

class CallChatFragment$14 implements DialogInterface.OnDismissListener {
    final CallChatFragment this$0;

    public CallChatFragment$14(CallChatFragment fragment) {
        this.this$0 = fragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
