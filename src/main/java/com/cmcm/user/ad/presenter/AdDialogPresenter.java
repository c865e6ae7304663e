/*
 * Process-wide coordinator for rewarded-ad watching. attach registers an ADStats listener and
 * requests start-ad data. The ad SDK's callbacks arrive through UnityAdInterface, switch the
 * player's audio output, and on a completed watch send EndWatchAdMsg. The outcome is fanned out to
 * every listener on the context's handler, and then the next start ad is requested. State shared
 * across calls is the last attached context and source, the listener list, the cached startAdBO
 * and the in-flight flag. release clears the context and the list, and a null list stops further
 * requests.
 */
package com.cmcm.user.ad.presenter;

import android.content.Context;

import com.app.common.http.HttpManager;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.utils.Commons;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.ad.model.AdWatchMessage;
import com.cmcm.user.ad.presenter.bo.EndAdBO;
import com.cmcm.user.ad.presenter.bo.StartAdBO;
import com.cmcm.user.ad.presenter.util.AdUtil;
import com.cmcm.user.ad.presenter.util.AdUtilCallback;
import com.cmcm.user.ad.view.dialog.AfterRechargeDialogManager;
import com.cmcm.user.ad.view.dialog.BeforeRechargeDialog;
import com.cmcm.util.CloudConfigDefine;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Iterator;

public class AdDialogPresenter implements IAdPresenter.AdInterface, UnityAdPresenter.UnityAdInterface {
    /**
     * Stays null until the first enabled attach and becomes null again after release.
     */
    ArrayList<ADStats> adStatsList;
    private BeforeRechargeDialog beforeRechargeDialog = null;
    protected Context context;
    private AfterRechargeDialogManager afterRechargeDialogManager = null;
    protected StartAdBO startAdBO = null;
    private String source;
    /**
     * Keeps at most one start-ad request in flight; it is reset when that request's callback runs.
     */
    private boolean requesting = false;

    public interface ADStats {
        void onAdFinished(boolean isFinish, EndAdBO endAdBO);

        void onStartAdLoaded(StartAdBO startAdBO);
    }

    /**
     * The holder's static field is created by JVM class initialisation on the first getInstance
     * call, which gives lazy, thread-safe creation.
     */
    static final class InstanceHolder {
        private static final AdDialogPresenter instance = new AdDialogPresenter();
    }

    public static AdDialogPresenter getInstance() {
        return InstanceHolder.instance;
    }

    public final void attach(ADStats stats, Context context, String source) {
        // Does nothing unless both enable checks pass. Each successful call replaces context and
        // source with the latest caller's.
        if (IAdPresenter.isAdEnabled(Boolean.valueOf(false)) && CloudConfigDefine.isWatchAdEnabled()) {
            this.context = context;
            this.source = source;
            new StringBuilder("addialogPresenter此时的哈希值是：").append(toString());
            if (this.adStatsList == null) {
                this.adStatsList = new ArrayList<>();
            }
            // contains uses equals, so a listener attached twice is still notified only once per
            // event.
            if (!this.adStatsList.contains(stats)) {
                this.adStatsList.add(stats);
            }
            // Makes this presenter the target of the ad SDK's callbacks. UnityAdPresenter holds it
            // only weakly, but the holder's static field keeps it alive.
            UnityAdPresenter.getInstance().setAdInterface(this);
            requestStartAd();
        }
    }

    public final void showAfterRechargeDialog(ExclusiveDialogBaseManager$ExclusiveDialogLock dialogLock, Context context, EndAdBO bo, int index) {
        if (context != null) {
            // The text "dialogLock = true" means the lock passed in was null.
            logEvent("ShowAfterRechargeDialog", "index = " + index + " dialogLock = " + (dialogLock == null));
            // The manager is built once and reused. Later calls only replace endAd, so the first
            // call's lock and context stay until dismissAfterRechargeDialog clears the manager.
            if (this.afterRechargeDialogManager == null) {
                this.afterRechargeDialogManager = new AfterRechargeDialogManager(dialogLock, context, bo);
            }
            this.afterRechargeDialogManager.endAd = bo;
            this.afterRechargeDialogManager.show();
        }
    }

