/*
 * Shows or hides the fragment's beauty panel whenever the observed Boolean changes, and does
 * nothing while the panel view is still null.
 */
package com.misatec.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

class CallChatFragment$1 implements Observer<Boolean> {
    final CallChatFragment this$0;

    public CallChatFragment$1(CallChatFragment fragment) {
        this.this$0 = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Boolean bool) {
        if (bool) {
            View view = this.this$0.beautyPanelLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        View view2 = this.this$0.beautyPanelLayout;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
    }
}
