/*
 * Click handler the fragment attaches to its root view: a tap on the panel background hides the
 * soft keyboard, but only once the fragment holds a keyboard manager. The body runs inside an
 * AspectJ join point, so the analytics aspect records the click after the body.
 */
package com.cmcm.game.vote.view;

import com.torrovex.video.chat.manager.keyboard.KeyboardManager;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LiveVoteEditFragment$1 implements View.OnClickListener {
	private static final JoinPoint.StaticPart ON_CLICK_PART;
	final LiveVoteEditFragment fragment;

	static {
		Factory factory = new Factory("LiveVoteEditFragment.java", LiveVoteEditFragment$1.class);
		ON_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.cmcm.game.vote.view.LiveVoteEditFragment$1", "android.view.View", "v",
				"", "void"), 110);
	}

	LiveVoteEditFragment$1(LiveVoteEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ON_CLICK_PART, this, this, v);
			try {
				if (null != this.fragment.keyboardManager) {
					KeyboardManager.hideSoftInput(v.getWindowToken());
				}
			} finally {
				// This sits in finally, so the analytics aspect sees every click even when hiding
				// the keyboard throws.
				ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Rethrows the caught throwable unchanged, checked or not, because the cast to the type
	 * variable is not checked at runtime. The RuntimeException return type only lets the call site
	 * write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
