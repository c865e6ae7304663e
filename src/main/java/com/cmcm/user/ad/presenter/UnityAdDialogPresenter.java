/*
 * Uses one shared instance to link UnityAdPresenter with the recharge dialogs. requestAd checks a
 * cloud switch for the given type and whether UnityAdPresenter is ready; if both pass, it
 * registers itself as the ad interface and starts the watch flow. onStartWatchResult then either
 * shows the ad or posts AdNotReadyTask to the main thread. The dialog methods keep at most one
 * after-recharge dialog open. release unregisters this instance and clears the dialogs, context
 * and stats.
 */
package com.cmcm.user.ad.presenter;

import android.content.Context;

import com.app.common.run.MainThreadHandler;
import com.cmcm.user.ad.presenter.bo.EndAdBO;
import com.cmcm.user.ad.presenter.bo.StartAdBO;
import com.cmcm.user.ad.view.dialog.AfterRechargeDialog;
import com.cmcm.user.ad.view.dialog.BeforeRechargeDialog;
import com.cmcm.util.CloudConfigDefine;
import com.unity3d.ads.UnityAds;

public class UnityAdDialogPresenter implements UnityAdPresenter.UnityAdInterface {
    /**
     * Only dismissed and cleared in release; nothing in this class assigns it.
     */
    private BeforeRechargeDialog beforeRechargeDialog = null;
    private AfterRechargeDialog afterRechargeDialog = null;
    private Context context = null;
    /**
     * startAdBo and pendingType are neither read nor written in this class, and release leaves
     * them as they are.
     */
    StartAdBO startAdBo = null;
    ADStats adStats = null;
    int pendingType;

    public interface IsFreeCallBcak {
    }

    public interface ADStats {
        void onStartAd(boolean success, StartAdBO startBo);
        void onEndAd(boolean success, EndAdBO endAdBo);
    }

    /**
     * 单例
     */
    private static final class InstanceHolder {
        private static final UnityAdDialogPresenter instance = new UnityAdDialogPresenter();
    }

    public static UnityAdDialogPresenter getInstance() {
        return InstanceHolder.instance;
    }

    private UnityAdDialogPresenter() {
    }

    public final void requestAd(ADStats stats, int type, Context ctx) {
        boolean CloundIsOpen = false;
        // Only types 2 and 3 map to a cloud switch; any other type leaves it false, so the request
        // does nothing.
        if (type == 2) {
            CloundIsOpen = CloudConfigDefine.isUnityAdEntryTwoOpen();
        } else if (type == 3) {
            CloundIsOpen = CloudConfigDefine.isUnityAdEntryThreeOpen();
        }
        String logMessage = "type--" + type + "--CloundIsOpen--" + CloundIsOpen + "--UnityAdPresenter.getInstance().isAdReady()--" + UnityAdPresenter.getInstance().isAdReady();
        if (UnityAdPresenter.getInstance().isAdReady() && CloundIsOpen) {
            // Nothing happens unless the ad is ready and the switch is on. registerCallbacks then
            // sets the interface again and starts the watch, and context is stored only after that
            // call returns.
            UnityAdPresenter.getInstance().setAdInterface(UnityAdDialogPresenter.this);
            this.adStats = stats;
            registerCallbacks();
            this.context = ctx;
        }
    }

    public final void showAfterRechargeDialog(Context context, EndAdBO endAdBo) {
        // A null context leaves any current dialog untouched.
        if (context != null) {
            if (this.afterRechargeDialog != null) {
                this.afterRechargeDialog.dismiss();
            }
            this.afterRechargeDialog = new AfterRechargeDialog(context, endAdBo);
            this.afterRechargeDialog.show();
            // Every call builds a new dialog with its own endAdBo; the field keeps it so it can
            // be dismissed later.
        }
    }


    public final void dismissAfterRechargeDialog() {
        if (this.afterRechargeDialog != null) {
            this.afterRechargeDialog.dismiss();
            this.afterRechargeDialog = null;
        }
    }

    public final void release() {
        // Undoes requestAd: the ad interface is set to null, both dialogs are dismissed, and
        // context and stats are dropped, so a later requestAd must supply them again.
        UnityAdPresenter.getInstance().setAdInterface((UnityAdPresenter.UnityAdInterface) null);
        if (this.afterRechargeDialog != null) {
            this.afterRechargeDialog.dismiss();
            this.afterRechargeDialog = null;
        }
        if (this.beforeRechargeDialog != null) {
            this.beforeRechargeDialog.dismiss();
            this.beforeRechargeDialog = null;
        }
        this.context = null;
        this.adStats = null;
    }

    /**
     * This and the error and finish callbacks do nothing here; only onStartWatchResult acts.
     */
    @Override
    public final void onAdStart() {

    }

    @Override
    public final void onAdError(UnityAds.UnityAdsError unityAdsError) {

    }

    @Override
    public final void onStartWatchResult(boolean z) {
        // A true result goes straight to showAd; a false one posts AdNotReadyTask to the main
        // thread instead of running it on the calling thread.
        if (z) {
            UnityAdPresenter.getInstance().showAd(new ShowAdCallback(this));
        } else {
            MainThreadHandler.post(new AdNotReadyTask(this));
        }
    }

    @Override
    public final void onAdFinish() {

    }

    final void registerCallbacks() {
        // Without stats nothing is registered or started. requestAd sets adStats just before
        // calling this, so null arrives here only when the stats argument itself was null.
        if (this.adStats != null) {
            UnityAdPresenter.getInstance().setAdInterface((UnityAdPresenter.UnityAdInterface) this);
            UnityAdPresenter.getInstance().startWatchAd(new StartWatchAdCallback(this));
        }
    }
}
