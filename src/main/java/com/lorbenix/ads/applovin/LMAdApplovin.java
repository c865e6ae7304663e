/*
 * Wraps one AppLovin MAX rewarded ad and serves as its load, display and revenue listener. init
 * posts SDK startup to a handler. show creates the ad once adUnitId is set and the SDK is ready,
 * then calls showOrRetry, which either displays a ready ad or starts a load and retries. Load
 * callbacks either call showOrRetry again or report failure. onAdHidden passes the reward
 * collected by onUserRewarded to the callback, clears per-show state and preloads the next ad.
 * retryPending marks a load started for the user, and loadPending marks a background preload.
 */
package com.lorbenix.ads.applovin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.lorbenix.ads.AdShowCallback;
import com.lorbenix.ads.Decryptor;
import com.lorbenix.ads.RewardInfo;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LMAdApplovin implements MaxAdRevenueListener, MaxRewardedAdListener {

    /**
     * Set to true once by the SDK init listener; show() returns early while it is false.
     */
    public final AtomicBoolean sdkReady = new AtomicBoolean(false);

    /**
     * show() returns at once while this is null or empty.
     */
    public String adUnitId;
    public String userId;
    public String placement;
    public AdShowCallback callback;
    public Activity activity;
    /**
     * True while a load started by showOrRetry has not yet answered; a not-ready call during that
     * time reports -1 instead of starting another load.
     */
    public boolean retryPending;
    /**
     * True while the preload started by onAdHidden is outstanding; onAdLoaded uses it to keep a
     * ready ad instead of showing it.
     */
    public boolean loadPending;

    public MaxRewardedAd rewardedAd;
    /**
     * Reward from the latest onUserRewarded; onAdHidden consumes and clears it, and null there
     * means no reward was earned.
     */
    public RewardInfo rewardInfo;

    /**
     * Stores the user id and placement, then posts SDK startup, so the SDK is not ready when this
     * method returns.
     */
    public final void init(Context applicationContext, String uid, String placement) {
        LogHelper.logInfo("",Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")));
        this.userId = uid;
        this.placement = placement;
        ThreadHandlers.getFirstHandler().post(new LMAdApplovin$1(this, applicationContext, uid));
    }

    /**
     * Loads only if show() has already created rewardedAd; otherwise it only logs.
     */
    public final void loadAd() {
        if (rewardedAd == null) {
            LogHelper.logInfo("",Decryptor.decrypt(
                StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("","")));
            return;
        }
        rewardedAd.loadAd();
    }

    /**
     * Needs a non-null rewardedAd, which show() guarantees. Example: the first not-ready call sets
     * retryPending, shows loading and loads; a second call before that load answers reports -1.
     */
    public final void showOrRetry() {
        if (rewardedAd.isReady()) {
            rewardedAd.showAd(userId, placement);
        } else {
            LogHelper.logInfo("",Decryptor.decrypt(
                StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("","")));
            // A load for the user is already outstanding, so fail with -1 rather than start
            // another.
            if (retryPending) {
                AdShowCallback cb = callback;
                if (cb != null) cb.onShowFailed(-1);
            } else {
                retryPending = true;
                Activity a = activity;
                // The loading indicator is shown only for BaseActivity hosts; onAdLoaded or
                // onAdLoadFailed hides it.
                if (a != null)
                    if (a instanceof BaseActivity) ((BaseActivity) a).showLoading();
                loadAd();
            }
        }
    }

    /**
     * Returns without calling the callback if adUnitId is empty or the SDK is not ready; a
     * non-empty placement still replaces the stored one in that case.
     */
    public final void show(Activity activity, AdShowCallback callback, String placement) {
        if (TextUtils.isEmpty(adUnitId)) return;
        if (!TextUtils.isEmpty(placement)) this.placement = placement;
        if (!sdkReady.get()) return;
        // The ad object is created once and reused, with this wrapper registered as both its
        // listener and its revenue listener.
        if (rewardedAd == null) {
            rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
            rewardedAd.setListener(this);
            rewardedAd.setRevenueListener(this);
        }

        // Points the SDK at the current activity, because rewardedAd was created with the activity
        // of the first show.
        MaxRewardedAd.updateActivity(activity);
        this.activity = activity;
        // A new callback replaces any earlier one that has not been answered.
        this.callback = callback;
        showOrRetry();
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        LogHelper.logInfo("",Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")));

    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
        LogHelper.logInfo("",Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")));
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        LogHelper.logInfo("",Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")));
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        LogHelper.logInfo("",Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")));
        // Without an ad object there is nothing to show.
        if (rewardedAd == null) {
            return;
        }
        // A preload finished with a ready ad: clear the flag and keep the ad for the next show()
        // instead of displaying it now; if the ad is not ready, fall through.
        if (loadPending) {
            if (rewardedAd.isReady()) {
                loadPending = false;
                return;
            }
        }
        // Clearing retryPending lets showOrRetry start one more load if the ad is still not ready.
        retryPending = false;
        Activity a = activity;
        if (a != null) {
            if (a instanceof BaseActivity) {
                ((BaseActivity) a).hideLoading();
            }
        }
        showOrRetry();
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        LogHelper.logInfo("",Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("",""))+
            str +
            Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")) +
            maxError);
        // Every failed load, whether for the user or a preload, ends the pending state, hides
        // loading, reports -1 once and drops the callback, so later events cannot report again.
        retryPending = false;
        Activity a = this.activity;
        if (a != null) {
            if (a instanceof BaseActivity) {
                ((BaseActivity) a).hideLoading();
            }
        }
        if (loadPending) {
            loadPending = false;
        }
        AdShowCallback cb = callback;
        if (cb != null) {
            cb.onShowFailed(-1);
        }
        callback = null;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Only logs the error; the callback and loading state are left unchanged.
        LogHelper.logInfo("",Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")) + maxError);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        LogHelper.logInfo("",Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")));
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        LogHelper.logInfo("",Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")));
        // The callback is answered once per show: with the reward if onUserRewarded ran, otherwise
        // with -2.
        AdShowCallback cb = callback;
        if (cb != null) {
            if (rewardInfo != null) cb.onShowSuccess(rewardInfo);
            else cb.onShowFailed(-2);
            callback = null;
        }
        // Per-show state is cleared so the next show does not see a stale reward or activity.
        rewardInfo = null;
        activity = null;
        // If no ad is ready, a preload starts with loadPending set, so onAdLoaded keeps the result
        // instead of showing it.
        if (!rewardedAd.isReady()) {
            loadPending = true;
            loadAd();
        }
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        LogHelper.logInfo("",Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")));
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        LogHelper.logInfo("",Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")));
        // Copies the SDK reward into a new RewardInfo; onAdHidden delivers it later, not this
        // method.
        int amount = maxReward.getAmount();
        String label = maxReward.getLabel();
        rewardInfo = new RewardInfo();
        rewardInfo.amount = amount;
        rewardInfo.label = label;
    }
}
