/*
 * Waits only for ON_DESTROY, then unregisters itself and lets its ActivityPaymentData release;
 * every other event is ignored.
 */
package com.lorbenix.lmpaymentcomponent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Activity下的监听器，销毁时移除自身并释放数据
 */
class LMPaymentActivityDataObserver implements LifecycleEventObserver
{
	final ActivityPaymentData activityData;

	final Lifecycle lifecycle;

	public LMPaymentActivityDataObserver(ActivityPaymentData activityData, Lifecycle lifecycle)
	{
		super();
		this.activityData = activityData;
		this.lifecycle = lifecycle;
	}

	@Override
	public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event)
	{
		// Removal comes first so no later event reaches this observer; it uses the stored
		// lifecycle rather than source.
		if (event == Lifecycle.Event.ON_DESTROY)
		{
			lifecycle.removeObserver(this);
			activityData.onDestroy();
		}
	}
}
