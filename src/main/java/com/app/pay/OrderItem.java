package com.app.pay;

import com.app.gpsubscribe.bean.SubGearInfo$Extension;

/**
 * One product of a subscription order list (ConfigurableHttpMsg's subscription answer): its id, its store
 * extension (whose base product id SubscribeResultConsumer asks the store about) and its price.
 */
public final class OrderItem
{
	public String itemId;
	public SubGearInfo$Extension extension;
	public String price;
}
