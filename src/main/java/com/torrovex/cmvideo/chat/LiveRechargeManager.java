/*
 * Chooses which recharge screen to show and runs the product query behind it. startRecharge checks
 * cloud-config switches in module 2 in priority order. Third-party channels give a type 3
 * NewRechargeFragment, channels alone give type 1 and items alone give type 2. Otherwise the
 * products are queried over HTTP. The query result goes through message 101 to a main-looper
 * handler, which builds an ActivityRechargeFragment for itemType 1 or a RechargeFragment otherwise
 * and hands it to the listener. Call setRechargeParams before startRecharge, or the fragments get
 * 0 for source and mode.
 */
package com.torrovex.cmvideo.chat;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.app.common.http.HttpManager;
import com.cmcm.GlobalEnv;
import com.torrovex.money.view.RechargActivity;
import com.cmcm.cmlive.activity.fragment.ActivityRechargeFragment;
import com.cmcm.cmlive.activity.fragment.NewRechargeFragment;
import com.torrovex.money.view.RechargeFragment;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.util.AppsFlyerHelper;
import com.cmcm.util.FacebookHelper;
import com.drarivik.cloudconfig.deepcloudconfig.CloudConfigExtra;
import com.torrovex.money.GPBillingReporter;
import com.torrovex.money.util.ProductInfo;
import com.torrovex.money.util.QueryCommoditysMessage;

import java.util.ArrayList;

public class LiveRechargeManager implements RechargActivity.PageListener{
    /**
     * Shared and mutable. The query callback writes the query start time, end time and result, the
     * handler writes launchBeginTime, and each fragment gets this same object.
     */
    public GPBillingReporter.GPBillingUIDataContext billingContext = new GPBillingReporter.GPBillingUIDataContext();
    /**
     * This value is copied into the fragment's source field when the handler builds a page.
     */
    public int rechargeType;

    /**
     * This value is copied into the fragment's mode field when the handler builds a page.
     */
    private short entryPoint;
    private boolean fromPage;
    /**
     * Set when the Google option is clicked on a new recharge page. isOpenSecondfrag reports it and
     * setOpenSecondfrag sets or clears it.
     */
    public boolean purchaseStarted = false;

    /**
     * Stays null until createRechargeFragment runs. While it is null, the handler attaches no
     * reporter and records no launch time.
     */
    private GPBillingReporter billingReporter;
    private RechargeListener listener;

    public ActivityRechargeFragment activityFragment;
    public RechargeFragment rechargeFragment;

    /**
     * Rebuilt on every hasThirdPartChannels call. It is null whenever the third-party switch is
     * not 1.
     */
    private ArrayList<NewRechargeFragment.ChannelBean> channelList;

    public Intent intent;

    /**
     * Stamped by queryProducts only when a reporter exists. The handler reads it once and then
     * resets it to 0.
     */
    private long launchBeginTime;

    /**
     * The handler calls these on the main thread. The direct calls in startRecharge run on
     * whatever thread startRecharge is called from.
     */
    public static interface RechargeListener {
        void showLoading(boolean show);
        void showRecharge(RechargeFragment fragment);
        void showActivityRecharge(ActivityRechargeFragment fragment);
        void showNewRecharge(NewRechargeFragment fragment);
    }

    public LiveRechargeManager(RechargeListener listener, boolean fromPage, Intent intent) {
        this.listener = listener;
        this.intent = intent;
        this.fromPage = fromPage;
    }

    @Override
    public final boolean isOpenSecondfrag() {
        return purchaseStarted;
    }

    @Override
    public final void setOpenSecondfrag(boolean value) {
        purchaseStarted = value;
    }

    public final void setRechargeParams(int source, short entryPoint) {
        this.rechargeType = source;
        this.entryPoint = entryPoint;
    }

