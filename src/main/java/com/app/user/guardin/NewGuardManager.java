/*
 * Runs two guard requests and routes their results to the UI. buyGuard is static: it checks the
 * caller, shows a loading indicator and sends a charge info request, then opens a purchase dialog
 * from the response on the main thread. requestGuardInfo fetches a host's guard state, stores the
 * first active guard in guardStarInfo and reports through callback. Both responses are handled on
 * the main thread because they touch views and dialogs.
 */
package com.app.user.guardin;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import app.AppGlobals;
import app.guard.GuardFansInfo;
import app.guard.GuardInfos;
import app.dynamic.request.LiveHttpMessage;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;

public final class NewGuardManager {
	/**
	 * Latest guard star from requestGuardInfo; a successful response with no active guard replaces
	 * it with null.
	 */
	public GuardFansInfo guardStarInfo;
	/**
	 * Read when a response arrives, not when the request is sent, so a listener set afterwards
	 * still gets the result.
	 */
	public NewGuardManager$GuardCallback callback;

	/**
	 * Loads the charge info and shows the purchase dialog.
	 * @return 0 when the request was sent, a negative code when it was rejected
	 */
	public static int buyGuard(
			final Activity activity,
			GuardPurchaseDialog.GuardPurchaseCallback guardPurchaseCallback,
			final String anchorId,
			final String anchorName,
			final String videoId,
			final boolean chooseSuper) {
		// The checks run in this order, so a rapid click with a null activity returns -1, not -2.
		if (AppHelper.isRapidClick()) {
			return -1;
		}

		if (activity == null) return -2;
		if (TextUtils.isEmpty(anchorId)) return -3;
		if (TextUtils.isEmpty(anchorName)) return -4;
		// Only a BaseActivity offers the loading indicator and the support fragment manager used
		// below.
		if (!(activity instanceof BaseActivity)) return -5;
		BaseActivity aty = (BaseActivity) activity;
		aty.showLoading();
		LiveHttpMessage msg = new LiveHttpMessage(anchorId, new ResultCallback() {
			@Override
			public void onResult(final int result, final Object objParam) {
				Runnable runnable = new Runnable() {
					@Override
					public void run() {
						if (activity == null) {
							return;
						}
						BaseActivity aty = (BaseActivity) activity;
						// Hides the loading indicator on each response before anything else,
						// undoing showLoading above.
						aty.hideLoading();
						// 1 means success. Any other result shows a server error toast, while a
						// success whose payload is not a GuardChargeInfo does nothing further.
						if (result == 1) {
							if (objParam != null && objParam instanceof GuardChargeInfo) {
								GuardChargeInfo guardChargeInfo = (GuardChargeInfo) objParam;
								GuardPurchaseDialog df = new GuardPurchaseDialog();
								df.callback = guardPurchaseCallback;
								FragmentManager fragmentManager = aty.getSupportFragmentManager();
								if (fragmentManager != null) {
									// Showing a dialog after state is saved throws, and showing
									// one while the activity is ending is pointless, so the dialog
									// is skipped then; the account refresh below still runs.
									if(!fragmentManager.isStateSaved() && !activity.isFinishing() && !activity.isDestroyed())
									{
										df.chargeInfo = guardChargeInfo;
										df.anchorId = anchorId;
										df.userName = anchorName;
										df.videoId = videoId;
										df.superOnly = chooseSuper;
										String tag = StringDecoder.decode(
												StringDecryptor.decrypt("", ""),
												StringDecryptor.decrypt("", ""));
										df.showDialog(fragmentManager,tag);
									}
								}
								// Runs on every successful charge info response, even when the
								// dialog was not shown.
								AccountManager2.instance.refresh();
							}
						} else {
							ToastUtils.showToast(AppGlobals.application, 0, ResourceManager.getInstance().getString(R.string.server_exception));
						}
					}
				};
				// UI work is posted to the main handler because the response callback is not
				// assumed to arrive on the main thread.
				MainThreadHandler.getMainHandler().post(runnable);
			}
		}, 28);
		HttpClient.getInstance();
		HttpClient.send(msg);
		// Returns 0 once the request is sent; the dialog opens later, when the response arrives.
		return 0;
	}

	public final void requestGuardInfo(String uid, String nick) {


        com.azure.core.util.NetworkUtilsKt.enqueueRequestWithParams(uid, nick, 1, 1, new com.app.kotlin.message.ResultCallback() {
            @Override
            public void onResult(int resultType, Object dataParam) {
                // a failed request hands the error's text (BaseSessionHttpMsg2.onError), no guard answer
                final GuardInfos data = dataParam instanceof GuardInfos ? (GuardInfos) dataParam : null;
                // Any resultType other than 1 only asks the listener to show the box chain dialog.
                if (resultType == 1) {
                    MainThreadHandler.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // A success whose payload is not GuardInfos leaves guardStarInfo and
                            // the callback untouched.
                            if (data == null) {
                                return;
                            }
                            GuardFansInfo guardStarInfo = null;
                            // A null result here clears guardStarInfo, and the null is still
                            // reported to the callback.
                            if (data.firstActiveGuard() != null) {
                                guardStarInfo = data.firstActiveGuard();
                            }
                            NewGuardManager.this.guardStarInfo = guardStarInfo;
                            if (callback != null) {
                                callback.onGuardStarChanged(guardStarInfo);
                            }

                            int duration = data.buffDuration;
                            int sleepTime = data.sleepTime;
                            // The callback is read once into cb so that both calls below reach the
                            // same listener.
                            NewGuardManager$GuardCallback cb = callback;
                            // Either positive value counts as an active buff: duration 0 with
                            // sleepTime 30 still starts the buff and hides the box chain dialog.
                            if (duration > 0 || sleepTime > 0) {
                                // 表示有守护buff
                                if (cb != null) {
                                    cb.onGuardBuffStart(duration, sleepTime);
                                    cb.onNotifyBoxChainDialog(false);
                                }
                            } else {
                                if (cb != null) {
                                    cb.onNotifyBoxChainDialog(true);
                                }
                            }
                        }
                    });
                } else {
                    MainThreadHandler.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            NewGuardManager$GuardCallback cb = callback;
                            if (cb != null) {
                                cb.onNotifyBoxChainDialog(true);
                            }
                        }
                    });
                }
            }
        });
	}

}
