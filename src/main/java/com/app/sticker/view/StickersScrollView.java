/*
 * Abstract ViewGroup base that declares the callback used when an out animation finishes.
 */
package com.app.sticker.view;

import android.view.ViewGroup;

public abstract class StickersScrollView extends ViewGroup {

	public static final int INITIAL_OFFSET = 0;
	public interface OnAnimationOutListener {
		void onAnimationOut();
	}
	protected StickersScrollView() {
		super(null);
	}

}
