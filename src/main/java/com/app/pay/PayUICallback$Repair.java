/*
 * Base for repair screens' callbacks. A subclass implements loading and the repair methods, which
 * are marked for the main thread. Recharge and query events go to final empty methods.
 * PayController$4 passes the repaired item count as the second onRepairSuccess argument.
 */
package com.app.pay;

import androidx.annotation.MainThread;

import app.billing.CreateOrderData;
import app.callback.ParamHolder;

import java.util.List;

public abstract class PayUICallback$Repair implements PayCallback
{
	@Override
	@MainThread
	public abstract void onLoading(boolean start, String message);
	@Override
	@MainThread
	public abstract void onRepairSuccess(int coins, int rewardCoins);
	@Override
	@MainThread
	public abstract void onRepairFail(int code, String description);
	
	@Override
	public final void onRechargeSuccess(int number, int amount, CreateOrderData order, ParamHolder holder){}
	@Override
	public final void onRechargeFail(String skuId, boolean addMonitor, int code, String description){}
	@Override
	public final void onQuerySuccess(List<CreateOrderData> successList){}
	@Override
	public final void onQueryFail(int code, String description){}
}
