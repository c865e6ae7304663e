/*
 * Drives the anchor subscription purchase: it starts a purchase through a lazily created
 * AnchorSubPayController and loads AnchorSubVipInfo for the anchor from the server. Purchase
 * outcomes fan out as EventBus events, a saved last pay type and calls on the caller's
 * PayCallback. VIP info arrives on the main thread through a Consumer, as null on failure. The
 * controller, activity, anchorId and lifecycle are public so the page-info callback can build and
 * reuse the same controller. onCleared empties the main-thread queue and raises isDestroyed, which
 * every callback checks before reporting.
 */
package com.app.anchor.subscription.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import app.common.prefs.SettingsStore;
import app.dynamic.request.ApiRequestMessage;
import com.app.anchor.subscribe.AnchorSubscribeInfo;
import com.app.anchor.subscribe.AnchorSubscribeStatus;
import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubPayData;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.anchor.subscription.bean.SubscribeEvent;
import com.app.anchor.subscription.controller.AnchorSubPayController;
import com.app.anchor.subscription.controller.IAnchorSubPayBilling;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.torrovex.money.view.RechargActivity;

import de.greenrobot.event.EventBus;

/**
 * Caller fills in activity, lifecycle, anchorId and supportFrom before use. Async results may
 * arrive after onCleared, so each callback checks isDestroyed and then reports nothing.
 */
public class AnchorSubscriptionPayViewModel extends ViewModel {
    /**
     * Null until purchase or the page-info callback first needs it. It is built from activity,
     * anchorId and supportFrom as they are at that moment, so those must be set first.
     */
    public AnchorSubPayController controller;
    /**
     * Bound to the main looper so posted results reach consumers on the UI thread; its queue is
     * emptied in onCleared.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so that a write in onCleared is visible to callbacks that read the flag on other
     * threads.
     */
    public volatile boolean isDestroyed = false;
    public Lifecycle lifecycle;
    public Activity activity;
    public String anchorId;
    public String supportFrom;
    /** The room, anchor name and entry source the purchase starts from, as the hosts fill them in. */
    public String vid;
    public String anchorName;
    public String sourceId;
    public String sourceTag;

    /**
     * Creates the controller on first use, bound to lifecycle. Calls on payCallback stop once the
     * view model is cleared.
     */
    public final void purchase(final AnchorSubGearInfo gearInfo, String paychannel, final PayCallback payCallback) {
        if (this.controller == null) {
            this.controller = new AnchorSubPayController(this.activity, this.anchorId, this.supportFrom);
            this.controller.bindLifecycle(this.lifecycle);
        }
        // Billing callbacks are forwarded on whatever thread the controller calls them on; only
        // the VIP and page-info paths switch to uiHandler.
        this.controller.subscribe(gearInfo, paychannel, new IAnchorSubPayBilling.PayCallback() {
            public final void onPayEnd() {
                if (!AnchorSubscriptionPayViewModel.this.isDestroyed) {
                    payCallback.onPayEnd();
                }
            }

            public final void onPayResponse(int code, int errorCode, AnchorSubPayData result) {
                if (!AnchorSubscriptionPayViewModel.this.isDestroyed) {
                    // Failure means any code other than 1, or a missing result. errorCode 6 opens
                    // the recharge screen instead of showing the network-error toast.
                    if (code != 1 || result == null) {
                        if (errorCode != 6) {
                            ToastUtils.showToastResId(AnchorSubscriptionPayViewModel.this.activity, R.string.net_err, 0);
                        } else {
                            RechargActivity.startRechargeWithSource(AnchorSubscriptionPayViewModel.this.activity, -1, -1, null, -1);
                        }
                    } else {
                        // On success, this posts the subscription event and the SUBSCRIBED status
                        // for this anchor, then saves the chosen payment's pay flag. A gear with
                        // no selectedPayment leaves the saved type unchanged.
                        EventBus.getDefault().post(new SubscribeEvent(AnchorSubscriptionPayViewModel.this.anchorId, gearInfo, result.code, result.subCode));
                        EventBus.getDefault().post(new AnchorSubscribeInfo(AnchorSubscriptionPayViewModel.this.anchorId, AnchorSubscribeStatus.SUBSCRIBED));
                        if (gearInfo.selectedPayment != null) {
                            SettingsStore.getInstance().saveLastPayType(gearInfo.selectedPayment.payFlag);
                        }
                        // onRecharge(true) is sent only on success; the failure branches above
                        // call nothing on payCallback.
                        payCallback.onRecharge(true);
                    }
                }
            }

            public final void onPayStart() {
                if (!AnchorSubscriptionPayViewModel.this.isDestroyed) {
                    payCallback.onPayStart();
                }
            }
        });
    }

    /**
     * Requests the info for anchorId and hands the consumer the object on the main thread. It
     * passes null for any result other than 1 or for data of another type, and delivers nothing
     * after onCleared.
     */
    public final void loadVipInfo(final Consumer<AnchorSubVipInfo> consumer) {
        ApiRequestMessage apiRequestMessage = 
            new ApiRequestMessage(this.anchorId, new ResultCallback() {
                    public void onResult(final int result, final Object data) {
                        // The flag is checked before posting and again inside the task, because
                        // onCleared can run in between.
                        if (!AnchorSubscriptionPayViewModel.this.isDestroyed) {
                            AnchorSubscriptionPayViewModel.this.uiHandler.post(new Runnable() {
                                    public void run() {
                                        if (!AnchorSubscriptionPayViewModel.this.isDestroyed) {
                                            if (result == 1 && (data instanceof AnchorSubVipInfo)) {
                                                consumer.accept((AnchorSubVipInfo) data);
                                            } else {
                                                consumer.accept((AnchorSubVipInfo)null);
                                            }
                                        }
                                    }
                                });
                        }
                    }
                });
        HttpClient.getInstance().sendRequest(apiRequestMessage);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Pending tasks are dropped first, and any task posted after this still sees isDestroyed
        // set and returns without reporting.
        this.uiHandler.removeCallbacksAndMessages(null);
        this.isDestroyed = true;
    }
}
