/*
 * Keeps one shared BrandVideoCardAd and drives its loading by setting the ad object's fields and
 * running its request steps inline. loadAd returns early unless two AdUtil flags are on and the
 * network is connected, and it keeps an existing ad that passes the ready check. Otherwise it
 * creates a new ad and walks a chain of checks; the first check that fails reports a numeric code
 * through a(int) or the request's a(int, int) and ends the load. isAdReady and release share the
 * adView and videoCardAd fields with loadAd. adView is public and is only cleared, never assigned,
 * in this class.
 */
package com.cmcm.user.ad.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.app.BloodEyeApplication;
import com.cmcm.orion.adsdk.Const;
import com.cmcm.orion.adsdk.OrionSdk;
import com.cmcm.orion.picks.a.a$1;
import com.cmcm.orion.picks.a.a_2;
import com.cmcm.orion.picks.api.BrandVideoCardAd;
import com.cmcm.orion.picks.api.BrandVideoCardAd$2;
import com.cmcm.orion.picks.impl.b_2;
import com.cmcm.user.ad.presenter.util.AdUtil;
import com.app.common.util.NetworkUtil;

import java.util.ArrayList;

/**
 * Orion 的presenter
 */
public class OrionAdPresenter extends IAdPresenter{
    static final String TAG = OrionAdPresenter.class.getCanonicalName();
    /**
     * Passed as the second constructor argument each time loadAd builds a new BrandVideoCardAd.
     */
    private static String posId = "133100";

    /**
     * Both the early-return check in loadAd and isAdReady need this to be non-null, so outside
     * code must assign it before either one treats an ad as present.
     */
    public View adView = null;
    public AdClickCallback adClickCallback = null;
    public BrandVideoCardAd videoCardAd = null;

    public interface AdClickCallback{
        void onAdFailed(String adId);
        void onAdClick();
        void onAdClose();
    }

    /**
     * Holder idiom: the JVM creates the instance once, on first access to InstanceHolder, without
     * explicit locking.
     */
    public static final class InstanceHolder {
        private static final OrionAdPresenter instance = new OrionAdPresenter();

        public static OrionAdPresenter getInstance() {
            return instance;
        }
    }

    public static OrionAdPresenter getInstance(){
        return InstanceHolder.getInstance();
    }

    private OrionAdPresenter(){

    }

