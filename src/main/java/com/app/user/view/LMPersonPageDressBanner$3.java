/*
 * Update listener that moves the captured view horizontally to each animated value. The value is
 * cast to Float, so the animator must produce floats, and a null view is skipped.
 */
package com.app.user.view;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * 平移动画更新
 */
class LMPersonPageDressBanner$3 implements ValueAnimator.AnimatorUpdateListener {
	final PersonPageDressBanner this$0;
	final View val$view;

	public LMPersonPageDressBanner$3( PersonPageDressBanner personpagedressbanner, View view) {
		this.this$0 = personpagedressbanner;
		val$view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		float ff = ((Float) valueAnimator.getAnimatedValue()).floatValue();
		if (this.val$view != null) {
			this.val$view.setTranslationX(ff);
		} 
	}
}
