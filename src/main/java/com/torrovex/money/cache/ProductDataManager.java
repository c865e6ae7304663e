/*
 * Caches one WalletData product list per payment platform and loads the list for the app's
 * platform over HTTP. loadProducts wraps the caller's Callback in a proxy that accepts a null
 * caller and posts a MoneyLevelEvent on success. It signals onStart, sends the platform's request,
 * stores the response in that platform's field, then reports onResult followed by onEnd.
 * findProduct and getProductsByPlatform only read those fields, so they see data only after a
 * successful load.
 */
package com.torrovex.money.cache;

import android.os.Handler;
import android.os.Looper;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.pay.OrderInfo;
import com.app.pay.PayUtils;
import com.lorbenix.lmpaymentcomponent.LMPaymentPlatformType;
import com.torrovex.money.WalletData;
import com.torrovex.money.WalletInfoRequest;
import com.torrovex.money.WalletInfoRequestExt;
import com.torrovex.money.util.MoneyLevelEvent;

import de.greenrobot.event.EventBus;

/**
 * 各支付平台的产品数据管理类
 */
final public class ProductDataManager {
	/**
	 * Bound to the main looper, so every callback from this class runs on the UI thread, whichever
	 * thread started the work.
	 */
	public Handler handler;
	
	/** The platform whose products are loaded and looked up: the app's payment platform (its channel's). */
	public LMPaymentPlatformType paymentPlatformType;
	
	/**
	 * The platform is read once here, so the singleton loads and looks up products for that one
	 * platform for its whole life.
	 */
	private ProductDataManager() {
		super();
		handler = new Handler(Looper.getMainLooper());
		paymentPlatformType = PayUtils.getPlatformType();
	}
	
	/**
	 * Holder idiom: INSTANCE is created the first time getInstance touches Holder, and JVM class
	 * initialization creates it only once, even under concurrent calls.
	 */
	private static class Holder {
		private static final ProductDataManager INSTANCE = new ProductDataManager();
		
		private static ProductDataManager instance() {
			return INSTANCE;
		}
	}
	
	public static ProductDataManager getInstance() {
		return Holder.instance();
	}
	
	/**
	 * A null callback is ignored; from a background thread onEnd is posted to the main thread, and
	 * on the main thread it runs at once.
	 */
	final public void notifyEnd(final Callback callback) {
		if (null == callback) {
			return;
		}
		if (Looper.getMainLooper() != Looper.myLooper()) {
			handler.post(new Runnable() {

				@Override
				public void run() {
					callback.onEnd();
				}
				
			});
		}
		else {
			callback.onEnd();
		}
	}
	/**
	 * Same thread rule as notifyEnd, passing the success flag and data (null on failure) to
	 * onResult.
	 */
	final public void notifyResult(final Callback callback, final boolean success, 
			final WalletData data) {
		if (null == callback) {
			return;
		}
		if (Looper.getMainLooper() != Looper.myLooper()) {
			handler.post(new Runnable() {

				@Override
				public void run() {
					callback.onResult(success, data);
				}
				
			});
		}
		else {
			callback.onResult(success, data);
		}
	}
	
	/**
	 * Scans the platform's cached items in order; each item must be an OrderInfo with a non-null
	 * orderId. Returns null if nothing is cached or no orderId equals productId.
	 */
	final public OrderInfo findProduct(LMPaymentPlatformType platform, String productId) {
		WalletData walletData = getProductsByPlatform(platform);
		if (null != walletData && null != walletData.items) {
			for (Object item : walletData.items) {
				OrderInfo order = (OrderInfo) item;
				if (order.orderId.equals(productId)) {
					return order;
				}
			}
		}
		return null;
	}
	
	/**
	 * Set from the matching platform's load response, reset to null when that load fails, and null
	 * before any load.
	 */
	public WalletData googleProducts;
	public WalletData huaweiProducts;
	public WalletData samsungProducts;
	
