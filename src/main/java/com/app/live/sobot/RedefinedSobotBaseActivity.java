package com.app.live.sobot;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.flags.ValueHolder;

public class RedefinedSobotBaseActivity extends FragmentActivity{
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(ValueHolder.valueOne, ValueHolder.valueTwo);
	}

	@Override
	public final void finish() {
		super.finish();
		overridePendingTransition(ValueHolder.valueThree,ValueHolder.valueFour);
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(ValueHolder.valueThree,ValueHolder.valueFour);
	}

}
