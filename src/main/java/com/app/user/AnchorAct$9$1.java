/*
 * Runs on the activity's handler after a dress image has loaded. It sizes the activity's
 * dressBigView to the computed height, capped at the screen height, pins it to the bottom or top
 * of its CoordinatorLayout, then starts its animation with the account nickname.
 */
package com.app.user;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

class AnchorAct$9$1 implements Runnable {
    final AnchorAct$9 outer;
    final int viewHeight;
    final int height;
    
    public AnchorAct$9$1(final AnchorAct$9 outer, final int viewHeight, final int height) {
        this.outer = outer;
        this.viewHeight = viewHeight;
        this.height = height;
    }
    
    @Override
    public void run() {
        // The activity may have been destroyed, or the view cleared, while this was queued, so in
        // that case nothing is touched.
        if (!this.outer.this$0.destroyed && this.outer.this$0.isAlive() && this.outer.this$0.dressBigView != null) {
            final ViewGroup.LayoutParams layoutParams = this.outer.this$0.dressBigView.getLayoutParams();
            int viewHeight;
            // The height is capped at the screen height: a computed 2400 against a 2000 screen
            // gives 2000.
            if ((viewHeight = this.viewHeight) > this.height) {
                viewHeight = this.height;
            }
            layoutParams.height = viewHeight;
            final CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams)this.outer.this$0.dressBigView.getLayoutParams();
            int gravity;
            if (this.outer.val$bean.gender == 4901) {
                gravity = 80;
            }
            else {
                gravity = 48;
            }
            layoutParams2.gravity = gravity;
            this.outer.this$0.dressBigView.setLayoutParams(layoutParams2);
            ((com.app.view.AudioEmotionAnimView) this.outer.this$0.dressBigView).playAnimation(this.outer.val$bean.nickname, new AnchorAct$9$1$1(this));
        }
    }
}
