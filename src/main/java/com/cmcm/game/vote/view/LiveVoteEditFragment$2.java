/*
 * Click handler for the navigation back button. It hides the soft keyboard if a keyboard manager
 * is present, then closes the panel through setPanelVisible(false), which also tells a hosting
 * UpLiveActivity that the vote editor is hidden. The analytics aspect is notified in a finally
 * block, and any throwable is rethrown as is.
 */
package com.cmcm.game.vote.view;

import com.torrovex.video.chat.manager.keyboard.KeyboardManager;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LiveVoteEditFragment$2 implements View.OnClickListener {
	private static final JoinPoint.StaticPart ON_CLICK_PART;
	final LiveVoteEditFragment fragment;

	static {
		Factory factory = new Factory("LiveVoteEditFragment.java", LiveVoteEditFragment$2.class);
		ON_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.cmcm.game.vote.view.LiveVoteEditFragment$2", "android.view.View", "v",
				"", "void"), 175);
	}

	LiveVoteEditFragment$2(LiveVoteEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ON_CLICK_PART, this, this, v);
			try {
				if (this.fragment.keyboardManager != null) {
					KeyboardManager.hideSoftInput(v.getWindowToken());
				}
				this.fragment.setPanelVisible(false);
			} finally {
				ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Throws the original throwable without wrapping, so checked exceptions escape onClick
	 * unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
