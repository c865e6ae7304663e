/*
 * As an activity lifecycle callback, keeps per-activity result holders in the PaymentCore's
 * ActivityLifecycleRegistry. When a live ComponentActivity is created it registers two result
 * contracts, one for activities and one for intent senders, and stores each holder under the same
 * activity key in activityKeys and stateMap. On destruction both entries are removed; every other
 * callback is empty.
 */
package com.lorbenix.lmpaymentcomponent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbenix.lmpaymentcomponent.lifecycle.ActivityResultLauncherOwner;

class PaymentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks
{
	final PaymentCore payment;
	
	public PaymentLifecycleCallbacks(PaymentCore payment)
	{
		this.payment = payment;
	}
	
	@Override
	public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState)
	{
		ActivityLifecycleRegistry lifecycleHolder = payment.lifecycleHolder;
		// Both maps change under the registry's lock here and in onActivityDestroyed.
		synchronized (lifecycleHolder)
		{
			if (activity instanceof ComponentActivity)
			{
				ComponentActivity componentActivity = null;
				// Finishing or destroyed activities get no holders.
				if (activity != null && !activity.isDestroyed() && !activity.isFinishing())
				{
					componentActivity = (ComponentActivity) activity;
				}
				if (componentActivity != null)
				{
					// 加入key
					String targetKey = com.sobot.chat.widget.kpswitch.util.b.h(componentActivity);
					
					ActivityResultLauncherOwner dataHolder = new ActivityResultLauncherOwner();
					// Called during onActivityCreated, before the activity is started, as the
					// androidx result API requires; results are delivered to the holder's
					// resultCallback.
					componentActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
							dataHolder.resultCallback);
					lifecycleHolder.activityKeys.put(targetKey, dataHolder);
					
					ActivityResultLauncherOwner dataHolder2 = new ActivityResultLauncherOwner();
					componentActivity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
							dataHolder2.resultCallback);
					lifecycleHolder.stateMap.put(targetKey, dataHolder2);
				}
			}
		}
	}
	
	@Override
	public void onActivityStarted(@NonNull Activity activity)
	{
	
	}
	
	@Override
	public void onActivityResumed(@NonNull Activity activity)
	{
	
	}
	
	@Override
	public void onActivityPaused(@NonNull Activity activity)
	{
	
	}
	
	@Override
	public void onActivityStopped(@NonNull Activity activity)
	{
	
	}
	
	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState)
	{
	
	}
	
	@Override
	public void onActivityDestroyed(@NonNull Activity activity)
	{
		ActivityLifecycleRegistry lifecycleHolder = payment.lifecycleHolder;
		synchronized (lifecycleHolder)
		{
			if (activity instanceof ComponentActivity)
			{
				if (activity != null)
				{
					// The key comes from the same call used in onActivityCreated, so both entries
					// for this activity are removed together.
					String key = com.sobot.chat.widget.kpswitch.util.b.h(activity);
					lifecycleHolder.activityKeys.remove(key);
					lifecycleHolder.stateMap.remove(key);
				}
			}
		}
	}
}
