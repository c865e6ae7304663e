package com.torrovex.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.torrovex.money.util.Commodity;
import com.torrovex.money.util.IabResult;

/**
 * A payment manager: sets up a store connection, buys one commodity at a time for the page that
 * holds it and tells that page through its UICallback. A subclass talks to the store; this class
 * keeps the state, the reports and the callbacks, which always run on the given handler.
 */
public abstract class BasePayMgr {
    /** The request code of a purchase screen started for a result. */
    public static final int REQUEST_CODE_PURCHASE = 10001;
    /** IabResult code of a purchase the user cancelled (pages show no guide for it). */
    public static final int RESULT_USER_CANCELLED = -1005;
    /** IabResult code of a purchase asked for before the store was set up. */
    public static final int RESULT_NOT_INITIALIZED = -1008;

    /** What a page hears from its pay manager, always on the manager's handler. */
    public interface UICallback {
        /** A purchase started (isStart) or ended; errMsg tells why it failed, or is null. */
        void onPayStateChanged(boolean isStart, String errMsg);

        void updateCoins(int coins);

        void setProgressVisible(boolean isVisible);

        /** The outcome of a purchase: code is the store's answer, infoLink a help link or null. */
        void onPurchaseResult(boolean succ, IabResult result, int code, String infoLink);

        /** The store set-up ended; errId is the store's answer, subErrId a detail of it. */
        void onPayInitFinished(boolean succ, int errId, int subErrId, String infoLink);
    }

    protected final int payType;
    protected final UICallback callback;
    protected final Handler handler;
    protected Activity activity;
    protected GPBillingReporter reporter;
    /** True once the store answered the set-up with success. */
    public boolean initialized;
    /** The store's answer to the set-up; -1 until it answers. */
    public int initResult = -1;
    /** Set while the page waits for its product list: the set-up then shows progress. */
    protected boolean loadProductList;
    protected boolean released;
    /** The commodity being bought, or null when no purchase runs. */
    protected Commodity pending;

    protected BasePayMgr(int payType, UICallback callback, Handler handler) {
        this.payType = payType;
        this.callback = callback;
        this.handler = handler != null ? handler : new Handler();
    }

    /** Binds the activity the store's purchase screen is shown over. */
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    public void setLoadProductList(boolean loadProductList) {
        this.loadProductList = loadProductList;
    }

    /** Sets up the store; onPayInitFinished tells the outcome. */
    public final void start() {
        init();
    }

    public void init() {
        if (released) {
            return;
        }
        if (loadProductList) {
            showProgress(true);
        }
        connect();
    }

    /** Starts buying com; a second purchase while one runs is ignored. */
    public void purchase(Commodity com) {
        if (released || com == null || pending != null) {
            return;
        }
        if (!initialized) {
            IabResult result = new IabResult(RESULT_NOT_INITIALIZED, "Payment service is not set up.");
            post(new PurchaseResult(false, result, null));
            return;
        }
        pending = com;
        if (reporter != null) {
            reporter.reportStart(com.productId, String.valueOf(payType), com.totalGold, null);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onPayStateChanged(true, null);
                callback.setProgressVisible(true);
            }
        });
        launchPurchase(com);
    }

    /**
     * Takes an activity result: true when it answers this manager's purchase request. A purchase
     * screen that comes back cancelled ends the running purchase unpaid.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_PURCHASE) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED && pending != null) {
            finishPurchase(false, new IabResult(RESULT_USER_CANCELLED, "User cancelled."), null);
        }
        return true;
    }

    /** Reports the store set-up for the page's billing context. */
    public void reportInitResult(boolean succ, GPBillingReporter.GPBillingUIDataContext context, long errCode,
            long errId, long subErrId, String errMsg, String infoLink) {
        if (reporter == null && context != null) {
            reporter = new GPBillingReporter(context.sourceType, context.entryType, context.launchBeginTime, false);
        }
        if (reporter != null) {
            reporter.reportInit(succ, context, errCode, errId, subErrId, errMsg, infoLink);
        }
    }

    /** Ends the store connection; the manager answers nothing after this. */
    public void release() {
        released = true;
        pending = null;
        activity = null;
        disconnect();
    }

    /** Connects to the store; the subclass calls onInitFinished with its answer. */
    protected abstract void connect();

    /** Shows the store's purchase of com; the subclass calls finishPurchase with the outcome. */
    protected abstract void launchPurchase(Commodity com);

    protected abstract void disconnect();

    protected final void onInitFinished(final boolean succ, final int errId, final int subErrId, final String infoLink) {
        initialized = succ;
        initResult = errId;
        if (released) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadProductList) {
                    callback.setProgressVisible(false);
                }
                callback.onPayInitFinished(succ, errId, subErrId, infoLink);
            }
        });
    }

    /** Ends the running purchase; a paid one shows the balance with the commodity's gold added. */
    protected final void finishPurchase(boolean succ, IabResult result, String infoLink) {
        Commodity com = pending;
        pending = null;
        if (reporter != null) {
            reporter.reportEnd(succ, result != null ? result.response : 0, 0L, 0L, 0L,
                    result != null ? result.message : null, com != null ? com.productId : null);
        }
        if (released) {
            return;
        }
        if (succ && com != null) {
            AccountInfo info = AccountManager2.getInstance().getAccountInfo();
            final int coins = (info != null ? info.ageValue2 : 0) + parseGold(com.totalGold);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.updateCoins(coins);
                }
            });
        }
        post(new PurchaseResult(succ, result, infoLink));
    }

    protected final void showProgress(final boolean visible) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.setProgressVisible(visible);
            }
        });
    }

    private void post(Runnable runnable) {
        if (!released) {
            handler.post(runnable);
        }
    }

    private static int parseGold(String gold) {
        if (TextUtils.isEmpty(gold)) {
            return 0;
        }
        try {
            return Integer.parseInt(gold.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Tells the page a purchase's outcome and that no purchase runs any more. */
    private final class PurchaseResult implements Runnable {
        private final boolean succ;
        private final IabResult result;
        private final String infoLink;

        PurchaseResult(boolean succ, IabResult result, String infoLink) {
            this.succ = succ;
            this.result = result;
            this.infoLink = infoLink;
        }

        @Override
        public void run() {
            callback.setProgressVisible(false);
            callback.onPayStateChanged(false, succ || result == null ? null : result.message);
            callback.onPurchaseResult(succ, result, result != null ? result.response : 0, infoLink);
        }
    }
}