	/**
	 * Any platform other than these three maps to null.
	 */
	final public WalletData getProductsByPlatform(LMPaymentPlatformType platform) {
		if (LMPaymentPlatformType.GOOGLE == platform) {
			return googleProducts;
		}
		else if (LMPaymentPlatformType.HUAWEI == platform) {
			return huaweiProducts;
		}
		else if (LMPaymentPlatformType.SAMSUNG == platform) {
			return samsungProducts;
		}
		return null;
	}
	
	/**
	 * forceNet is only passed on to the request; the proxy below sees onStart, then after the
	 * response onResult, then onEnd.
	 */
	final public void loadProducts(boolean forceNet, final Callback callback) {
		final LMPaymentPlatformType platformType = paymentPlatformType;
		// 代理回调，外部回调为空时忽略
		final Callback cb = new Callback() {

			@Override
			public void onResult(boolean success, WalletData data) {
				// The level event is posted only for a successful load with data, before the outer
				// callback hears of it.
				if (success && null != data) {
					EventBus.getDefault().post(new MoneyLevelEvent(data.level, data.toString()));
				}
				if (null != callback) {
					callback.onResult(success, data);
				}
			}

			@Override
			public void onStart() {
				if (null != callback) {
					callback.onStart();
				}
			}

			@Override
			public void onEnd() {
				if (null != callback) {
					callback.onEnd();
				}
			}
		
		};
		if (Looper.getMainLooper() != Looper.myLooper()) {
			handler.post(new Runnable() {
				
				@Override
				public void run() {
					cb.onStart();
				}
			});
		}
		else {
			cb.onStart();
		}
		// Samsung is sent a WalletInfoRequest, while Huawei and Google are sent a
		// WalletInfoRequestExt.
		if (LMPaymentPlatformType.SAMSUNG == platformType) {
			HttpClient.getInstance().sendRequest(new WalletInfoRequest(forceNet, platformType.getValue(), new ResultCallback() {

				@Override
				public void onResult(int code, Object data) {
					// Success needs code 1 and a WalletData payload; any other code or payload
					// type counts as failure.
					boolean requestSuccess = code == 1;
					WalletData result = data instanceof WalletData ? (WalletData) data : null;
					if(requestSuccess && null != result) {
						samsungProducts = result;
						notifyResult(cb, true, result);
					}
					else {
						// Clearing on failure keeps findProduct from answering with an older list.
						samsungProducts = null;
						notifyResult(cb, false, null);
					}
					notifyEnd(cb);
				}
				
			}));
		}
		else if (LMPaymentPlatformType.HUAWEI == platformType) {
			HttpClient.getInstance().sendRequest(new WalletInfoRequestExt(forceNet, platformType.getValue(), new ResultCallback() {

				@Override
				public void onResult(int code, Object data) {
					boolean requestSuccess = code == 1;
					WalletData result = data instanceof WalletData ? (WalletData) data : null;
					if(requestSuccess && null != result) {
						huaweiProducts = result;
						notifyResult(cb, true, result);
					}
					else {
						huaweiProducts = null;
						notifyResult(cb, false, null);
					}
					notifyEnd(cb);
				}
				
			}));
		}
		else if (LMPaymentPlatformType.GOOGLE == platformType) {
			HttpClient.getInstance().sendRequest(new WalletInfoRequestExt(forceNet, platformType.getValue(), new ResultCallback() {

				@Override
				public void onResult(int code, Object data) {
					boolean requestSuccess = code == 1;
					WalletData result = data instanceof WalletData ? (WalletData) data : null;
					if(requestSuccess && null != result) {
						googleProducts = result;
						notifyResult(cb, true, result);
					}
					else {
						googleProducts = null;
						notifyResult(cb, false, null);
					}
					notifyEnd(cb);
				}
				
			}));
		}
		else {
			// Unsupported platforms fail at once, sending no request and leaving every cache
			// untouched.
			notifyResult(cb, false, null);
			notifyEnd(cb);
		}
	}


	public static interface Callback {
		public void onResult(boolean success, WalletData data);
		public void onStart();
		public void onEnd();
	}
	
}
