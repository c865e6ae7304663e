package com.lorbenix.lmpaymentcomponent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

/**
 * Drops the entry that ActivityLifecycleRegistry keeps for an activity (its lifecycle, or its payment data) once the
 * activity is destroyed, and removes itself.
 */
class LMPaymentLifecycleObserver implements LifecycleEventObserver
{
	final Map entries;

	final String activityKey;

	public LMPaymentLifecycleObserver(Map entries, String activityKey)
	{
		this.entries = entries;
		this.activityKey = activityKey;
	}

	@Override
	public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event)
	{
		if (event == Lifecycle.Event.ON_DESTROY)
		{
			source.getLifecycle().removeObserver(this);
			synchronized (LMPayment$Holder.PAYMENT.lifecycleHolder)
			{
				entries.remove(activityKey);
			}
		}
	}
}
