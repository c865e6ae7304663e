/*
 * Sets paymentContext.destroyed once the observed owner heads to DESTROYED, then unregisters, so
 * the flag is set at most once per registration.
 */
package com.lorbenix.lmpaymentcomponent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 生命周期目标状态为DESTROYED时，标记上下文已销毁并移除自身
 */
class PaymentContextObserver implements LifecycleEventObserver
{
	final PaymentContext paymentContext;
	
	public PaymentContextObserver(PaymentContext paymentContext)
	{
		this.paymentContext = paymentContext;
	}
	
	@Override
	public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event)
	{
		// Only ON_DESTROY has DESTROYED as its target state, so every other event is ignored.
		if (event.getTargetState() == Lifecycle.State.DESTROYED)
		{
			paymentContext.destroyed = true;
			source.getLifecycle()
					.removeObserver(this);
		}
	}
}
