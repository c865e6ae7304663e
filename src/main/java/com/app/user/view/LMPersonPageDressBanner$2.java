/*
 * Animator listener that dismisses the banner's current popup when the animation ends or is
 * cancelled. Both callbacks read the field fresh and do nothing if it is already null.
 */
package com.app.user.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.PopupWindow;

class LMPersonPageDressBanner$2 extends AnimatorListenerAdapter {
	final PersonPageDressBanner this$0;

	public LMPersonPageDressBanner$2( PersonPageDressBanner doubleHeadView) {
		this.this$0 = doubleHeadView;
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		PopupWindow popupWindow = this$0.popupWindow;
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		PopupWindow popupWindow = this$0.popupWindow;
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}
}
