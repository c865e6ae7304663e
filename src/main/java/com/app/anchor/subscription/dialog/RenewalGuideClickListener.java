/*
 * Click listener bound to a renewal guide fragment and an action id. Every action id (0, 1 or any
 * other value) takes the same path and calls the fragment's startPayment, so the id does not
 * change behaviour. The click is then reported to the Sensors Data auto-track helper.
 */
package com.app.anchor.subscription.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final
class RenewalGuideClickListener implements View.OnClickListener {
	private final int actionId;
	private final AnchorSubscriptionRenewalGuideFragment fragment;

	public RenewalGuideClickListener(AnchorSubscriptionRenewalGuideFragment fragment, int actionId) {
		this.actionId = actionId;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		final int actionId = this.actionId;
		int a;
		AnchorSubscriptionRenewalGuideFragment fragment;
		switch (actionId) {
			default:
				fragment = this.fragment;
				a = AnchorSubscriptionRenewalGuideFragment.DEFAULT_STATE;
				fragment.startPayment();
				break;
			case 0:
				fragment = this.fragment;
				a = AnchorSubscriptionRenewalGuideFragment.DEFAULT_STATE;
				fragment.startPayment();
				break;
			case 1:
				fragment = this.fragment;
				a = AnchorSubscriptionRenewalGuideFragment.DEFAULT_STATE;
				fragment.startPayment();
				break;
		}

		// Sits after the switch so every click is tracked, whichever branch ran and even after
		// startPayment returns early.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
