/*
 * Runs a recharge page. It loads products from a cache or the server, marks the products the
 * server confirms, and hands the results to the page's fragment. It also reacts to pay outcomes
 * through the PayCallback methods. Each callback first forwards to the optional payCallback and
 * then shows its own toasts, dialogs or refreshes. Callers must set handler, payManager and
 * activity before delayRefresh, onQuerySuccess or payOrder run, because handler and payManager are
 * used without null checks. Pushed VIP level messages update the stored account and can raise the
 * level-up dialog after closing the page's other dialogs.
 */
package com.torrovex.money;

import com.app.pay.PayConst$ServerAlias;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import app.AppGlobals;
import crypto.PairDecoder;
import com.app.ConstantStrings;
import com.app.anchor.subscription.message.AnchorSubscriptionHttpMessage;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.playground.ApiRequestMessage;
import com.app.immsg.msg.VipLevelUpdateContentMsg;
import com.app.immsg.msg.base.BaseContent;
import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.UiStringDecoder;
import com.app.pay.OrderInfo;
import com.app.pay.PayCallback;
import com.app.pay.PayController;
import com.app.pay.PayUtils;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.Marquee;
import com.app.user.dialog.LevelUpDialogController;
import com.app.util.ActionReporter;
import com.app.util.ActivityCallTracker;
import com.app.util.PermissionUtil2;
import com.app.util.AppConfig;
import com.app.view.ImageUrlHelper;
import com.app.wep2app.ZalrolinMetaTracker;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.money.cache.ProductDataManager;
import com.torrovex.money.view.RechargeFragment;
import com.torrovex.money.view.RechargeRefreshCallback;
import com.torrovex.money.view.RechargeTipsDialog;
import com.torrovex.money.view.RechargeVIPServiceDialog;
import com.torrovex.video.chat.presenter.goldcard.GoldCardData$Holder;

import app.billing.CreateOrderData;
import app.callback.ParamHolder;
import resdecode.ResourceDecoder;

import java.util.ArrayList;
import java.util.List;

public final class RechargePresenter implements PayCallback {
    /**
     * Used only by delayRefresh to post the deferred product query.
     */
    public Handler handler;
    /**
     * Guards queryProducts so that only one product request is in flight. It is set before the
     * request is sent and cleared in the response callback on both outcomes.
     */
    public boolean queryInProgress;
    public Activity activity;
    /**
     * Its orderMap supplies created-order data to payOrder, and it starts an order repair after
     * each successful query.
     */
    public PayController payManager;
    /**
     * Several methods cast this to RechargeFragment, so any object assigned here must be one.
     */
    public RechargeRefreshCallback rechargeView;
    /**
     * Optional outer listener; every PayCallback method here forwards to it first when it is set.
     */
    public PayCallback payCallback;
    /**
     * The level-up dialog is shown only while this is non-null.
     */
    public LevelUpDialogController vipUpgradeDialog;
    /**
     * Set to null again by its dismiss listener, so this field tracks at most one open tips
     * dialog.
     */
    public RechargeTipsDialog rechargeTipsDialog;
    /**
     * Passed straight to the product cache to choose whether cached data may be used.
     */
    public boolean useCache;
    /**
     * Reused while it is showing; onRechargeFail creates a new one otherwise.
     */
    public RechargeVIPServiceDialog vipServiceDialog;
    /** The order the page has picked and not yet paid; a new page starts with none. */
    public OrderInfo pendingOrder;


    /**
     * True only when an activity is set and is neither destroyed nor finishing. UI work checks it
     * first so that dialogs and toasts are not aimed at a dead window.
     */
    public final boolean isActivityValid() {
        return !(activity == null || activity.isDestroyed() || activity.isFinishing());
    }

    public final void delayRefresh() {
        // Page state is checked again when the task runs, 1500 ms later, because the page may have
        // closed during the delay.
        handler.postDelayed(() -> {
            if (rechargeView != null && isActivityValid()) {
                queryProducts();
            }
        }, 1500);
    }

