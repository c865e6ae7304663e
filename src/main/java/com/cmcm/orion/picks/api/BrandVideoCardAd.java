/*
 * Tracks one brand video card placement through ad loading, material download and readiness, and
 * reports each outcome. After the list request, the ads are filtered with access$6400, and
 * access$7000 takes the first remaining ad for material loading. access$6900 and access$8800 mark
 * the ad READY for load or preload mode. notifyError picks the callback by loadMode. Callbacks are
 * posted through HandlerUtils, and events go to the SDK reporter tagged with the placement id and
 * "brand".
 */
package com.cmcm.orion.picks.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cmcm.orion.adsdk.Const;
import com.cmcm.orion.adsdk.OrionSdk;
import com.cmcm.orion.picks.data.model.Ad;
import com.cmcm.orion.picks.data.model.AdCacheManager;
import com.cmcm.orion.picks.impl.AdLoader;
import com.cmcm.orion.picks.impl.ScreenEventReceiver;
import com.cmcm.orion.picks.impl.UrlHelper;
import com.cmcm.orion.utils.ConfigCallback;
import com.cmcm.orion.utils.DeviceUtils;
import com.cmcm.orion.utils.HandlerUtils;
import com.cmcm.orion.utils.MaterialUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BrandVideoCardAd {

    /**
     * 外部app使用应实现此接口，监听结果回调.
     */
    public interface BrandVideoCardAdListener {

        /**
         * load成功.
         */
        void onAdReady();

        /**
         * load 或者拉取ad数据失败.
         *
         * @param error - error description
         */
        void onAdFailed(String error);

        /**
         * 广告展示回调函数.
         */
        void onAdShown();

        /**
         * 广告隐藏回调函数.
         */
        void onAdClosed();

    }

    public interface ErrorCallback {
        void onError();
    }

    public interface BrandVideoCardAdLoadListener extends ErrorCallback {
        void onLoaded(View view);
    }

    public interface BrandVideoCardAdPreloadListener extends ErrorCallback {
    }

    /**
     * Int constants rather than an enum; values() returns a clone, so callers can't change VALUES.
     */
    public static final class LoadMode {
        public static final int LOAD = 1;
        public static final int PRELOAD = 2;
        private static final int[] VALUES = new int[]{LOAD, PRELOAD};

        public static int[] values() {
            return (int[]) VALUES.clone();
        }

        protected LoadMode() {
        }
    }

    public enum LoadState {
        IDLE(0),
        LOADING_AD(1),
        AD_LOADED(2),
        LOADING_MATERIAL(3),
        MATERIAL_LOADED(4),
        READY(5),
        ERROR(6);

        private int order;

        /**
         * True when newState's order is strictly higher, or when there is no old state. For
         * example, LOADING_MATERIAL(3) after AD_LOADED(2) is true, while READY after READY is
         * false. ERROR has the highest order, so it counts as after every other state.
         */
        public static boolean isAfter(LoadState newState, LoadState oldState) {
            return oldState == null || newState.order > oldState.order;
        }

        LoadState(int orderVal) {
            this.order = orderVal;
        }
    }


    static final String TAG = BrandVideoCardAd.class.getSimpleName();

    public String placementId;

    int adLoadRetryAttemptCount = 0;
    public long loadStartTime;
    int adLoadRetryMaxAttemptCount = 1;
    private int adLoadRetryMaxCount = 5;
    public boolean autoLoad = true;
    public boolean loading = false;
    public boolean cacheEnabled = true;
    public Activity activity;
    boolean destroyed = false;
    /**
     * Chooses which listener and which fail event notifyError uses.
     */
    public int loadMode = BrandVideoCardAd.LoadMode.LOAD;
    public long adLoadStartTime;
    public LoadState loadState = LoadState.IDLE;
    public Context context;

    /**
     * Fixed at construction.
     */
    final BrandVideoCardAdListener listener;
    public BrandVideoCardAdLoadListener loadListener;
    BrandVideoCardAdPreloadListener preloadListener;
    Ad adData;
    long preloadStartTime;
    public AdLoader loader;

    /**
     * Prepares the cache for this placement. If UrlHelper isn't initialized yet, the init work is
     * scheduled through ConfigCallback instead of running in the constructor.
     */
    public BrandVideoCardAd(Context context, String pid, BrandVideoCardAdListener listener) {
        this.context = context;
        this.placementId = pid;
        this.listener = listener;
        AdCacheManager.prepare(this.placementId);
        if (!UrlHelper.initialized) {
            ConfigCallback.schedule(new BrandInitRunnable(this));
        }
    }

    // Drops ads whose show type is unsupported or whose content is missing.
    static ArrayList access$6400(BrandVideoCardAd ad, ArrayList list) {
        // Removes entries in place through the iterator, so the returned list is the same object
        // passed in. Only show type 50012 with non-empty content survives. Each dropped entry,
        // including a null one, is handed to reportAd.
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Ad item = (Ad) iterator.next();
            boolean valid = true;
            if (item == null) {
                valid = false;
            } else {
                switch (item.showType) {
                    case 50012:
                        if (TextUtils.isEmpty(item.content)) {
                            valid = false;
                        }
                        break;
                    default:
                        StringBuilder message = new StringBuilder("checkAdIsValid: invalid app show type = ");
                        message.append(item.showType);
                        valid = false;
                        break;
                }
            }

            if (!valid) {
                StringBuilder message = new StringBuilder("filterAdList: filter invalid ad, title = ");
                message.append(item != null ? item.title : null);
                ad.reportAd(item);
                iterator.remove();
            }
        }
        return list;
    }

    /**
     * Load success: marks READY, reports with the time since loadStartTime, and posts the view and
     * index to the load listener only if one is set.
     */
    static void access$6900(BrandVideoCardAd ad, View view, int index) {
        ad.loadState = LoadState.READY;
        ad.reportEvent(Const.Event.BS_LOAD_SUCCESS, 0, System.currentTimeMillis() - ad.loadStartTime);
        if (ad.loadListener != null) {
            HandlerUtils.post(new LoadSuccessRunnable(ad, view, index));
        }
    }

    /**
     * Takes the head out before loading, so the list handed to MaterialLoadCallback holds only the
     * remaining ads. A null or empty list ends with error 125.
     */
    static void access$7000(BrandVideoCardAd ad, List list) {
        ad.loadState = LoadState.LOADING_MATERIAL;
        if (list != null && !list.isEmpty()) {
            Ad item = (Ad) list.remove(0);
            ScreenEventReceiver.loadMaterial(ad, ad.context, item, new MaterialLoadCallback(ad, list, item));
        } else {
            ad.notifyError(125);
        }
    }

    static void access$7700(BrandVideoCardAd ad, Ad item) {
        ad.reportAd(item);
    }

    static BrandVideoCardAdListener access$8500(BrandVideoCardAd ad) {
        return new InnerAdListener(ad);
    }

    /**
     * Preload counterpart of access$6900, timed from preloadStartTime; the preload listener gets
     * no view.
     */
    static void access$8800(BrandVideoCardAd ad) {
        ad.loadState = LoadState.READY;
        ad.reportEvent(Const.Event.BS_PRELOAD_SUCCESS, 0, System.currentTimeMillis() - ad.preloadStartTime);
        if (ad.preloadListener != null) {
            HandlerUtils.post(new PreloadSuccessRunnable(ad));
        }
    }

    /**
     * Once set, destroyed makes isAdReady return false from then on.
     */
    static boolean access$9100(BrandVideoCardAd ad) {
        ad.destroyed = true;
        return true;
    }

    /**
     * 广告是否已经全部加载完毕.
     *
     * @return true loading结束
     */
    public final boolean isAdReady() {
        // All checks must pass: an ad is set, and its age since createTime is below the expire
        // time for its posId. The object must not be destroyed, DeviceUtils must accept the
        // context, and MaterialUtils must accept the resource URL. For example, with createTime
        // 1,000 and now 5,000, the age of 4,000 must be below the expire time.
        return this.adData != null
                && System.currentTimeMillis() - this.adData.createTime < AdCacheManager.getExpireTime(this.adData.posId)
                && !this.destroyed && DeviceUtils.isAvailable(this.context)
                && MaterialUtils.isValid(this.adData.resourceUrl, true, false);
    }

    private void reportAd(final Ad adData) {
        // Wraps the ad in ReportAdRunnable and hands it to ConfigCallback.execute.
        ConfigCallback.execute(new ReportAdRunnable(this, adData));
    }

    public final void notifyError(int errorCode) {
        BrandVideoCardAd.ErrorCallback callback = null;
        // The fail event is reported even when no callback is registered. A loadMode other than
        // LOAD or PRELOAD reports nothing and notifies no one.
        switch (loadMode) {
            case LoadMode.LOAD:
                callback = loadListener;
                reportEvent(Const.Event.BS_LOAD_FAIL, errorCode, System.currentTimeMillis() - loadStartTime);
                break;
            case LoadMode.PRELOAD:
                callback = preloadListener;
                reportEvent(Const.Event.BS_PRELOAD_FAIL, errorCode, System.currentTimeMillis() - preloadStartTime);
                break;
            default:
                break;
        }
        if (callback != null) {
            HandlerUtils.post(new ErrorRunnable(this, callback, errorCode));
        }
    }

    public final void reportEvent(Const.Event event, int errorCode, long duration) {
        Map<String, String> extras = new HashMap<>();
        // Non-video events send empty video fields, so both report methods produce the same keys.
        extras.put("video_length", "");
        extras.put("video_url", "");
        OrionSdk.reportEvent(event, this.placementId, "brand", duration, String.valueOf(errorCode), extras);
    }

    public final void reportVideoEvent(Const.Event event, int errorCode, long duration, long videoLength, String videoUrl) {
        Map<String, String> extras = new HashMap<>();
        // The length and URL are sent as text, so a length of 15000 becomes "15000".
        extras.put("video_length", String.valueOf(videoLength));
        extras.put("video_url", videoUrl);
        OrionSdk.reportEvent(event, this.placementId, "brand", duration, String.valueOf(errorCode), extras);
    }

}
