/*
 * Process-wide wrapper around the Unity Ads SDK. It initializes the SDK once, shows an ad only
 * when the SDK is both ready and initialized, and passes the SDK's listener callbacks on to a
 * single weakly held UnityAdInterface. Setting a new interface replaces the old one, and callbacks
 * are dropped when none is set or it has been collected. An initialisation tracer reports count 1
 * when initialize is called and count 2 each time the SDK signals readiness. The constructor reads
 * an application salt from manifest metadata.
 */
package com.cmcm.user.ad.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import systemutils.ProcessUtils;
import com.cm.kinfoc.BaseTracer;
import com.app.util.base.DualTracerImpl;
import com.app.BloodEyeApplication;
import com.ralviria.recordlib.service.util.LogHelper;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.lang.ref.WeakReference;

public class UnityAdPresenter extends IAdPresenter {
    private String applicationSalt = null;
    /**
     * Each callback checks the reference and then its target, so callbacks with no live interface
     * are silently ignored.
     */
    private IUnityAdsListener adsListener = new IUnityAdsListener() {
        @Override
        public final void onUnityAdsReady(String s) {
            DualTracerImpl tracer = DualTracerImpl.create("kewl_unity_initiation_Android");
            tracer.put("unity_init_count", 2);
            tracer.report();
            if (UnityAdPresenter.this.adInterfaceRef != null) {
                UnityAdInterface uai = (UnityAdInterface) UnityAdPresenter.this.adInterfaceRef.get();
                if (uai != null) {
                    uai.onAdReady();
                }
            }
        }

        @Override
        public final void onUnityAdsStart(String s) {
            if (UnityAdPresenter.this.adInterfaceRef != null) {
                UnityAdInterface uai = (UnityAdInterface) UnityAdPresenter.this.adInterfaceRef.get();
                if (uai != null) {
                    uai.onAdStart();
                }
            }
        }

        @Override
        public final void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            new StringBuilder("UnityAdPresenter: onUnityAdsFinish : ").append(finishState.name());
            if (UnityAdPresenter.this.adInterfaceRef != null) {
                UnityAdInterface uai = (UnityAdInterface) UnityAdPresenter.this.adInterfaceRef.get();
                if (uai != null) {
                    // Only COMPLETED counts as a finished watch; any other finish state reports
                    // false.
                    if (UnityAds.FinishState.COMPLETED == finishState) {
                        uai.onAdFinish(true);
                    } else {
                        uai.onAdFinish(false);
                    }
                }
            }
        }

        @Override
        public final void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            new StringBuilder("UnityAdPresenter: unityAdsError : ").append(unityAdsError.name()).append(s);
            if (UnityAdPresenter.this.adInterfaceRef != null) {
                UnityAdInterface uai = (UnityAdInterface) UnityAdPresenter.this.adInterfaceRef.get();
                if (uai != null) {
                    uai.onAdError(unityAdsError);
                }
            }
        }
    };
    private String cachedKey = null;
    /**
     * The weak reference keeps this singleton from holding the interface's owner alive.
     */
    private WeakReference<UnityAdInterface> adInterfaceRef = null;
    private String secondaryKey = null;

    public static boolean isAdReady() {
        new StringBuilder(" UnityAdPresenter: isReady : ").append(UnityAds.isReady()).append(" , isInitialized : ").append(UnityAds.isInitialized());
        // Being ready is not enough; the SDK must also report that it is initialized.
        return UnityAds.isReady() && UnityAds.isInitialized();
    }

    private UnityAdPresenter() {
        try {
            // 128 is the PackageManager flag that asks for the metaData bundle to be filled in. A
            // missing package leaves applicationSalt null.
            this.applicationSalt = BloodEyeApplication.getInstance().getPackageManager().getApplicationInfo(ProcessUtils.getPackageName(), 128).metaData.getString("com.cm.show.ApplicationSalt");
        } catch (PackageManager.NameNotFoundException e) {
            // no application info: salt stays unset
        }
    }

    public static UnityAdPresenter getInstance() {
        return InstanceHolder.instance;
    }

    public final void initUnityAds(Context mContext) {
        // Skipped once the SDK reports it is initialized. The context must be an Activity, or the
        // cast throws.
        if (!UnityAds.isInitialized()) {
            // The final false turns off the SDK's test mode.
            UnityAds.initialize((Activity) mContext, "YOUR_UNITY_GAME_ID", this.adsListener, false);
            DualTracerImpl tracer = DualTracerImpl.create("kewl_unity_initiation_Android");
            tracer.put("unity_init_count", 1);
            tracer.report();
            LogHelper.d("UnityAdPresenter", "Unity init...");
        }
    }

    public static void showAd(Context context) {
        if (isAdReady()) {
            // Does nothing when no ad is ready; the context must be an Activity.
            UnityAds.show((Activity) context);
        }
    }

    public final void setAdInterface(UnityAdInterface inter) {
        // Only the most recently set interface receives callbacks.
        this.adInterfaceRef = new WeakReference(inter);
    }

    public interface UnityAdInterface {
        void onAdReady();

        void onAdError(UnityAds.UnityAdsError unityAdsError);

        void onAdFinish(boolean watchFinished);

        void onAdStart();
    }

    static final class InstanceHolder {
        private static final UnityAdPresenter instance = new UnityAdPresenter();
    }
}
