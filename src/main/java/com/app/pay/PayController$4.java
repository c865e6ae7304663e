/*
 * Handles the result of a batch repair of earlier purchases. It first counts the SKUs of repair
 * requests in the raw results by outcome. It then chooses between onRepairSuccess and onRepairFail
 * on the controller's callback, reporting the largest coin value found together with the number of
 * repaired items. The loading hooks pass the loading text both when starting and when stopping.
 */
package com.app.pay;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;
import app.callback.ParamHolder;
import app.payment.PaymentTriple;
import payment.result.MultiItemResultHandler;

import java.util.Iterator;
import java.util.List;

class PayController$4 extends MultiItemResultHandler
{
	final PayController this$0;
	
	public PayController$4(PayController this$0)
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
		int succCount = 0;
		int failCount = 0;
		
		// count the SKUs of repair requests (type 100) by outcome
		if(rawResultList != null)
		{
			Iterator iter = rawResultList.iterator();			
			while(iter.hasNext())
			{				
				PaymentTriple triple = (PaymentTriple)iter.next();
				PaymentRequest request = (PaymentRequest)triple.first;
				PaymentResult result = (PaymentResult)triple.second;											
				// Only requests of type 100 that have both a request and a result are counted,
				// each adding the size of its SKU list, or 0 when the list is null. A succeeded
				// request with 3 SKUs and a failed one with 2 give counts of 3 and 2.
				if(request != null && result != null && request.requestType == 100)
				{
					if(result.type == 0)
					{
						succCount += (request.skuIds == null) ? 0 : request.skuIds.size();
					}
					else
					{
						failCount += (request.skuIds == null) ? 0 : request.skuIds.size();
					}
				}
			}
		}
		
		if(auxType.type == 0)
		{					
			int coins = 0;
			if(data != null)
			{
				Iterator iter = data.iterator();
				while(iter.hasNext())
				{
					ParamHolder holder = (ParamHolder)iter.next();
					// coins becomes the largest value found across all holders, and is then raised
					// to the account's ageValue2 if that is larger.
					coins = Math.max(coins, PayUtils.getMapInt(holder, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));				
				}
			}			
		
			coins = Math.max(coins, AccountManager2.instance.getCurrentAccount().ageValue2);
			
			if(supportOrders != null)
			{				
				succCount += supportOrders.size();
			}
						
			// Failure is reported only when nothing succeeded and something failed. With both
			// counts at 0 it still reports success with a count of 0.
			if(succCount == 0 && failCount > 0)
			{
				int code = PayUtils.getPayCode(auxType);
				String description = PayUtils.getPayDescription(auxType);
				if(this$0.callback != null)
				{
					this$0.callback.onRepairFail(code, description);
				}
			}
			else
			{
				if(this$0.callback != null)
				{
					this$0.callback.onRepairSuccess(coins, succCount);					
				}	
			}
		}
		else if(succCount > 0)
		{
			if(this$0.callback != null)
			{
				this$0.callback.onRepairSuccess(AccountManager2.instance.getCurrentAccount().ageValue2, succCount);					
			}	
		}
		else
		{
			int code = PayUtils.getPayCode(auxType);
			String description = PayUtils.getPayDescription(auxType);
			if(this$0.callback != null)
			{
				this$0.callback.onRepairFail(code, description);
			}
		}
	}
}
