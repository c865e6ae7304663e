/*
 * Click handler for the poll history button in the navigation bar. It takes the vote list page
 * address from getVoteListUrl and opens it in a full-screen activity started from the fragment's
 * activity. On a test server a host query parameter is appended first. The analytics aspect is
 * notified in a finally block, and throwables are rethrown unchanged.
 */
package com.cmcm.game.vote.view;

import android.view.View;

import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LiveVoteEditFragment$3 implements View.OnClickListener {
	private static final JoinPoint.StaticPart ON_CLICK_PART;
	final LiveVoteEditFragment fragment;

	static {
		Factory factory = new Factory("LiveVoteEditFragment.java", LiveVoteEditFragment$3.class);
		ON_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.cmcm.game.vote.view.LiveVoteEditFragment$3", "android.view.View", "v",
				"", "void"), 195);
	}

	LiveVoteEditFragment$3(LiveVoteEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ON_CLICK_PART, this, this, v);
			try {
				String url = LiveVoteEditFragment.getVoteListUrl();
				// 测试环境
				if (ObfuscatedStrings.isTestServer) {
					// The base path ends in an html page with no query string, so the parameter
					// starts with a question mark.
					url = url + "?host=featuremix-qa";
				}

				ActivityAct.startWithFullScreen(this.fragment.activity, url, false);
			} finally {
				ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
