/*
 * Shows a bottom-anchored recharge sheet that lists purchasable items and hands purchases to a
 * store payment manager. The constructor builds the window and collects five item views. It then
 * either shows product info that rechargeManager.b already holds or sends a commodity query that
 * carries the shared handler. showCommodities marks products as loaded, and only after that do
 * progress calls switch between the progress view and the item container. Payment events come back
 * through the UICallback methods: a successful purchase sets purchased, after which
 * setProgressVisible does nothing, and a failed store set-up opens an explanation dialog.
 */
package com.torrovex.cmvideo.chat.view;

import com.torrovex.video.chat.view.ChargeContentView;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.common.http.HttpManager;
import com.app.common.run.MainThreadHandler;
import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.dialog.CashDialog;
import com.cmcm.user.dialog.FeedbackDialog;
import com.facebook.appevents.AppEventsLogger;
import com.torrovex.cmvideo.chat.LiveRechargeManager;
import com.torrovex.cmvideo.chat.LiveRechargeManager$1;
import com.torrovex.money.BasePayMgr;
import com.torrovex.money.GPPayMgr;
import com.torrovex.money.util.IabResult;
import com.torrovex.money.util.Commodity;
import com.torrovex.money.util.ProductInfo;
import com.torrovex.money.util.QueryCommoditysMessage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class RechargeDialog implements View.OnClickListener, BasePayMgr.UICallback {


    public Dialog dialog = null;
    Activity activity = null;
    ProductInfo productInfo = null;
    BasePayMgr payMgr = null;
    private View progressView = null;
    AppEventsLogger eventLogger = null;
    TextView myCoinsView = null;
    private TextView noticeView = null;
    private View containerView;
    /**
     * Set only by a successful onPurchaseResult and never cleared, so from then on
     * setProgressVisible ignores every request.
     */
    boolean purchased = false;
    /**
     * Gates updateProgress: until showCommodities sets it, calls to a(boolean) change no
     * visibility.
     */
    private boolean productsLoaded = false;
    public DialogInterface.OnDismissListener dismissListener = null;
    /**
     * Filled once by initChargeViews with five item views in layout order; index i is paired with
     * the commodity at index i in showCommodities.
     */
    private List<ChargeContentView> chargeViews = new ArrayList<ChargeContentView>();

    /**
     * The same handler instance is passed to the commodity query and to the pay manager.
     */
    private Handler handler = new k(this);

    LiveRechargeManager rechargeManager;

    public RechargeDialog(Activity ctx) {
        activity = ctx;
        rechargeManager = new LiveRechargeManager();
        dialog = new Dialog(ctx, 0);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uplive_recharge_layout);
        // Outside taps don't close the sheet; the back and feedback buttons and dismiss() do.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnDismissListener(new n(this));

        Window win = dialog.getWindow();
        win.setWindowAnimations(R.style.recharge_dialog_anim);
        WindowManager.LayoutParams params = win.getAttributes();
        win.setGravity(Gravity.BOTTOM);
        win.setBackgroundDrawableResource(R.drawable.recharge_bg);
        // Zero offsets with MATCH_PARENT width keep the sheet flush with the bottom edge across
        // the full window width.
        params.x = 0;
        params.y = 0;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        win.setAttributes(params);

        dialog.findViewById(R.id.back).setOnClickListener(this);
        ((TextView) dialog.findViewById(R.id.feedback)).setOnClickListener(this);

        containerView = dialog.findViewById(R.id.recharge_container);
        myCoinsView = (TextView) dialog.findViewById(R.id.my_coins);
        // The balance text is set only when an account exists; otherwise the view keeps its layout
        // text.
        AccountInfo user = AccountManager2.getInstance().getCurrentAccount();
        if (user != null) {
            myCoinsView.setText(String.valueOf(user.p));
        }
        noticeView = (TextView) dialog.findViewById(R.id.notice);

        progressView = dialog.findViewById(R.id.layout_recharge_progress);

        initChargeViews(dialog);

        // productsLoaded is still false at this point, so this call changes no visibility.
        a(true);
        // A non-null value here is shown straight away and the network query is skipped.
        ProductInfo productInfo = rechargeManager.b;
        if (productInfo != null) {
            this.productInfo = productInfo;
            showCommodities();
        } else {
            // query the commodity list, the handler is told that loading started
            QueryCommoditysMessage message = new QueryCommoditysMessage(new LiveRechargeManager$1(rechargeManager, handler), true);
            handler.sendEmptyMessage(101);
            HttpManager.a().a(message);
        }

        // The pay manager receives progressView, this dialog as its UICallback, and the shared
        // handler.
        payMgr = new GPPayMgr(2, progressView, this, handler);
        if (payMgr != null) {
            payMgr.init();
            payMgr.bindActivity(activity);
        }
    }

    /**
     * Called only from onPayInitFinished on failure; it reuses CashDialog's layout and reveals its
     * reason area to explain the failed store set-up.
     */
    void showInitPayFailedDialog() {
        CashDialog cashDialog = new CashDialog(activity);
        cashDialog.a();
        ((TextView) cashDialog.a(R.id.cash_title)).setText(R.string.init_pay_failed_title);
        View reasonArea = cashDialog.a(R.id.area_reason);
        TextView reasonView = (TextView) cashDialog.a(R.id.id_withdraw_reason);
        reasonArea.setVisibility(View.VISIBLE);
        reasonView.setText(R.string.init_pay_failed_explainion);
        cashDialog.d = new p(this, cashDialog);
        cashDialog.b();
    }

    /**
     * Hides the progress view without checking productsLoaded, unlike updateProgress.
     */
    public final void a() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Posts a task built from length to MainThreadHandler, then logs a purchase event for each
     * commodity whose id equals commodityId, ignoring case.
     */
    public final void a(String commodityId, int length) {
        MainThreadHandler.b(new l(this, length));

        // Created on first use and kept for later purchases.
        if (eventLogger == null) {
            eventLogger = AppEventsLogger.newLogger(BloodEyeApplication.getInstance());
        }

        // log purchase event
        if (productInfo != null) {
            List<Commodity> commoditys = productInfo.d;
            if (!TextUtils.isEmpty(commodityId) && commoditys != null && commoditys.size() > 0) {
                for (Commodity commodity : commoditys) {
                    // The loop doesn't stop at the first match, so each matching commodity logs
                    // its own event.
                    if (commodity.a.equalsIgnoreCase(commodityId)) {
                        try {
                            // If commodity.b isn't a whole-number string, e.g. "4.99", parsing
                            // throws and that commodity logs nothing.
                            int rmb = Integer.valueOf(commodity.b);
                            eventLogger.logPurchase(BigDecimal.valueOf(rmb), Currency.getInstance("USD"));
                        } catch (NumberFormatException ex) {
                        }
                    }
                }
            }
        }
    }

    public final void a(boolean bInAppRunning) {
        updateProgress(bInAppRunning);
    }

    /**
     * true shows the progress view and makes the container INVISIBLE, which keeps its space so the
     * sheet doesn't shrink; false reverses both.
     */
    private void updateProgress(boolean purchased) {
        if (productsLoaded) {
            if (progressView != null) {
                progressView.setVisibility(purchased ? View.VISIBLE : View.GONE);
            }
            if (containerView != null) {
                containerView.setVisibility(purchased ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    @Override
    public final void setProgressVisible(boolean bInAppRunning) {
        if (!purchased) {
            if (activity == null) {
                return;
            }
            MainThreadHandler.b(new m(this, bInAppRunning));
        }
    }

    @Override
    public final void onPayStateChanged(boolean isStart, String errMsg) {
    }

    @Override
    public final void updateCoins(int coins) {
    }

    /** A paid purchase closes the progress updates: purchased stops them. */
    @Override
    public final void onPurchaseResult(boolean succ, IabResult result, int code, String infoLink) {
        // A failed result leaves purchased unchanged, so progress updates keep working.
        if (succ) {
            purchased = true;
        }
    }

    /** A failed store set-up explains itself in the pay-init-failed dialog. */
    @Override
    public final void onPayInitFinished(boolean succ, int errId, int subErrId, String infoLink) {
        // The explanation is skipped when the activity is null or finishing.
        if (!succ && activity != null && !activity.isFinishing()) {
            showInitPayFailedDialog();
        }
    }

    public final void showCommodities() {
        // Set before a(false) so that this call actually hides the progress view and shows the
        // container.
        productsLoaded = true;
        a(false);

        if (productInfo != null) {
            List<Commodity> commoditys = productInfo.d;
            // When the list is null or empty, or the activity is finishing, nothing is bound and
            // the notice text stays unchanged.
            if (commoditys != null && !commoditys.isEmpty() && !activity.isFinishing()) {
                // Show commodities
                if (productInfo.c == 1) {
                    noticeView.setText(activity.getString(R.string.recharge_desc));
                } else {
                    noticeView.setText(R.string.recharge_desc_1);
                }

                // Each item view gets a click listener built with its index and is bound to the
                // commodity at that index, e.g. third_item to the element at index 2.
                for (int i = 0; i < chargeViews.size(); i++) {
                    final int length = i;
                    chargeViews.get(i).setOnClickListener(new o(this, length));

                    ChargeContentView item = chargeViews.get(i);
                    if (item != null) {
                        item.setupView(productInfo.d.get(i));
                    }
                }
            }
        }
    }

    /**
     * Collects the five item views in a fixed order; with a null dialog the list stays empty and
     * showCommodities binds nothing.
     */
    private void initChargeViews(Dialog dialog) {
        if (dialog != null) {
            ChargeContentView[] chargeViews = {
                    (ChargeContentView) dialog.findViewById(R.id.first_item),
                    (ChargeContentView) dialog.findViewById(R.id.second_item),
                    (ChargeContentView) dialog.findViewById(R.id.third_item),
                    (ChargeContentView) dialog.findViewById(R.id.forth_item),
                    (ChargeContentView) dialog.findViewById(R.id.fifth_item),
            };

            for (int i = 0, size = 5; i < size; i++) {
                this.chargeViews.add(chargeViews[i]);
            }
        }
    }

    public final void show() {
        // Repeated calls while the dialog is open do nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if (dialog != null && dialog.isShowing()) {
                    dismiss();
                }
                break;
            // Closes this sheet first, then opens a FeedbackDialog.
            case R.id.feedback:

                if (dialog != null && dialog.isShowing()) {
                    dismiss();
                }
                FeedbackDialog mFeedbackDialog = new FeedbackDialog(activity);
                mFeedbackDialog.a(1, "recharge_feedback");
                mFeedbackDialog.a();
                break;
            default:
                break;
        }
    }

    /**
     * The host activity has to forward its onActivityResult here so payMgr receives store purchase
     * results.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (payMgr != null) {
            payMgr.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Does nothing when already closed; a real dismiss triggers the listener registered in the
     * constructor.
     */
    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
