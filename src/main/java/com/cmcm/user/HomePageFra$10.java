/*
 * Handles a tap on the follow bubble: with a live activity and a passing login check it turns a
 * VideoListActivity to its follow tab, then always dismisses the popup and reports action 20.
 */
package com.cmcm.user;

import android.view.View;

import com.cm.common.runtime.ApplicationDelegate;
import com.app.util.ActionReporter;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.ralviria.recordlib.service.util.LogHelper;

public class HomePageFra$10 implements View.OnClickListener {

	final HomePageFra homePage;

	public HomePageFra$10(HomePageFra fra) {
		super();
		this.homePage = fra;
	}

	@Override
	public void onClick(View view) {
		if (this.homePage.isActivityAlive()) {
			LogHelper.d("HomePageFra", "onClickFollowPop");
			if (ApplicationDelegate.getHost().checkLogin(this.homePage.mAttachedActivity)) {
				// The follow page is the home screen's follow tab, as the home page's follow bubble opens it.
				if (this.homePage.mAttachedActivity instanceof VideoListActivity) {
					((VideoListActivity) this.homePage.mAttachedActivity).switchToFollow();
				}
			}
		}

		// Outside both checks, so a failed login or a dead activity still closes the bubble.
		this.homePage.dismissPopup();
		ActionReporter.report(20);
	}
}