    public final void dismissAfterRechargeDialog() {
        if (this.afterRechargeDialogManager != null) {
            this.afterRechargeDialogManager.dismiss();
            this.afterRechargeDialogManager = null;
        }
    }

    /**
     * Clearing both references makes the next show build fresh dialogs.
     */
    public final void dismissAllDialogs() {
        if (this.afterRechargeDialogManager != null) {
            this.afterRechargeDialogManager.dismiss();
            this.afterRechargeDialogManager = null;
        }
        if (this.beforeRechargeDialog != null) {
            this.beforeRechargeDialog.dismiss();
            this.beforeRechargeDialog = null;
        }
    }

    @Override
    public final void onAdReady() {
        // Sends the cached start data, which is null if no request has succeeded yet.
        notifyStartAd(this.startAdBO);
    }

    @Override
    public final void onAdError(UnityAds.UnityAdsError unityAdsError) {
        // setPlayerLoading passes true to the player for 1.0f and false otherwise. Error and
        // finish pass 1.0f, and start passes 0.0f.
        setPlayerLoading(1.0f);
        logEvent("onUnityAdsError", "unityAdsError = " + unityAdsError.toString());
    }

    @Override
    public final void onAdStart() {
        setPlayerLoading(0.0f);
    }

    @Override
    public final void onAdFinish(boolean watchFinished) {
        setPlayerLoading(1.0f);
        logEvent("onUnityAdsFinish", "watchFinished = " + String.valueOf(watchFinished));
        // Only a completed watch is reported to the server, using the ad token and signature held
        // by the AdUtil singleton.
        if (watchFinished) {
            AdUtil util = AdUtil.getInstance();
            AsyncActionCallback callback = new AsyncActionCallback() {
                @Override
                public final void onResult(int result, final Object messageObject) {
                    // Result 1 tells listeners isFinish true when a parsed object came back, and
                    // false when a 200 reply carried no data. Result 2 still tells them true but
                    // with no object. In both cases the work is posted to the context's handler
                    // and a new start ad is requested afterwards. If the context is null by then,
                    // for example after release, nothing is notified.
                    if (result == 1) {
                        if (AdDialogPresenter.this.context != null) {
                            Commons.getHandler(AdDialogPresenter.this.context).post(new Runnable() {
                                @Override
                                public final void run() {
                                    EndAdBO bo = (EndAdBO) messageObject;
                                    if (bo != null) {
                                        // The index values 0, 1, 2 and 4 in these log lines tell
                                        // apart the four outcome paths.
                                        AdDialogPresenter.logEvent("callAllADFinish", "index = " + 0 + " IsFinish = " + true + " bo = " + bo.toString());
                                        if (AdDialogPresenter.this.adStatsList != null && AdDialogPresenter.this.adStatsList.size() > 0) {
                                            Iterator it = AdDialogPresenter.this.adStatsList.iterator();
                                            while (it.hasNext()) {
                                                ((ADStats) it.next()).onAdFinished(true, bo);
                                            }
                                        }
                                        new StringBuilder("whenAdFinish()....and gold = ").append(bo.coins);
                                    } else {
                                        AdDialogPresenter.logEvent("callAllADFinish", "index = " + 1 + " IsFinish = " + false + " bo = " + "null");
                                        if (AdDialogPresenter.this.adStatsList != null && AdDialogPresenter.this.adStatsList.size() > 0) {
                                            Iterator it = AdDialogPresenter.this.adStatsList.iterator();
                                            while (it.hasNext()) {
                                                ((ADStats) it.next()).onAdFinished(false, null);
                                            }
                                        }
                                    }
                                    AdDialogPresenter.this.requestStartAd();
                                }
                            });
                        }
                    } else if (result == 2 && AdDialogPresenter.this.context != null) {
                        Commons.getHandler(AdDialogPresenter.this.context).post(new Runnable() {
                            @Override
                            public final void run() {
                                AdDialogPresenter.logEvent("callAllADFinish", "index = " + 2 + " IsFinish = " + true + " bo = " + "null");
                                if (AdDialogPresenter.this.adStatsList != null && AdDialogPresenter.this.adStatsList.size() > 0) {
                                    Iterator it = AdDialogPresenter.this.adStatsList.iterator();
                                    while (it.hasNext()) {
                                        ((ADStats) it.next()).onAdFinished(true, null);
                                    }
                                }
                                AdDialogPresenter.this.requestStartAd();
                            }
                        });
                    }
                }
            };
            AdWatchMessage.EndWatchAdMsg msg = new AdWatchMessage.EndWatchAdMsg(util.adToken, util.signature, new AdUtilCallback(util, callback));
            HttpManager.getInstance().send(msg);
        } else if (this.context != null) {
            Commons.getHandler(this.context).post(new Runnable() {
                @Override
                public final void run() {
                    AdDialogPresenter.logEvent("callAllADFinish", "index = " + 4 + " IsFinish = " + false + " bo = " + "null");
                    if (AdDialogPresenter.this.adStatsList != null && AdDialogPresenter.this.adStatsList.size() > 0) {
                        Iterator it = AdDialogPresenter.this.adStatsList.iterator();
                        while (it.hasNext()) {
                            ((ADStats) it.next()).onAdFinished(false, null);
                        }
                    }
                }
            });
        }
    }

