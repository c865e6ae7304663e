/*
 * Links the call screen's scroll gestures to its overlay. Touches on five controls are reported by
 * inTouchView. Starting a scroll closes the gift panel and the input. Ending a scroll shows or
 * hides the overlay controls together: with z true the user card, follow button, report and close
 * buttons, duration, gold, bottom bar and input are shown and videoLayout2 is hidden, and with z
 * false the reverse. The money manager's balance tip is turned on only when the overlay is hidden.
 */
package com.misatec.fragment;

import android.view.View;

import com.app.view.ScrollFrameLayout;
import com.misatec.R$id;
import com.misatec.manager.room.gift.CallGiftManager;
import com.misatec.manager.room.money.CallMoneyManager;

class CallChatFragment$7 implements ScrollFrameLayout.ViewScrollListener {
    final CallChatFragment this$0;
    final View val$root;

    public CallChatFragment$7(CallChatFragment chatFragment2, View view) {
        super();
        this.this$0 = chatFragment2;
        this.val$root = view;
    }

    @Override // com.app.view.ScrollFrameLayout.ViewScrollListener
    public boolean inTouchView(int i, int i2) {
        // True when the point (i, i2) lies inside any of the five listed views; the checks stop at
        // the first hit.
        return CallChatFragment.isPointInView(this.this$0, this.val$root, R$id.call_user_layout, i, i2) || CallChatFragment.isPointInView(this.this$0, this.val$root, R$id.iv_call_close, i, i2) || CallChatFragment.isPointInView(this.this$0, this.val$root, R$id.iv_call_report, i, i2) || CallChatFragment.isPointInView(this.this$0, this.val$root, R$id.cl_bottom_container, i, i2) || CallChatFragment.isPointInView(this.this$0, this.val$root, R$id.tv_input, i, i2);
    }

    @Override // com.app.view.ScrollFrameLayout.ViewScrollListener
    public void onScrollEnd(boolean z) {
        // Views are looked up in the root on each call; any id missing from the layout yields null
        // and is skipped below.
        View findViewById = this.val$root.findViewById(R$id.call_user_layout);
        View findViewById2 = this.val$root.findViewById(R$id.tv_follow_btn);
        View findViewById3 = this.val$root.findViewById(R$id.duration_layout);
        View findViewById4 = this.val$root.findViewById(R$id.gold_layout);
        View findViewById5 = this.val$root.findViewById(R$id.cl_bottom_container);
        View findViewById6 = this.val$root.findViewById(R$id.tv_input);
        // One visibility value is used for every overlay control, so they always change together.
        int i = z ? View.VISIBLE : View.GONE;
        if (findViewById != null) {
            findViewById.setVisibility(i);
        }
        if (findViewById2 != null) {
            findViewById2.setVisibility(i);
        }
        View view = this.this$0.reportButton;
        if (view != null) {
            view.setVisibility(i);
        }
        View view2 = this.this$0.closeButton;
        if (view2 != null) {
            view2.setVisibility(i);
        }
        if (findViewById3 != null) {
            findViewById3.setVisibility(i);
        }
        if (findViewById4 != null) {
            findViewById4.setVisibility(i);
        }
        if (findViewById5 != null) {
            findViewById5.setVisibility(i);
        }
        if (findViewById6 != null) {
            findViewById6.setVisibility(i);
        }
        View view3 = this.this$0.videoLayout2;
        if (view3 != null) {
            // videoLayout2 gets the opposite visibility of the overlay.
            view3.setVisibility(z ? View.GONE : View.VISIBLE);
        }
        CallMoneyManager callMoneyManager = this.this$0.moneyManager;
        // instanceof also rejects null, so a missing money manager is skipped.
        if ((callMoneyManager instanceof CallMoneyManager)) {
            callMoneyManager.showBalanceTip = !z;
        }
    }

    @Override // com.app.view.ScrollFrameLayout.ViewScrollListener
    public void onScrollStart() {
        // The gift panel is closed only when it is visible, and the scroll layout is then told it
        // is gone so its state matches.
        if (this.this$0.giftManager != null) {
            CallGiftManager callGiftManager = this.this$0.giftManager;
            if (callGiftManager != null ? callGiftManager.isPanelVisible() : false) {
                this.this$0.hideGiftPanel();
                ScrollFrameLayout scrollFrameLayout = this.this$0.scrollLayout;
                if (scrollFrameLayout != null) {
                    scrollFrameLayout.setGiftFragmentShow(false);
                }
            }
        }
        ScrollFrameLayout scrollFrameLayout2 = this.this$0.scrollLayout;
        if (scrollFrameLayout2 != null) {
            // The input is marked hidden on every scroll start, whether or not it was shown.
            scrollFrameLayout2.setInputFragmentShow(false);
        }
    }
}
