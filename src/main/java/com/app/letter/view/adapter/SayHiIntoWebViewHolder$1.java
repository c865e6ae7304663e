/*
 * Opens a full-screen ActivityAct page when the bound view is tapped, then records the click for
 * analytics.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.utils.ApiConfig;
import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class SayHiIntoWebViewHolder$1 implements View.OnClickListener {
	final SayHiIntoWebViewHolder holder;

	public SayHiIntoWebViewHolder$1(SayHiIntoWebViewHolder holder) {
		this.holder = holder;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		Context context = view.getContext();
		boolean configFlag = ApiConfig.DEBUG;
		StringBuilder builder = new StringBuilder();
		// The page string is assembled from string pieces through KeyedValueHelpers.concat and the
		// StringBuilder, and false is passed as the third argument.
		ActivityAct.startWithFullScreen(context,
				KeyedValueHelpers.concat("", "",
				com.vk.sdk.api.model.b.m(builder, "",
				""), builder), false);
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