    public final void queryProducts() {
        // A call made while a query is running is dropped, not queued.
        if (!queryInProgress) {
            queryInProgress = true;
            ApiRequestMessage message = new ApiRequestMessage(8, new ResultCallback() {
                @Override
                public void onResult(int code, Object data) {
                    // Code 1 means success. Any other code goes to onQueryFail, which does
                    // nothing, so a failed query only clears the flag.
                    if (code == 1) {
                        queryInProgress = false;
                        // With a null list, onQuerySuccess skips its matching loop and only pushes
                        // the current products to the view and starts the repair.
                        onQuerySuccess(null);
                    } else {
                        onQueryFail(code, null);
                        queryInProgress = false;
                    }
                }
            });
            HttpClient client = HttpClient.getInstance();
            client.send(message);
        }
    }

    public final void loadCachedOrders() {
        // Only a null data value matters here; the success flag is ignored. Null falls back to a
        // server query, and non-null data goes to the fragment.
        ProductDataManager.getInstance().loadProducts(useCache, new ProductDataManager.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onResult(boolean success, WalletData data) {
                if (data == null) {
                    queryProducts();
                }

                // When there is no view, loaded data is dropped without a query.
                if (rechargeView != null && data != null) {
                    ((RechargeFragment) rechargeView).onRechargeDataLoaded(true, data);
                }
            }
        });
    }


    /**
     * Copies every VIP field of the push into a new VipLevelInfo and stores it. It also saves the
     * push's marquee on the current account and refreshes the fragment's top info. After that it
     * decides whether to show the level-up dialog.
     */
    public void onEventMainThread(VipLevelUpdateContentMsg msg) {
        if (msg != null) {
            BaseContent.VipLevelInfo vipInfo = new BaseContent.VipLevelInfo();
            vipInfo.setVipPageUrl(msg.vipPageUrl);
            vipInfo.setVipType(msg.vipType);
            vipInfo.setVipLevel(msg.vipLevel);
            vipInfo.setVipBoderColor(msg.vipBoderColor);
            vipInfo.setVipColorEnd(msg.vipColorEnd);
            vipInfo.setVipColorStart(msg.vipColorStart);
            vipInfo.setVipUrl(msg.vipUrl);
            vipInfo.setCurrentExp(msg.vExp);
            vipInfo.setTotalExp(msg.vNextTotalExp);
            vipInfo.setMinLevel(msg.minLevel);
            vipInfo.setMaxLevel(msg.maxLevel);
            vipInfo.setCardColorStart(msg.vCardColorStart);
            vipInfo.setCardColorEnd(msg.vCardColorEnd);
            vipInfo.setMsgBorderColor(msg.vMsgBorderColor);
            vipInfo.setVipBorder(msg.vBorder);
            vipInfo.setRechargeBGColor(msg.vBgColor);
            vipInfo.setRechargeBGLeftIcon(msg.vBgLeftIcon);
            vipInfo.setRechargeBGRightIcon(msg.vBgRightIcon);
            vipInfo.setDeltaExp(msg.vDeltaExp);
            vipInfo.setPrivilegeTips(msg.vRechargeTips);
            vipInfo.setvCardMaxLevelIsSvip(msg.vCardMaxLevelIsSvip);
            // The cast requires nextPrivileges to hold an ArrayList.
            vipInfo.setNextPrivileges((ArrayList) msg.nextPrivileges);
            vipInfo.setVipExpTimes(msg.vipExpTimes);
            AccountManager2 accountManager = AccountManager2.instance;
            accountManager.setVipLevelInfo(vipInfo);

            Marquee marquee = msg.marquee;
            AccountInfo accountInfo = accountManager.getCurrentAccount();
            accountInfo.optionalRight.setMarquee(marquee);
            // Saving after setting the marquee makes the change persist beyond the in-memory
            // account.
            accountManager.saveAccount(accountInfo);

            if (rechargeView != null) {
                ((RechargeFragment) rechargeView).updateTopInfo();
            }
        }

        // The level-up path needs three things: isUpgrade must equal a decoded marker, the dialog
        // controller must exist, and the top activity's name must contain neither of two decoded
        // names.
        if (msg != null && UiStringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")).equals(msg.isUpgrade) && vipUpgradeDialog != null) {
            String pageName = ActivityCallTracker.INSTANCE.manager.getTopActivityName();
            if (!pageName.contains(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) && !pageName.contains(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                // The tips and service dialogs are closed first so the level-up dialog is not
                // stacked over them.
                if(rechargeTipsDialog != null){
                    rechargeTipsDialog.dismiss();
                }
                if(vipServiceDialog != null) {
                    vipServiceDialog.dismiss();
                }
                vipUpgradeDialog.showLevelUp(msg);
            }
        }
    }

    /**
     * The payer declined the footer's repair dialog: no repair runs, and the page's loading, if a repair had shown it,
     * is closed (judgement call: the pay controller has no repair to cancel; the loading is the only state a repair
     * leaves on the page).
     */
    public final void cancelRepair() {
        onLoading(false, null);
    }

    @Override
    public final void onLoading(boolean show, String message) {
        // With no outer callback, loading requests are dropped.
        if (payCallback == null) {
            return;
        }
        payCallback.onLoading(show, message);
    }

    @Override
    public final void onQuerySuccess(List list) {
        ProductDataManager instance = ProductDataManager.getInstance();
        WalletData walletData = instance.getProductsByPlatform(instance.paymentPlatformType);

        if (walletData != null && walletData.items != null && list != null) {
            for (OrderInfo items : (ArrayList<OrderInfo>) walletData.items) {
                if (items == null) {
                    continue;
                }
                for (CreateOrderData checkOrderSuccessData : (List<CreateOrderData>) list) {
                    if (checkOrderSuccessData == null) {
                        continue;
                    }
                    if (checkOrderSuccessData.orderId.equals(items.orderId)) {
                        items.platform = checkOrderSuccessData.price;
                        items.enabled = true;
                        // The first match wins, so later list entries with the same order id are
                        // ignored.
                        break;
                    }
                }

            }
        }
        if (rechargeView != null) {
            ProductDataManager instance1 = ProductDataManager.getInstance();
            // Products are fetched again for the view after the loop has updated the cached items.
            WalletData products = instance1.getProductsByPlatform(instance1.paymentPlatformType);
            ((RechargeFragment) rechargeView).onRechargeDataLoaded(true, products);
        }

        // The repair starts after every successful query, even when no view is attached.
        payManager.repairOrderByType(0, PayUtils.getPlatformType(), PayConst$ServerAlias.COMMON);
    }

    @Override
    public final void onQueryFail(int errCode, String reason) {

    }

    @Override
    public final void onRechargeSuccess(int rechargeType, int activityRewardCredit, CreateOrderData createOrderData, ParamHolder holder) {
        // Forwarding happens before this presenter's own toast and refresh.
        if (payCallback != null) {
            payCallback.onRechargeSuccess(rechargeType, activityRewardCredit,createOrderData,holder);
        }
        ToastUtils.showToastResId(activity, R.string.time_limit_buy_success_toast, Toast.LENGTH_SHORT);

        if (rechargeView != null) {
            rechargeView.refreshData();
        }

        try {
            // A positive numeric tag on the paid product resets the call privilege and both gold
            // card states. For example, tag "3" resets them, while "0" does not. A null or
            // non-numeric tag, or a null createOrderData, throws inside the try, so the resets are
            // skipped.
            OrderInfo product = ProductDataManager.getInstance().findProduct(ProductDataManager.getInstance().paymentPlatformType, createOrderData.orderId);
            if (product != null && Integer.parseInt(product.tag) > 0) {
                AccountManager2.instance.getCurrentAccount().callPrivilege = 0;
                GoldCardData$Holder.getInstance().setState(0);
                GoldCardData$Holder.getInstance().setTimerState(0);
            }
        } catch (Exception e) {
            // Ignore
        }
        // Runs on every successful recharge, whatever the tag check did.
        AccountManager2.instance.resetCounter();

    }

    @Override
    public final void onRepairFail(int type, String orderId) {
        if (payCallback != null) {
            payCallback.onRepairFail(type, orderId);
        }
        int toastRes = R.string.repaire_failer;
        // The failure toast shows on every repair failure, after forwarding.
        ToastUtils.showToastResId(activity, toastRes, Toast.LENGTH_SHORT);
    }

    @Override
    public final void onRepairSuccess(int count, int status) {
        if (payCallback != null) {
            payCallback.onRepairSuccess(count, status);
        }
        Activity activity = this.activity;
        // A positive status shows the success toast, resets the counter and refreshes the view.
        // Zero or a negative status only reports that there was no order. The count is only
        // forwarded.
        if (status > 0) {
            ToastUtils.showToastResId(activity, R.string.repaire_success, Toast.LENGTH_SHORT);
            AccountManager2.instance.resetCounter();
            if (rechargeView != null) {
                rechargeView.refreshData();
            }
        } else {
            ToastUtils.showToastResId(activity, R.string.repaire_no_order, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onRechargeFail(String orderId, boolean isGooglePlayPurchase, int result, String message) {
        if (payCallback != null) {
            payCallback.onRechargeFail(orderId, isGooglePlayPurchase, result, message);
        }
        Activity activity = this.activity;
        // A Google Play purchase failure never reaches the service flow. An unknown product gets a
        // failure toast, and a known one gets a cancel-pay dialog that names its order id.
        if (isGooglePlayPurchase) {
            OrderInfo product = ProductDataManager.getInstance().findProduct(ProductDataManager.getInstance().paymentPlatformType, orderId);

            if (product == null) {
                ToastUtils.showToastResId(activity, R.string.recharge_failed, Toast.LENGTH_LONG);
                return;
            }
            Showable dialog = new LMDialog.Builder<>(activity).setIdentifyId(ConstantStrings.CANCEL_PAY_DIALOG_ID).setContentView(R.layout.dialog_cancel_pay).setGestureMode(2).setOnCreateListener((LMDialogHolder, contentView) -> {
                TextView tvSkuName = (TextView) contentView.findViewById(R.id.tv_sku_name);
                if (tvSkuName != null) {
                    String productId = tvSkuName.getContext().getString(R.string.recharge_order, product.orderId);
                    tvSkuName.setText(productId);
                }
                contentView.findViewById(R.id.btn_cancel_pay).setOnClickListener(v -> ((LMDialog) LMDialogHolder).dismiss());
            }).build();
            // Report code 7010 is sent just before the cancel-pay dialog is shown.
            ActionReporter.reportCode(7010);
            dialog.show();
            return;
        }
        // Special recharge types skip the labelled block and go straight to the service flow.
        boolean specialRechargeType = RechargeBaseDialogFragment.isSpecialRechargeType();
        String successfulRechargeRep = "";
        // Leaving this block without returning continues with the VIP service flow below.
        serviceFlow:
        {
            if (!specialRechargeType) {
                ProductDataManager instance = ProductDataManager.getInstance();
                WalletData walletData = instance.getProductsByPlatform(instance.paymentPlatformType);
                // A null wallet counts as an empty title. So only a wallet with a title, combined
                // with maxRetries of 2 or 3, jumps to the service flow; for example title "X" with
                // maxRetries 3 jumps.
                if (!TextUtils.isEmpty(walletData != null ? walletData.title : "")) {
                    int maxRetries = AppConfig.getMaxRetries();
                    if (maxRetries == 2 || maxRetries == 3) {
                        break serviceFlow;
                    }
                }
                // Reached when there is no title or maxRetries is not 2 or 3. MaxRetries of 4 or a
                // VIP recharge type falls through to the service flow. Every other case ends in
                // this block, either with a tips dialog or with a failure toast.
                if (AppConfig.getMaxRetries() != 4 && !RechargeBaseDialogFragment.isVipRechargeType()) {
                    // An invalid activity or an UpLiveActivity goes straight to the failure toast.
                    if (isActivityValid() && !(activity instanceof UpLiveActivity)) {
                        String rechargeFailRep = PairDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        int logEvent = androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), rechargeFailRep);
                        // A result of 1 always returns without a toast, whether or not a tips
                        // dialog opens. Any other result falls through to the toast.
                        if (logEvent == 1) {
                            RechargeTipsDialog.RechargeResult result1 = RechargeTipsDialog.RechargeResult.FAILED;
                            // A tips dialog that is already open is left alone.
                            if (rechargeTipsDialog == null && isActivityValid()) {
                                RechargeTipsDialog tipsDialog = new RechargeTipsDialog(activity, result1);
                                rechargeTipsDialog = tipsDialog;
                                // Clearing the field on dismiss lets a later failure open a fresh
                                // dialog.
                                tipsDialog.setOnDismissListener(dialogInterface -> rechargeTipsDialog = null);
                                rechargeTipsDialog.show();
                                if (result1 == RechargeTipsDialog.RechargeResult.SUCCESS) {
                                    CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
                                    long currentTimeMillis = System.currentTimeMillis();
                                    String str4 = CrashPrefs.encryptedKey18;
                                    crashPrefs.putLong(currentTimeMillis, str4);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    ToastUtils.showToastResId(activity, R.string.recharge_failed, Toast.LENGTH_LONG);
                    return;
                }
            }
        }

        // Special types and maxRetries of 4 send a failure report. It carries the order id, the
        // result code in limit and the message in content, and has no callback.
        if (RechargeBaseDialogFragment.isSpecialRechargeType() || AppConfig.getMaxRetries() == 4) {
            AnchorSubscriptionHttpMessage message1 = new AnchorSubscriptionHttpMessage(true, 7);
            message1.page = 1;
            message1.targetId = orderId;
            message1.limit = result;
            message1.content = message;
            message1.setCallback((ResultCallback) null);
            message1.build();
            HttpClient client1 = HttpClient.getInstance();
            client1.send(message1);

        }
        // With maxRetries of 4, the toast uses the application context and the VIP service chat
        // opens. Otherwise a valid page gets the service dialog.
        if (AppConfig.getMaxRetries() == 4) {
            ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.recharge_failed, Toast.LENGTH_LONG);
            LetterChatAct.startVipServiceChat(7, activity);
        } else if (isActivityValid()) {
            // A service dialog that is already showing is not replaced.
            if (vipServiceDialog == null || !vipServiceDialog.isShowing()) {
                ProductDataManager instance = ProductDataManager.getInstance();
                WalletData products = instance.getProductsByPlatform(instance.paymentPlatformType);

                if (products != null) {
                    // The dialog shows the current product title, or an empty string when no
                    // products are cached.
                    successfulRechargeRep = products.title;
                }

                vipServiceDialog = new RechargeVIPServiceDialog(activity, 0, successfulRechargeRep);
                vipServiceDialog.show();
            }
        }
    }

    public final void payOrder(OrderInfo orderInfo) {
        // A null order or a dead page is ignored without any callback.
        if (orderInfo == null || !isActivityValid()) {
            return;
        }

        PayController vpayClient = payManager;
        String orderId = orderInfo.orderId;
        // The tracking name comes from the created-order data for this order id. It stays empty
        // when payManager holds no data for that order.
        CreateOrderData createOrderData = (CreateOrderData) vpayClient.orderMap.get(orderId);
        String trackingName = "";
        if (createOrderData != null) {
            trackingName = createOrderData.trackingName;
        }

        String allProductItemTracker = trackingName;
        // The tracking event is sent before payment starts, using the order's skuId.
        ZalrolinMetaTracker.trackEvent(allProductItemTracker, orderInfo.skuId);
        // Payment starts on the current platform with the common server alias, with the boolean
        // argument set to false.
        vpayClient.pay(orderInfo.orderId, false, PayUtils.getPlatformType(),PayConst$ServerAlias.COMMON);
    }

}
