/*
 * Hosts the country video grid in a screen with a back button. onCreate sets the layout, makes the
 * back button finish the screen, creates the fragment with transitionType as its list type and
 * itself as map-click listener, then puts it in content_layout. A nested Scroller subclass forces
 * one fixed duration on every scroll.
 */
package com.app.user.global.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Global Country 列表页面 Activity
 */
public class GlobalListNewActivity extends BaseActivity implements View.OnClickListener, GlobalCountryFragment.OnMapClickListener {
	/**
	 * Intent extra key read in onCreate.
	 */
	public static final String EXTRA_TIMESTAMP = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	public GlobalCountryFragment countryFragment;

	public GlobalListNewActivity() {
		System.currentTimeMillis();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.activity_global_country);
		afterContentViewSet();
		BaseImageView backView = (BaseImageView) findViewById(R$id.iv_back);
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		Intent intent = getIntent();
		long date = System.currentTimeMillis();
		if (intent != null) {
			intent.getLongExtra(EXTRA_TIMESTAMP, date);
		}

		countryFragment = new GlobalCountryFragment();
		// Set before the transaction is committed, so the fragment has its list type before its
		// first load.
		countryFragment.listType = transitionType;
		countryFragment.mapClickListener = this;

		// Allows the replacement even after state has been saved, at the cost that the change can
		// be lost if the activity is restored.
		getSupportFragmentManager().beginTransaction().replace(R$id.content_layout, countryFragment).commitAllowingStateLoss();

	}

	@Override
	public void onMapBtnClick() {

	}

	@Override
	public void onResume() {
		super.onResume();
		if(transitionType == 1){
			System.currentTimeMillis();
		}

	}

	/**
	 * Both startScroll overloads pass mDuration, so any requested duration, for example 250,
	 * becomes 600.
	 */
	public static class FixedSpeedScroller extends Scroller {

		/**
		 * Scroller durations are in milliseconds, so every scroll lasts 600 ms.
		 */
		private int mDuration = 600;

		public FixedSpeedScroller(Context context, Interpolator interpolator) {
			super(context, interpolator);

		}

		public FixedSpeedScroller(Context context) {
			super(context);
		}

		public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
			super(context, interpolator, flywheel);
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy) {
			super.startScroll(startX, startY, dx, dy, mDuration);

		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			// Ignore received duration, use fixed one instead

			super.startScroll(startX, startY, dx, dy, mDuration);
		}
	}
}
