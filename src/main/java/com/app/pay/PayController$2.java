/*
 * Handles the result of an order query. The loading hooks forward to the controller's callback. A
 * result of type 0 stores each returned CreateOrderData in the controller's orderMap by orderId,
 * then passes the same list to onQuerySuccess. Any other type is mapped by PayUtils to a code and
 * description for onQueryFail.
 */
package com.app.pay;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;
import app.billing.CreateOrderData;
import payment.result.ResultCollectionHandler;

import java.util.Iterator;
import java.util.List;

class PayController$2 extends ResultCollectionHandler
{
	final PayController this$0;
	
	public PayController$2(PayController this$0)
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
			this$0.callback.onLoading(false, "");
		}
	}	
	
	@Override
	public void onResult(PaymentResult auxType, List orderList, PlatformCodeHelper mainType, List rawResultList)
	{
		if(auxType.type == 0)
		{
			if(orderList != null)
			{			
				Iterator iter = orderList.iterator();
				while(iter.hasNext())
				{
					CreateOrderData order = (CreateOrderData)iter.next();
					// An order that shares an orderId overwrites the earlier entry. The map is
					// filled before onQuerySuccess runs, and a null list is forwarded unchanged.
					this$0.orderMap.put(order.orderId, order);
				}
			}
			
			if(this$0.callback != null)
			{
				this$0.callback.onQuerySuccess(orderList);
			}
		}			
		else 
		{	
			int code = PayUtils.getPayCode(auxType);
			String description = PayUtils.getPayDescription(auxType);			
			if(this$0.callback != null)
			{
				this$0.callback.onQueryFail(code, description);
			}
		}
	}
}
