package com.torrovex.money;

import android.app.Activity;
import android.os.Handler;

/**
 * The Google Play pay manager of the recharge pages: bound to its activity from the start, and
 * reporting its billing steps through the page's reporter when it has one.
 */
public class GPPayMgrNew extends GPPayMgr {
    public GPPayMgrNew(int payType, Activity activity, UICallback callback, Handler handler, GPBillingReporter reporter) {
        super(payType, callback, handler);
        this.activity = activity;
        this.reporter = reporter;
    }

    /** loadProductList: the page still waits for its product list, so the set-up shows progress. */
    public GPPayMgrNew(int payType, Activity activity, UICallback callback, Handler handler, boolean loadProductList) {
        super(payType, callback, handler);
        this.activity = activity;
        this.loadProductList = loadProductList;
    }
}