    /**
     * If listener is null, no branch does anything, not even the product query. Example:
     * channels=1 and item=0 gives type 1, channels=0 and item=1 gives type 2, and both on or both
     * off queries products.
     */
    public final void startRecharge() {
        if (listener != null) {
            listener.showLoading(true);
        }
        // Third-party channels win no matter how the other two switches are set.
        if (hasThirdPartChannels()) {
            if (listener != null) {
                listener.showLoading(false);
                NewRechargeFragment fragment = createRechargeFragment(3);
                listener.showNewRecharge(fragment);
            }
        } else {
            // Both switches are read before branching, because the item check depends on the exact
            // combination of the two.
            boolean rechargeChannelsEnabled = isRechargeChannelsEnabled();
            boolean rechargeItemEnabled = isRechargeItemEnabled();
            if (rechargeChannelsEnabled && !rechargeItemEnabled) {
                if (listener != null) {
                    listener.showLoading(false);
                    NewRechargeFragment fragment = createRechargeFragment(1);
                    listener.showNewRecharge(fragment);
                }
            } else if (rechargeItemEnabled && !rechargeChannelsEnabled) {
                if (listener != null) {
                    listener.showLoading(false);
                    NewRechargeFragment fragment = createRechargeFragment(2);
                    listener.showNewRecharge(fragment);
                }
            } else {
                if (listener != null) {
                    // queryProducts shows loading again, so this repeated call does nothing extra.
                    listener.showLoading(true);
                    queryProducts(fromPage);
                }
            }
        }
    }

    private NewRechargeFragment createRechargeFragment(int type) {
        // Each call replaces the previous reporter with a new one. It is built from
        // billingContext's current source, entry and launch fields.
        billingReporter = new GPBillingReporter(billingContext.sourceType, billingContext.entryType, billingContext.launchBeginTime, false);
        NewRechargeFragment fragment = NewRechargeFragment.newInstance(type, channelList, billingReporter);
        // Clicking Google starts the product query and sets purchaseStarted, which
        // isOpenSecondfrag then reports as true.
        fragment.onGoogleClick = new NewRechargeFragment.OnGoogleClick() {
            @Override
            public final void onClick() {
                queryProducts(fromPage);
                purchaseStarted = true;
            }
        };
        return fragment;
    }

    /**
     * if a channel available, it's highest priority.
     *
     * @return true if any third part channel available.
     */
    private boolean hasThirdPartChannels() {
        channelList = null;
        // The value defaults to 0 when the key is missing, so the channels show only when it is
        // explicitly 1.
        int show = CloudConfigExtra.getIntValue(Integer.valueOf(2), "recharge_thirdpart_channels", "show", 0);
        if (show == 1) {
            channelList = new ArrayList<>();
            addChannel("recharge_fortumo_item", "url", "10001");
            addChannel("recharge_paytm_item", "url", "10002");
            // Returns false if both URLs are empty, even when the switch is on. Control then falls
            // through to the channel and item switches.
            return !channelList.isEmpty();
        } else {
            return false;
        }
    }

    private void addChannel(String key, String element, String channel) {
        if (channelList != null) {
            // An empty or missing URL skips the channel. The ids "10001" and "10002" go into the
            // bean as its third argument.
            String url = CloudConfigExtra.getStringValue(Integer.valueOf(2), key, element, "");
            if (!TextUtils.isEmpty(url)) {
                NewRechargeFragment.ChannelBean bean = new NewRechargeFragment.ChannelBean(url, key, channel);
                channelList.add(bean);
            }
        }
    }

    private static boolean isRechargeItemEnabled() {
        // Both the cloud switch and a supported account country code are required.
        return 1 == CloudConfigExtra.getIntValue(Integer.valueOf(2), "recharge_item", "recharge_item_type", 0)
                && GlobalEnv.isSupported(AccountManager2.getInstance().getAccountInfo().countryCode);
    }

    private static boolean isRechargeChannelsEnabled() {
        return 1 == CloudConfigExtra.getIntValue(Integer.valueOf(2), "recharge_channels", "recharge_channels_type", 0);
    }

