/*
 * Handles the result of a single recharge for one SKU on one platform and reports it to the
 * controller's callback, whose loading hooks it also drives. On success it works out a coin amount
 * and a reward amount, calls onRechargeSuccess, and may then show a recall dialog. On failure it
 * maps the result to a code and description and calls onRechargeFail. Each callback call is
 * skipped when the callback is null.
 */
package com.app.pay;

import android.app.Activity;

import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.KeyedValueHelpers;
import com.app.util.SubscriptionPageManager;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;
import com.torrovex.money.cache.ProductDataManager;
import app.billing.CreateOrderData;
import app.callback.ParamHolder;
import payment.result.SingleItemResultHandler;

import java.util.List;

class PayController$3 extends SingleItemResultHandler
{
	final PayController this$0;
	final LMPaymentPlatformType platformType;
	final String skuId;	
	
	public PayController$3(PayController this$0, LMPaymentPlatformType platformType, String skuId)
	{
		super();
		this.this$0 = this$0;
		this.platformType = platformType;
		this.skuId = skuId;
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
	public void onResult(PaymentResult auxType, CreateOrderData order, ParamHolder data, PlatformCodeHelper mainType, List rawResultList)
	{
		if(auxType.type == 0)
		{
			OrderInfo product = ProductDataManager.getInstance().findProduct(platformType, skuId);
			
			int payCoins = 0;
			if(product != null)
			{
				try
				{
					// Null or non-numeric text throws and is ignored, leaving payCoins at 0; "120"
					// gives 120.
					payCoins = Integer.parseInt(product.createTime);
				}
				catch(Exception e)
				{
				}
				
			}
			
			// A non-zero coins value from the result wins. With coins 0 and payCoins 120 the
			// fallback below gives 120, while with coins 80 the value stays 80.
			int coins = PayUtils.getMapInt(data, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			int palBack = PayUtils.getMapInt(data, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));			
			
			// fall back to the cached product amount when the result carries none
			if(coins == 0 && payCoins > 0)
			{
				coins = payCoins;
			}
			
			// The reward is never lower than the current account's ageValue2: a result of 5 with
			// ageValue2 10 gives 10.
			palBack = Math.max(palBack, AccountManager2.instance.getCurrentAccount().ageValue2);
			
			if(this$0.callback != null)
			{
				this$0.callback.onRechargeSuccess(coins, palBack, order, data);
				// The dialog check runs only after onRechargeSuccess, only when a callback is set,
				// and only when all four global conditions hold.
				if(!AppGlobals.listeners.isEmpty() && AppGlobals.initialized && !AppGlobals.tag.isEmpty() && AppGlobals.retryCount > 0)
				{							
					Activity activity = SubscriptionPageManager.getInstance().getTopActivity();
					String localClassName = activity.getLocalClassName();
					// The dialog is shown only when the top activity's class name matches neither
					// lookup and the controller holds an activity.
					if(!AnchorSubJsonUtils.containsLookup("", "", KeyedValueHelpers.joinSegments("", "", KeyedValueHelpers.joinSegments("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), localClassName)
						&& !AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), localClassName))
					{
						if(this$0.activity != null)
						{
							AppGlobals.commonInfo.toShowReCallDialog(this$0.activity);
						}
					}
				}
			}
		}			
		else 
		{
			int code = PayUtils.getPayCode(auxType);
			String description = PayUtils.getPayDescription(auxType);				
			// True only for result type 2 with a platform code present and valueTwo equal to 1. It
			// reaches the callback as the addMonitor argument.
			boolean shouldConfirm = auxType.type == 2 && mainType != null && auxType.valueTwo == 1;
		
			if(this$0.callback != null)
			{
				this$0.callback.onRechargeFail(skuId, shouldConfirm, code, description);
			}
		}
	}
}
