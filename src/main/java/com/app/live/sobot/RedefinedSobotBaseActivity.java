/*
 * A FragmentActivity base with three final lifecycle steps: onCreate, finish and onBackPressed
 * each call the superclass first and then overridePendingTransition with ValueHolder values, and
 * the last two use the same pair.
 */
package com.app.live.sobot;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.flags.ValueHolder;

public class RedefinedSobotBaseActivity extends FragmentActivity{
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(ValueHolder.val0, ValueHolder.val1);
	}

	@Override
	public final void finish() {
		super.finish();
		overridePendingTransition(ValueHolder.val2,ValueHolder.val3);
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(ValueHolder.val2,ValueHolder.val3);
	}

}
