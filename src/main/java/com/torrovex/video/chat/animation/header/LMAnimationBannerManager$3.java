/*
 * Animator listener that dismisses the manager's current popup once the slide-out animation
 * started by slideOut finishes or is cancelled, so a cancelled slide still removes the window.
 */
package com.torrovex.video.chat.animation.header;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.app.view.SafePopupWindow;

class LMAnimationBannerManager$3 extends AnimatorListenerAdapter {
    final /* synthetic */ LMAnimationBannerManager this$0;

    public LMAnimationBannerManager$3(LMAnimationBannerManager lMAnimationBannerManager) {
        this.this$0 = lMAnimationBannerManager;
    }

    /**
     * After a cancel, Android also calls onAnimationEnd, so dismiss can run twice for one
     * animation; each handler re-reads popupWindow and skips null.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        SafePopupWindow safePopupWindow = this.this$0.popupWindow;
        if (safePopupWindow != null) {
            safePopupWindow.dismiss();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        SafePopupWindow safePopupWindow = this.this$0.popupWindow;
        if (safePopupWindow != null) {
            safePopupWindow.dismiss();
        }
    }
}
