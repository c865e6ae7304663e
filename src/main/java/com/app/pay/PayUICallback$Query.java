/*
 * Base for query screens' callbacks. A subclass implements loading and the query success and
 * failure methods, which are marked for the main thread. Recharge and repair events go to final
 * empty methods. onQuerySuccess may receive a null list.
 */
package com.app.pay;

import androidx.annotation.MainThread;

import app.billing.CreateOrderData;
import app.callback.ParamHolder;

import java.util.List;

public abstract class PayUICallback$Query implements PayCallback
{
	@Override
	@MainThread
	public abstract void onLoading(boolean start, String message);
	@Override
	@MainThread
	public abstract void onQuerySuccess(List<CreateOrderData> finishedOrders);
	@Override
	@MainThread
	public abstract void onQueryFail(int code, String description);
	
	@Override
	public final void onRechargeSuccess(int coins, int rewardCoins, CreateOrderData order, ParamHolder data){}
	@Override
	public final void onRechargeFail(String skuId, boolean addMonitor, int code, String description){}
	@Override
	public final void onRepairSuccess(int coins, int rewardCoins){}
	@Override
	public final void onRepairFail(int code, String description){}
}
