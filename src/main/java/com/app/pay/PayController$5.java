/*
 * Passes the loading state of a multi-item payment request to the controller's callback.
 * showLoading sends true with the loading text, and dismissLoading sends false with the same text,
 * each only when a callback is set. onResult does nothing with its arguments, so this handler
 * produces no success or failure callback.
 */
package com.app.pay;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;
import payment.result.MultiItemResultHandler;

import java.util.List;

class PayController$5 extends MultiItemResultHandler
{
	final PayController this$0;
	
	public PayController$5(PayController this$0)
	{
		super();
		this.this$0 = this$0;
	}
	
	@Override
	public void showLoading()
	{
		if(this$0.callback != null)
		{
			this$0.callback.onLoading(true, ResourceManager.getInstance().getString(R.string.loading));
		}
	}
	
	@Override
	public void dismissLoading()
	{
		if(this$0.callback != null)
		{
			this$0.callback.onLoading(false, ResourceManager.getInstance().getString(R.string.loading));
		}
	}
	
	@Override
	public void onResult(PaymentResult auxType, List supportOrders, List data, PlatformCodeHelper mainType, List rawResultList)
	{		
		
	}
}