    public final void requestStartAd() {
        // Does nothing after release, when the list is null, or while an earlier request is still
        // pending.
        if (this.adStatsList != null && !this.requesting) {
            this.requesting = true;
            AdUtil.getInstance().requestStartAd(new AsyncActionCallback() {
                @Override
                public final void onResult(int result, Object messageObject) {
                    AdDialogPresenter.this.requesting = false;
                    // Any failure, or a result that is not a StartAdBO, sends null to listeners
                    // but leaves the earlier cached startAdBO in place.
                    if (result != 1) {
                        AdDialogPresenter.this.notifyStartAd((StartAdBO) null);
                    } else if (messageObject == null || !(messageObject instanceof StartAdBO)) {
                        AdDialogPresenter.this.notifyStartAd((StartAdBO) null);
                    } else {
                        AdDialogPresenter.this.startAdBO = (StartAdBO) messageObject;
                        AdDialogPresenter.this.notifyStartAd(AdDialogPresenter.this.startAdBO);
                        new StringBuilder("refreshRechargeContent()...and count = ").append(AdDialogPresenter.this.startAdBO.state);
                    }
                }
            }, this.source);
        }
    }

    private void setPlayerLoading(float progress) {
        // Has an effect only when the attached context is the live video player activity.
        if (this.context != null && (this.context instanceof LiveVideoPlayerActivity)) {
            ((LiveVideoPlayerActivity) this.context).playerFragment.refreshAudioOutput(progress == 1.0f);
        }
    }

    /**
     * Only the context and listeners are cleared; startAdBO, the dialogs and the requesting flag
     * are kept. A request still pending will find a null list when it completes.
     */
    public final void release() {
        UnityAdPresenter.getInstance();
        this.context = null;
        if (this.adStatsList != null) {
            this.adStatsList.clear();
            this.adStatsList = null;
        }
    }

    /**
     * Listeners are called in the order they were attached.
     */
    private void notifyStartAd(StartAdBO startAdBO) {
        if (this.adStatsList != null && this.adStatsList.size() > 0) {
            Iterator it = this.adStatsList.iterator();
            while (it.hasNext()) {
                ((ADStats) it.next()).onStartAdLoaded(startAdBO);
            }
        }
    }

    /**
     * Re-broadcasts the cached start data without a network request.
     */
    public final void refresh() {
        notifyStartAd(this.startAdBO);
    }

    static void logEvent(String TAG, String msg) {
        KewlLiveLogger.log("AdDialogPresenter::" + TAG, msg);
    }
}
