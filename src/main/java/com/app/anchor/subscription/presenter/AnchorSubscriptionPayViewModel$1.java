/*
 * Receives the subscription page result and, on the main thread, turns it into one chosen price
 * gear for the consumer. A success carrying page data lazily creates the controller shared with
 * the view model. It then asks that controller to query store products for the page's gear list,
 * and when the query answers, it picks the first gear and a payment method for it. Any other
 * result shows a network-error toast. The view model's isDestroyed flag is checked before posting,
 * inside the posted task and in the product callback, so nothing reaches the consumer after
 * onCleared.
 */
package com.app.anchor.subscription.presenter;

import android.webkit.ValueCallback;

import androidx.core.util.Consumer;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.anchor.subscription.bean.AnchorSubPageInfo;
import com.app.anchor.subscription.bean.AnchorSubPaymentInfo;
import com.app.anchor.subscription.controller.AnchorSubPayController;
import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AnchorSubscriptionPayViewModel$1 implements ResultCallback {
    /**
     * The view model supplies the shared state read and written here (controller, activity,
     * handler, flag). The consumer receives the chosen gear or null.
     */
    final AnchorSubscriptionPayViewModel viewModel;
    final Consumer consumer;

    public AnchorSubscriptionPayViewModel$1(AnchorSubscriptionPayViewModel viewModel, Consumer consumer) {
        this.viewModel = viewModel;
        this.consumer = consumer;
    }

    @Override
    public void onResult(
        int result, final Object data)
    {
        // Skipping the post avoids queuing work for a cleared view model. The check is repeated
        // inside the task because onCleared may run between the post and its execution.
        if (viewModel.isDestroyed) {
            return;
        }
        viewModel.uiHandler.post(new Runnable() {
                public void run() {
                    if (viewModel.isDestroyed) {
                        return;
                    }
                    if (result == 1 && (data instanceof AnchorSubPageInfo)) {
                        AnchorSubPageInfo anchorSubPageInfo = (AnchorSubPageInfo)data;
                        // This is the same lazy creation as in purchase, so whichever path runs
                        // first builds the controller and both then reuse it.
                        if (viewModel.controller == null) {
                            viewModel.controller = new AnchorSubPayController(viewModel.activity, viewModel.anchorId, viewModel.supportFrom);
                            viewModel.controller.bindLifecycle(viewModel.lifecycle);
                        }
                        AnchorSubPayController payController = viewModel.controller;
                        List list = anchorSubPageInfo.list;
                        ValueCallback<Boolean> productsCallback = new ValueCallback<Boolean>() {
                                public void onReceiveValue(Boolean controller) {
                                    if (viewModel.isDestroyed) {
                                        return;
                                    }
                                    List<AnchorSubGearInfo> list = anchorSubPageInfo.list;
                                    AnchorSubGearInfo gearInfo = null;
                                    Map<Integer, AnchorSubPaymentInfo> paymentMap = null;
                                    // If the page has no gears, or the first gear has no payment
                                    // map, gearInfo or paymentMap stays null and the consumer
                                    // below is not called at all.
                                    if (list != null) {
                                        if (!anchorSubPageInfo.list.isEmpty()) {
                                            gearInfo = (AnchorSubGearInfo)anchorSubPageInfo.list.get(0);
                                            paymentMap = gearInfo.paymentMap;
                                        }
                                    }
                                    if (gearInfo != null && paymentMap != null) {
                                        int i = AccountManager2.instance.getAccount().level;
                                        boolean isSelected = false;
                                        // Prefer payment type 3 when the user's level allows it, else fall back to type 12
                                        AnchorSubPaymentInfo subPaymentInfo = paymentMap.get(3);
                                        // Example: at account level 10, a type 3 entry with
                                        // primaryValue 15 fails this test, so type 12 is tried; at
                                        // level 20, type 3 would be kept.
                                        if (subPaymentInfo != null && i >= subPaymentInfo.primaryValue) {
                                            gearInfo.selectedPayment = subPaymentInfo;
                                            isSelected = true;
                                        }
                                        if (!isSelected) {
                                            subPaymentInfo = (AnchorSubPaymentInfo)paymentMap.get(12);
                                            if (subPaymentInfo != null) {
                                                gearInfo.selectedPayment = subPaymentInfo;
                                                isSelected = true;
                                            }
                                        }
                                        if (isSelected) {
                                            consumer.accept(gearInfo);
                                        } else {
                                            // Null means the first gear has neither a type 3 entry
                                            // the level allows nor any type 12 entry.
                                            consumer.accept((AnchorSubGearInfo)null);
                                        }
                                    }
                                }
                            };
                        // The cast requires the page's list to be an ArrayList of gears.
                        payController.queryGpProducts((ArrayList<AnchorSubGearInfo>)list, productsCallback);
                        return;
                    }
                    // This is reached for any result other than 1, or for data that is not page
                    // info.
                    ToastUtils.showToastResId(viewModel.activity, R.string.net_err, 0);
                }
            });
    }
}