    private void queryProducts(boolean refresh) {
        if (listener != null) {
            listener.showLoading(true);
        }
        if (billingReporter != null) {
            launchBeginTime = System.currentTimeMillis();
        } else {
            launchBeginTime = 0;
        }
        // queryStartTime is stamped here, and the callback adds queryEndTime and queryResult.
        billingContext.queryStartTime = System.currentTimeMillis();
        QueryCommoditysMessage message = new QueryCommoditysMessage(new AsyncActionCallback() {
            @Override
            public final void onActionResult(int resultCode, final Object obj) {
                billingContext.queryResult = resultCode;
                billingContext.queryEndTime = System.currentTimeMillis();
                // resultCode 1 means obj is a ProductInfo. Any other code posts null, and the
                // handler then shows a RechargeFragment with a null product.
                final ProductInfo pItem = (resultCode == 1) ? ((ProductInfo) obj) : null;
                if (pItem != null) {
                    AppsFlyerHelper.getInstance().productInfo = pItem;
                    FacebookHelper.getInstance().productInfo = pItem;
                }
                // The result is sent to the main looper so that fragment building and listener
                // calls run on the main thread, whatever thread the callback arrives on.
                if (uiHandler != null) {
                    Message msg = Message.obtain();
                    msg.obj = pItem;
                    msg.what = 101;
                    uiHandler.sendMessage(msg);
                }
            }
        }, refresh);

        // The refresh flag passed to the message is startRecharge's fromPage value or the click
        // handler's fromPage value.
        HttpManager.getInstance().send(message);
    }

    /**
     * Bound to the main looper, so handleMessage always runs on the UI thread.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // product query finished
                case 101:
                    if (listener != null) {
                        listener.showLoading(false);
                    }
                    ProductInfo pItem = (ProductInfo) msg.obj;
                    // Only itemType 1 picks the activity page. A null product or any other type
                    // goes to the plain recharge page.
                    boolean isPackageItem = (pItem != null) && pItem.itemType == 1;
                    if (isPackageItem) {
                        activityFragment = new ActivityRechargeFragment();
                        activityFragment.pageListener = LiveRechargeManager.this;
                        activityFragment.source = LiveRechargeManager.this.rechargeType;
                        activityFragment.mode = LiveRechargeManager.this.entryPoint;
                        activityFragment.product = pItem;
                        if (billingReporter != null) {
                            activityFragment.billingReporter = billingReporter;
                            // Uses the time stamped in queryProducts if it is set, otherwise the
                            // current time. Resetting the field to 0 stops a later result from
                            // reusing a stale start time.
                            final long launchBeginTime = LiveRechargeManager.this.launchBeginTime > 0 ?
                                    LiveRechargeManager.this.launchBeginTime : System.currentTimeMillis();
                            LiveRechargeManager.this.launchBeginTime = 0;
                            if (intent != null) {
                                // The launch time is stored as a long extra under
                                // "launchBeginTime" in the intent given to the constructor.
                                intent.putExtra("launchBeginTime", launchBeginTime);
                            }
                            billingContext.launchBeginTime = launchBeginTime;
                        }
                        // The fragment gets the shared billingContext, not a copy, so changes it
                        // makes are visible here.
                        activityFragment.billingContext = billingContext;
                        if (listener != null) {
                            listener.showActivityRecharge(activityFragment);
                        }
                    } else {
                        rechargeFragment = new RechargeFragment();
                        rechargeFragment.pageListener = LiveRechargeManager.this;
                        rechargeFragment.source = LiveRechargeManager.this.rechargeType;
                        rechargeFragment.mode = LiveRechargeManager.this.entryPoint;
                        // This cast is the same object as pItem, which may be null here.
                        rechargeFragment.product = (ProductInfo) msg.obj;
                        if (billingReporter != null) {
                            rechargeFragment.billingReporter = billingReporter;
                            // The same launch-time handling as the activity branch: use the
                            // stamped time or now, then reset the field to 0.
                            final long launchBeginTime = LiveRechargeManager.this.launchBeginTime > 0 ?
                                    LiveRechargeManager.this.launchBeginTime : System.currentTimeMillis();
                            LiveRechargeManager.this.launchBeginTime = 0;
                            if (intent != null) {
                                intent.putExtra("launchBeginTime", launchBeginTime);
                            }
                            billingContext.launchBeginTime = launchBeginTime;
                        }
                        rechargeFragment.billingContext = billingContext;
                        if (listener != null) {
                            listener.showRecharge(rechargeFragment);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
