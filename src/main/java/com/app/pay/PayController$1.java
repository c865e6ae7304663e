/*
 * Supplies the payment request with a one-SKU fetcher: the size is always one, and every index
 * yields the captured skuId.
 */
package com.app.pay;

import com.lorbenix.lmpaymentcomponent.LMPaymentRequest$SkuFetcher;

class PayController$1  implements LMPaymentRequest$SkuFetcher
{
	final PayController this$0;
	final String skuId;
	
	public PayController$1(PayController this$0, String skuId)
	{
		this.this$0 = this$0;
		this.skuId = skuId;
	}
	
	@Override
	public int getSkuSize()
	{
		return 1;
	}
	
	@Override
	public String getSkuId(int index)
	{
		return skuId;
	}
}
