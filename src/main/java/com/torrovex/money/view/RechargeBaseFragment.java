/*
 * Base for native recharge fragments. It turns the PayCallback and RechargeRefreshCallback
 * callbacks for loading, success, failure and refresh into view updates or calls on
 * resultListener. rechargeFragmentHelper must be assigned before onViewCreated, which calls
 * loadCachedOrders on it without a null check, and onResume asks it for a delayed refresh. The
 * fragment registers itself on the default EventBus in onCreate. In onDestroy it unregisters
 * itself and the presenter, releases the presenter's dialogs and handler, and drops both
 * listeners.
 */
package com.torrovex.money.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.live.activity.classload.BaseActivity;
import com.app.pay.PayCallback;
import com.app.payment.RechargeResultEvent;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.torrovex.money.RechargePresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.atomic.AtomicBoolean;

import app.billing.CreateOrderData;
import de.greenrobot.event.EventBus;
import app.callback.ParamHolder;

public abstract class RechargeBaseFragment extends BaseFra implements RechargeRefreshCallback, PayCallback {
    public AtomicBoolean pendingFlag;
    public RechargePresenter rechargeFragmentHelper;

    public View contentView;
    public View loadingView;
    public TextView loadingText;
    public String productId;
    public String payChannel;

    public RechargeBaseFragment() {
        pendingFlag = new AtomicBoolean(false);
        contentView = null;
        loadingView = null;
        loadingText = null;
        // Back closes the innermost layer. An open second page is popped; otherwise a hosting
        // RechargeDialogFragment is dismissed; otherwise the host activity is finished if it is a
        // BaseActivity.
        backClickListener = new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (pageListener != null && pageListener.isOpenSecondfrag()) {
                    getFragmentManager().popBackStack();
                    pageListener.setOpenSecondfrag(false);
                } else {
                    if (isActivityAlive()) {
                        // The dialog is reached through the parent LMDialogFragment's proxy field;
                        // any other parent falls through to the activity checks.
                        if (getParentFragment() != null && getParentFragment() instanceof LMDialogFragment && ((LMDialogFragment) getParentFragment()).proxy instanceof RechargeDialogFragment) {
                            RechargeDialogFragment dialogFragment = (RechargeDialogFragment) ((LMDialogFragment) getParentFragment()).proxy;
                            dialogFragment.dismiss();
                        } else if (getHostActivity() instanceof RechargActivity) {
                            ((RechargActivity) getHostActivity()).finish();
                        } else if (getHostActivity() instanceof BaseActivity) {
                            getHostActivity().finish();
                        }
                    }
                }
                // The click is reported to the Sensors Data SDK on every path.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    // leaves all fields uninitialized
    public RechargeBaseFragment(int unused) {
    }

    public interface RechargeResultListener {
        void onRecharegeFaild(int code, String msg);

        void onRefreshGoldSuccess(int diamond);

        void openFirstRecharge(String countDown);

        void onRechargeSuccess(int payGold, int addGold);

        void onOpenH5(String url, int goldenCard);

        boolean isShowFirstRechargeTimeGift();

        void onSuccessDismiss();

        void openFirstRechargeTimeGift();
    }

    public RechargActivity.PageListener pageListener;
    public RechargeResultListener resultListener;


    /**
     * Pushes the current account's gold count to the result listener; nothing happens once
     * onDestroy has cleared it.
     */
    @Override
    public void refreshData() {
        if (resultListener != null) {
            resultListener.onRefreshGoldSuccess(AccountManager2.instance.getCurrentAccount().goldCount);
        }
    }

    public View.OnClickListener backClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rechargeFragmentHelper.loadCachedOrders();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rechargeFragmentHelper != null) {
            rechargeFragmentHelper.delayRefresh();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rechargeFragmentHelper != null) {
            if (rechargeFragmentHelper.vipUpgradeDialog != null) {
                rechargeFragmentHelper.vipUpgradeDialog.release();
            }
            // The presenter is unregistered separately from this fragment. Its pay callback is
            // cleared and its handler's pending messages removed, so no payment result or delayed
            // refresh reaches this destroyed fragment.
            EventBus.getDefault().unregister(rechargeFragmentHelper);
            if (rechargeFragmentHelper.payCallback != null) {
                rechargeFragmentHelper.payCallback = null;
            }
            if (rechargeFragmentHelper.handler != null) {
                rechargeFragmentHelper.handler.removeCallbacksAndMessages(null);
            }
            if (rechargeFragmentHelper.vipServiceDialog != null) {
                rechargeFragmentHelper.vipServiceDialog.dismiss();
            }
            if (rechargeFragmentHelper.rechargeTipsDialog != null) {
                rechargeFragmentHelper.rechargeTipsDialog.dismiss();
            }
        }
        if (pageListener != null) {
            pageListener = null;
        }
        if (resultListener != null) {
            resultListener = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onLoading(boolean start, String message) {
        if (loadingView != null) {
            // true shows the overlay and false hides it; the message text is set either way.
            loadingView.setVisibility(start ? View.VISIBLE : View.GONE);
        }
        if (loadingText != null) {
            loadingText.setText(message);
        }
    }


    @Override
    public final void onRechargeFail(String orderId, boolean showNetIsBusy, int errorCode, String message) {
        if (resultListener != null) {
            resultListener.onRecharegeFaild(errorCode, message);
        }
    }

    /**
     * Forwards the paid and total gold counts; the order data and parameter holder go no further
     * unless a subclass overrides this.
     */
    @Override
    public void onRechargeSuccess(int payGoldCount, int totalGoldCount,
                                  CreateOrderData createOrderData, ParamHolder paramHolder) {
        if (resultListener != null) {
            resultListener.onRechargeSuccess(payGoldCount, totalGoldCount);
        }
    }

    /**
     * greenrobot EventBus 2 finds subscribers by methods named onEvent…, and register throws for a
     * class with none. This empty main-thread handler lets register(this) in onCreate succeed, and
     * subclasses can override it to react to results.
     */
    public void onEventMainThread(RechargeResultEvent event) {
    }
}
