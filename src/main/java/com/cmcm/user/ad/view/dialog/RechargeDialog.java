/*
 * Builds a bottom-anchored recharge dialog that offers up to five purchasable coin items and, when
 * ads are allowed, an extra item for watching an ad, then passes purchases to a pay manager. The
 * constructor finds the views and starts loading. It either registers with the ad presenter and
 * requests an ad, or picks the normal layout and loads product info from the cache or a network
 * query. Loaded info lands in `product`, and showProduct binds it to the item views. Pay and ad
 * callbacks post their UI work to MainThreadHandler and return early once `closed` is set or the
 * activity is gone.
 */
package com.cmcm.user.ad.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.common.http.HttpManager;
import com.app.common.run.MainThreadHandler;
import com.cm.kinfoc.BaseTracerImpl;
import com.cmcm.GlobalEnv;
import com.torrovex.money.view.RechargActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.user.account.AccountActionUtil;
import com.app.user.account.AccountManager2;
import com.cmcm.user.ad.presenter.UnityAdPresenter;
import com.cmcm.user.ad.presenter.bo.StartAdBO;
import com.cmcm.user.dialog.CashDialog;
import com.cmcm.user.dialog.FeedbackDialog;
import com.cmcm.user.dialog.GuidePaypalToBrowserDialog;
import com.cmcm.util.CloudConfigDefine;
import app.config.remote.RemoteConfig;
import com.torrovex.cmvideo.chat.LiveRechargeManager;
import com.torrovex.cmvideo.chat.LiveRechargeManager$1;
import com.torrovex.video.chat.view.ChargeContentView;
import com.torrovex.video.chat.view.ChargeUnityView;
import com.torrovex.money.BasePayMgr;
import com.torrovex.money.GPPayMgr;
import com.torrovex.money.util.Commodity;
import com.torrovex.money.util.IabResult;
import com.torrovex.money.util.ProductInfo;
import com.torrovex.money.util.QueryCommoditysMessage;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RechargeDialog implements View.OnClickListener, UnityAdPresenter.UnityAdInterface, BasePayMgr.UICallback {
    /**
     * Created once in the constructor; show2 and dismiss check it for null before use.
     */
    public Dialog dialog = null;
    Activity activity = null;

    private View progressView = null;
    private View rechargeContainer = null;
    private ViewGroup normalContentContainer = null;
    private ViewGroup adContentContainer = null;
    TextView coinsText = null;
    private TextView topUpWayText = null;
    private TextView noticeText = null;
    private TextView tipText = null;
    private ImageView backButton = null;
    private ImageView feedbackButton = null;
    ChargeUnityView unityAdView = null;

    private List<ChargeContentView> contentViews = new ArrayList<ChargeContentView>();
    ProductInfo product = null;
    BasePayMgr payManager = null;
    private LiveRechargeManager rechargeManager = null;

    Timer countDownTimer = null;

    TimerTask countDownTask = null;

    BeforeRechargeDialog beforeRechargeDialog = null;

    AfterRechargeDialog afterRechargeDialog = null;

    /**
     * While true, onPurchaseResult and onPayInitFinished post no UI work.
     */
    boolean closed = false;

    /**
     * Until showProduct sets this, setProgressVisible changes nothing, so neither the progress
     * view nor the recharge container is toggled before products arrive.
     */
    private boolean productShown = false;
    boolean adEnabled = false;
    String source = "";

    public DialogInterface.OnDismissListener onDismissListener = null;

    private Handler handler = new RechargeHandler(this);

    GuidePaypalToBrowserDialog paypalGuideDialog;

    /**
     * Seeded from the ad status countdown each time updateAdStatus starts a new timer.
     */
    long adCountDownRemaining;

    /**
     * Hides the progress view whatever the argument and whatever productShown is, unlike
     * setProgressVisible.
     */
    public final void hideProgress(boolean needShowContent) {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    CashDialog cashDialog;
    /**
     * Views are looked up before loadAdOrProducts because a cached product list is shown at once,
     * and setupContentViews and showProduct need the containers and text views.
     */
    public RechargeDialog(Activity context, String from, boolean adEnabled) {
        this.activity = context;
        this.source = from;
        this.adEnabled = adEnabled;

        // A theme id of 0 gives the context's default dialog theme.
        dialog = new Dialog(context, 0);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.uplive_recharge_layout);
        // Taps outside the window do not close the dialog; only back, feedback or dismiss() do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DismissListener(this));

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.recharge_dialog_anim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With the attributes below, the window spans the full width, is as tall as its content
        // and sits on the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setBackgroundDrawableResource(R.drawable.recharge_bg);
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        backButton = (ImageView)dialog.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        feedbackButton = (ImageView)dialog.findViewById(R.id.img_feedback);
        feedbackButton.setOnClickListener(this);

        rechargeContainer = dialog.findViewById(R.id.container_recharge);

        progressView = dialog.findViewById(R.id.layout_recharge_progress);
        tipText = (TextView)dialog.findViewById(R.id.txt_recharge_tip);
        noticeText = (TextView)dialog.findViewById(R.id.txt_notice);

        coinsText = (TextView) dialog.findViewById(R.id.my_coins);
        // Shows the coin count already held in the account info; refreshBalance requests newer
        // account data.
        int coinsCount = AccountManager2.getInstance().getAccountInfo().coins;
        coinsText.setText(String.valueOf(coinsCount));

        topUpWayText = (TextView)dialog.findViewById(R.id.top_up_way_txt);
        // Only a remote value of exactly 1 shows the top-up-way link; the default 0 hides it.
        if (1 == RemoteConfig.getInt(0, "recharge_channels", "recharge_channels_type")) { // 此功能默认 关闭
            topUpWayText.setVisibility(View.VISIBLE);
        } else {
            topUpWayText.setVisibility(View.GONE);
        }

        topUpWayText.setOnClickListener(this);

        normalContentContainer = (ViewGroup)dialog.findViewById(R.id.layout_recharge_content);
        adContentContainer = (ViewGroup)dialog.findViewById(R.id.layout_recharge_content_ad);

        setProgressVisible(true);

        rechargeManager = new LiveRechargeManager();
        loadAdOrProducts();

        // The pay manager gets the progress view, this object as its UI callback, and the handler.
        // It is initialised before being bound to the activity.
        payManager = new GPPayMgr(2, progressView, this, handler);
        payManager.init();
        payManager.bindActivity(context);
    }
    
    @Override
    public final void setProgressVisible(boolean visible) {
        if (productShown) {
            if (progressView != null) {
                progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
            if (rechargeContainer != null) {
                // INVISIBLE rather than GONE keeps the container's space in the layout while the
                // progress view shows.
                rechargeContainer.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    @Override
    public final void onPurchaseResult(boolean succ, IabResult iabResult, int code, String infoLink) {
        // Results that arrive after closing or without an activity are dropped.
        if (closed || activity == null) {
            return;
        }
        
        // The result is handled on the main thread, whatever thread delivered it.
        MainThreadHandler.post(new PayResultRunnable(this, succ, iabResult));
    }

    /** The balance is read again from the account; the manager's estimate is not shown. */
    @Override
    public final void updateCoins(int coins) {
        refreshBalance();
    }

    /** A failed store set-up shows the pay-init-failed dialog. */
    @Override
    public final void onPayInitFinished(boolean succ, int errId, int subErrId, String infoLink) {
        // Success needs no UI; only a failure with the dialog still open shows the failure dialog.
        if (succ || closed || activity == null) {
            return;
        }
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                showPayInitFailedDialog();
            }
        });
    }

    /**
     * Posting lets pay code on any thread request a toast.
     */
    public final void showErrorToast(int resID) {
        MainThreadHandler.post(new ShowErrorToastRunnable(this, resID));
    }

    final void showProduct() {
        // The flag is set before setProgressVisible(false), so that call really hides the progress
        // view and reveals the items.
        productShown = true;
        setProgressVisible(false);
        if (product == null) {
            return;
        }

        ProductInfo info = product;
        if (info != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Only content type 2 can show the tip. It also needs a supported account region, the
            // tip switched on, and both tip text and link non-empty.
            switch (info.contentType) {
                case 2:
                    String value = AccountManager2.getInstance().getAccountInfo().countryCode;
                    if (GlobalEnv.isSupportedRegion(value) && CloudConfigDefine.isRechargeTipEnabled()
                            && !TextUtils.isEmpty(CloudConfigDefine.getRechargeTipText())
                            && !TextUtils.isEmpty(CloudConfigDefine.getRechargeTipLink())) {
                        String content = CloudConfigDefine.getRechargeTipText();
                        String link = Commons.buildUrl(CloudConfigDefine.getRechargeTipLink());
                        SpannableString spannableString = new SpannableString(content);
                        // The underline spans the whole tip text, from 0 to its length.
                        spannableString.setSpan(new UnderlineSpan(), 0, content.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (tipText != null) {
                            tipText.setText(spannableString);
                            tipText.setVisibility(View.VISIBLE);
                            // Tapping the tip hands the built link to CopyLinkClickListener.
                            tipText.setOnClickListener(new CopyLinkClickListener(this, link));
                            new BaseTracerImpl("kewl_payment_twshow")
                                    .set("source", 3)
                                    .report();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        List<Commodity> list = product.commodities;
        // An empty or null commodity list, or a finishing activity, leaves the notice text and
        // item views untouched.
        if (list == null || list.isEmpty() || activity.isFinishing()) {
        } else {
            // Notice type 1 selects recharge_desc; any other value selects recharge_desc_1.
            if (product.noticeType == 1) {
                noticeText.setText(activity.getString(R.string.recharge_desc));
            } else {
                noticeText.setText(R.string.recharge_desc_1);
            }

            bindProductItems();
        }
    }

    public final void refreshBalance() {
        // Refreshes the current account; AccountRefreshCallback receives the outcome.
        AccountActionUtil.refreshAccountInfo(AccountManager2.getInstance().getCurrentAccount(), new AccountRefreshCallback(this));
    }

    private void bindProductItems() {
        // View i gets commodity i; views beyond the number of commodities are left unbound.
        for (int index = 0; index < contentViews.size() && index < product.commodities.size(); index ++) {
            // Each listener keeps its index, which matches the position of the commodity bound to
            // that view.
            contentViews.get(index).setOnClickListener(new ContentItemClickListener(this, index));
            ChargeContentView view = contentViews.get(index);
            if (view != null) {
                view.setupView(product.commodities.get(index));
            }
        }
    }

    /**
     * Calling this while the dialog is already showing does nothing, so repeated calls show it
     * once.
     */
    public final void show2() {
        if (dialog == null) {
            return;
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                dismiss();
                break;
            case R.id.ad_item:
                // If the ad view is missing or its ad is not ready, the user gets a wait toast and
                // no pre-recharge dialog opens.
                if (unityAdView == null || !unityAdView.getAdStatus()) {
                    if (activity != null) {
                        Toast.makeText(activity, R.string.wait_for_ads, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                beforeRechargeDialog = new BeforeRechargeDialog(activity, source, 1);
                if (!activity.isFinishing()) {
                    // The ad event is reported only when the pre-recharge dialog is actually
                    // shown, not when the activity is finishing.
                    beforeRechargeDialog.show();
                    UnityAdPresenter.reportAdEvent(source, 2);
                }
                break;
            case R.id.img_feedback:
                // The recharge dialog is closed before the feedback dialog opens over the same
                // activity.
                dismiss();

                //跳转到反馈
                final FeedbackDialog feedbackDialog = new FeedbackDialog(activity);
                feedbackDialog.setSource(1, "recharge_feedback");
                feedbackDialog.show();
                break;
            case R.id.top_up_way_txt:
                RechargActivity.launch(activity, 101, 0);
                break;
        }
    }

    /**
     * Forwards the host's activity results to the pay manager; it does nothing while no manager
     * exists.
     */
    public final void handlePayActivityResult(int reqCode, int resultCode, Intent data) {
        if (payManager != null) {
            payManager.handleActivityResult(reqCode, resultCode, data);
        }
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // 判断是否需要显示广告，由此来决定是通过请求拉取产品信息
    public final void loadAdOrProducts() {
        // The ad path needs both the constructor flag and a remote value of 1; otherwise the
        // normal layout is set up and products load at once. The ad branch does not set up content
        // views here.
        if (adEnabled && RemoteConfig.getInt(0, "freecoins_button",
                "button_display") == 1) {
            // 初始化广告
            UnityAdPresenter.getInstance().setAdInterface(this);

            // 加载广告
            UnityAdPresenter.getInstance().requestAd(new AdCallback(this));
        } else {
            setupContentViews(false);
            loadProducts();
        }
    }

    final void setupContentViews(boolean showAd) {
        // Clearing first keeps the list at five views even if this runs more than once.
        contentViews.clear();
        // The ad layout and the normal layout each provide five item views, but only the ad layout
        // wires the ad item's clicks to this listener.
        if (showAd) {
            adContentContainer.setVisibility(View.VISIBLE);
            normalContentContainer.setVisibility(View.GONE);
            unityAdView = (ChargeUnityView) dialog.findViewById(R.id.ad_item);
            unityAdView.setClickable(true);
            unityAdView.setOnClickListener(this);
            contentViews.add((ChargeContentView) dialog.findViewById(R.id.first_item_ad));
            contentViews.add((ChargeContentView) dialog.findViewById(R.id.second_item_ad));
            contentViews.add((ChargeContentView) dialog.findViewById(R.id.third_item_ad));
            contentViews.add((ChargeContentView) dialog.findViewById(R.id.forth_item_ad));
            contentViews.add((ChargeContentView) dialog.findViewById(R.id.fifth_item_ad));
        } else {
            adContentContainer.setVisibility(View.GONE);
            normalContentContainer.setVisibility(View.VISIBLE);
            contentViews.add((ChargeContentView) dialog.findViewById(R.id.first_item));
            contentViews.add((ChargeContentView) dialog.findViewById(R.id.second_item));
            contentViews.add((ChargeContentView) dialog.findViewById(R.id.third_item));
            contentViews.add((ChargeContentView) dialog.findViewById(R.id.forth_item));
            contentViews.add((ChargeContentView) dialog.findViewById(R.id.fifth_item));
        }
    }

    final void loadProducts() {
        // A cached product list is shown synchronously; otherwise a query is sent and the result
        // arrives later.
        ProductInfo info = rechargeManager.cachedProductInfo;
        if (info != null) {
            product = info;
            showProduct();
        } else {
            LiveRechargeManager manager = rechargeManager;
            Handler queryHandler = handler;
            // The query callback wraps the recharge manager and the handler. Message 101 is queued
            // on the handler before the HTTP request is sent.
            QueryCommoditysMessage message = new QueryCommoditysMessage(new LiveRechargeManager$1(manager, queryHandler), true);
            queryHandler.sendEmptyMessage(101);
            HttpManager.getInstance().send(message);
        }
    }

    // Restarts the countdown shown on the ad item while the ad is not available yet
    void updateAdStatus(StartAdBO bo) {
        // Without an ad view there is nothing to update, and any running countdown is left as it
        // is.
        if (unityAdView != null) {
            // The old timer is cancelled first so that at most one countdown runs.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Status 0 marks the ad unavailable and starts a countdown from bo.countDown; any
            // other status marks it available at once.
            if (bo.status == 0) {
                unityAdView.setAdAvailable(false);
                adCountDownRemaining = bo.countDown;
                countDownTimer = new Timer("AD_COUNT_DOWN");
                countDownTask = new AdCountDownTask(this);
                // The task runs at once and then every 1000 ms on the timer's own thread, not the
                // main thread.
                countDownTimer.scheduleAtFixedRate(countDownTask, 0L, 1000L);
            } else {
                unityAdView.setAdAvailable(true);
            }
        }
    }

    /**
     * True only when the guide is enabled and its config string is non-empty.
     */
    static boolean shouldShowPaypalGuide() {
        return CloudConfigDefine.isPaypalBrowserGuideEnabled()
                && !TextUtils.isEmpty(CloudConfigDefine.getPaypalBrowserGuideConfig());
    }

    void showPaypalGuideDialog() {
        // The guide dialog is created only for a live activity, neither finishing nor destroyed.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            paypalGuideDialog = new GuidePaypalToBrowserDialog(activity);
            paypalGuideDialog.showDialog();
        }
    }

    void showPayInitFailedDialog() {
        // Builds the failure dialog from its layout, shows the reason area with its explanation,
        // keeps it in cashDialog and attaches PayInitFailedListener before showing it.
        CashDialog failedDialog = new CashDialog(activity);
        failedDialog.setLayout(R.layout.dlg_pay_init_failed);
        ((TextView) failedDialog.findView(R.id.cash_title)).setText(R.string.init_pay_failed_title);
        View reasonArea = failedDialog.findView(R.id.area_reason);
        TextView reasonText = (TextView) failedDialog.findView(R.id.id_withdraw_reason);
        reasonArea.setVisibility(View.VISIBLE);
        reasonText.setText(R.string.init_pay_failed_explainion);
        cashDialog = failedDialog;
        cashDialog.listener = new PayInitFailedListener(this);
        cashDialog.showDialog();
    }

    @Override
    public final void onPayStateChanged(boolean isStart, String errMsg) {
        // Only the start of a pay operation posts the progress runnable; the end, and its error
        // message, are ignored here.
        if (!isStart) {
            return;
        }
        MainThreadHandler.post(new ShowAdProgressRunnable(this));
    }

    @Override
    public final void muteAudio() {
        // Volume 0 on both channels silences the live player, if there is one.
        setVolume(0, 0);
    }

    @Override
    public final void onAdReady(boolean payEnable) {
        // Full volume is restored on both channels once the ad reports ready.
        setVolume(1, 1);
        if (unityAdView != null) {
            MainThreadHandler.post(new AdReadyRunnable(this));
        }

        // When payment is enabled the reward is queried through AdVolumeCallback. Otherwise the
        // content is shown on the main thread and result 1 is reported.
        if (payEnable) {
            UnityAdPresenter.getInstance().queryReward(new AdVolumeCallback(this));
        } else {
            MainThreadHandler.post(new ShowContentRunnable(this));
            UnityAdPresenter.reportAdResult(1, "");
        }
    }

    @Override
    public final void onAdError(UnityAds.UnityAdsError error) {
        // Restores full volume and reports result 2, with the error's name and text joined into
        // one description.
        setVolume(1, 1);
        String description = "name : " + error.name() + ", toString : " + error.toString();
        UnityAdPresenter.reportAdResult(2, description);
    }

    private void setVolume(float left, float right) {
        if (activity == null) {
            return;
        }

        // Volume only changes when the host is a LiveVideoPlayerActivity with a live player; for any
        // other activity it is a no-op.
        if (activity instanceof LiveVideoPlayerActivity) {
            // The player holder can be null, and then nothing is changed.
            KewlPlayerVideoHolder holder = ((LiveVideoPlayerActivity)activity).playerFragment.playerHolder;
            if (holder != null) {
                holder.setVolume(left, right);
            }
        }
    }
}