    public final void loadAd(Context context){
        // The flag names are used as they stand. Both are read with a default of false, so loadAd
        // does nothing unless both are true.
        if (!AdUtil.getBoolean("type_loacal_", false)) {
            return;
        }
        if (!AdUtil.getBoolean("type_orion_", false) || !NetworkUtil.isNetworkConnected()) {
            return;
        }

        // An existing ad is kept when it passes the same a() check that isAdReady uses. The second
        // test also returns early for load states matched by the two LoadState.a calls, and every
        // other case replaces the ad.
        if (this.adView != null && this.videoCardAd != null) {
            if (this.videoCardAd.a()) {
                return;
            }
            BrandVideoCardAd currentAd = this.videoCardAd;
            if (BrandVideoCardAd.LoadState.a(currentAd.j, BrandVideoCardAd.LoadState.IDLE)
                    && BrandVideoCardAd.LoadState.a(BrandVideoCardAd.LoadState.READY, currentAd.j)) {
                return;
            }
        }
        // The ad is built with the application instance, and the Activity cast from context is
        // attached separately below. A context that is not an Activity makes the cast throw
        // ClassCastException.
        this.videoCardAd = new BrandVideoCardAd(BloodEyeApplication.getInstance(), posId, new OrionVideoAdListener(this));
        this.videoCardAd.g = true;
        BrandVideoCardAd brandVideoCardAd = this.videoCardAd;
        Activity activity = (Activity) context;
        OrionAdLoadCallback loadCallback = new OrionAdLoadCallback(this);
        // The checks run in a fixed order and only the first failure is reported: a null context
        // gives 138, then the f_2 and d.a test gives 129, then an API level below 14 gives 130.
        // Example: a null context reports 138 and leaves the activity, load mode and callback
        // unset.
        if (activity == null) {
            brandVideoCardAd.a(138);
        } else if (brandVideoCardAd.f_2 && !com.cmcm.orion.utils.d.a(brandVideoCardAd.a_4)) {
            brandVideoCardAd.a(129);
        } else if (Build.VERSION.SDK_INT < 14) {
            brandVideoCardAd.a(130);
        } else {
            // Activity, load mode, callback and start time k are all set, and BS_LOAD is recorded,
            // before the parameter checks below. Later failures therefore happen with these fields
            // already in place.
            brandVideoCardAd.e = activity;
            brandVideoCardAd.i = BrandVideoCardAd.LoadMode.a;
            brandVideoCardAd.c = loadCallback;
            brandVideoCardAd.k = System.currentTimeMillis();
            brandVideoCardAd.a(Const.Event.BS_LOAD, 0, 0L);
            com.cmcm.orion.picks.a.b.a fetchType = com.cmcm.orion.picks.a.b.a.FETCH;
            com.cmcm.orion.picks.a.b.a();
            boolean paramsValid;
            // b_3 must be non-empty and a_4 non-null; otherwise 138 is reported, the same code as
            // the null-context case.
            if (!TextUtils.isEmpty(brandVideoCardAd.b_3) && brandVideoCardAd.a_4 != null) {
                paramsValid = true;
            } else {
                brandVideoCardAd.a(138);
                paramsValid = false;
            }
            if (paramsValid) {
                // Two more gates follow: d.c failing on a_4 gives 115, and a load state that
                // LoadState.a matches with IDLE gives 120. Only then does the state move to
                // LOADING_AD, with time l recorded.
                if (!com.cmcm.orion.utils.d.c(brandVideoCardAd.a_4)) {
                    brandVideoCardAd.a(115);
                } else if (BrandVideoCardAd.LoadState.a(brandVideoCardAd.j, BrandVideoCardAd.LoadState.IDLE)) {
                    brandVideoCardAd.a(120);
                } else {
                    brandVideoCardAd.j = BrandVideoCardAd.LoadState.LOADING_AD;
                    brandVideoCardAd.l = System.currentTimeMillis();
                    brandVideoCardAd.a(Const.Event.LOAD_PICKS_AD_START, 0, 0L);
                    a_2 picksRequest = new a_2(brandVideoCardAd.b_3);
                    if (brandVideoCardAd.i == BrandVideoCardAd.LoadMode.b) {
                        picksRequest.c = true;
                    }
                    // The request reports back through BrandVideoCardAd$2, which is built around
                    // this ad.
                    picksRequest.d = new BrandVideoCardAd$2(brandVideoCardAd);
                    // The request's own checks also stop at the first failure: 100 when b.b
                    // rejects a_4, 101 when b is outside 1 to 30, 115 when d.c rejects
                    // OrionSdk.a(), and 139 when a_4 is in the list from h.b(). Only a request
                    // that passes all four is handed to f.a, wrapped in a$1. Example: b of 0 or 31
                    // reports 101, while b of 30 passes.
                    if (!com.cmcm.orion.utils.b.b(picksRequest.a_4)) {
                        new StringBuilder("request controller:posid is not only digits -> posid :").append(picksRequest.a_4);
                        picksRequest.a(100, 1);
                    } else if (picksRequest.b > 0 && picksRequest.b <= 30) {
                        if (!com.cmcm.orion.utils.d.c(OrionSdk.a())) {
                            picksRequest.a(115, 1);
                        } else {
                            ArrayList<String> list = com.cmcm.orion.picks.a.a.h.b();
                            if (!TextUtils.isEmpty(picksRequest.a_4) && list.contains(picksRequest.a_4)) {
                                picksRequest.a(139, 1);
                            } else {
                                com.cmcm.orion.utils.f.a(new a$1(picksRequest));
                            }
                        }
                    } else {
                        picksRequest.a(101, 1);
                    }
                }
            }
        }
    }

    public final boolean isAdReady() {
        // True only when outside code has set adView, an ad object exists and that ad passes its
        // a() check.
        return this.adView != null && this.videoCardAd != null && this.videoCardAd.a();
    }

    public final void release(){
        if (this.videoCardAd != null) {
            BrandVideoCardAd brandVideoCardAd = this.videoCardAd;
            // d_3 is handed to b_2.h() and dropped only when present. The activity reference e is
            // cleared as well, so the shared ad keeps no Activity after release.
            if (brandVideoCardAd.d_3 != null) {
                b_2.h();
                brandVideoCardAd.d_3 = null;
            }
            brandVideoCardAd.e = null;
            this.videoCardAd = null;
        }
        this.adView = null;
        // With every field cleared, isAdReady stays false until a new ad is loaded and adView is
        // assigned again.
        this.adClickCallback = null;
    }

}
