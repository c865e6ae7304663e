package com.app.live.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.app.common.run.MainThreadHandler;
import com.app.common.util.ThreadHandlers;
import com.app.live.login.phone.PhoneLoginRunner;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.HandlerProvider;
import com.app.util.LevelUtils;

/**
 * Common helpers whose jobs run in Commons$1 (the feedback mail) and Commons$3 (the HTTP result report).
 */
public final class Commons {

    private Commons() {
    }

    /**
     * Opens the feedback mail for the given feedback type and title; the mail is started on the main thread.
     */
    public static void openFeedback(Activity activity, int fbTypeId, String fbTypeTitle) {
        Runnable task = new Commons$1(activity, fbTypeId, fbTypeTitle);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /**
     * Reports the result of one HTTP request on the second background thread; a failed request also starts a
     * ping test whose result is reported with it.
     */
    public static void reportHttpResult(String url, boolean success, String error, long downtime, long downsize,
                                        long allTime, long contime, long serverTime, int retInterface, int retError,
                                        int httpCode, long requestStartMs, long requestEndMs, int reqId, int retryCount,
                                        String ipFrom, String protocol, int httpStep, long dnsTime, long tlsTime) {
        ThreadHandlers.postToSecond(new Commons$3(url, success, error, downtime, downsize, allTime, contime,
                serverTime, retInterface, retError, httpCode, requestStartMs, requestEndMs, reqId, retryCount, ipFrom,
                protocol, httpStep, dnsTime, tlsTime));
    }

    /** The device id sent with requests ("xid"); kept once it is known. */
    public static String deviceId = "";

    /** Gets a loaded image as a bitmap, or null when loading failed. */
    public interface OnImageLoadListener {
        void onLoaded(String url, Bitmap bitmap);
    }

    /** The device id the login keeps for this device and account. */
    public static String getDeviceId() {
        String id = PhoneLoginRunner.getDeviceId();
        if (id != null && id.length() > 0) {
            deviceId = id;
        }
        return deviceId;
    }

    /** Once signed in, reads the device id the login keeps (prefs) on the calling background thread, so requests find it kept. */
    public static void initAsync() {
        getDeviceId();
    }

    /** The home screen is gone: forgets the kept device id, so the next account reads its own. */
    public static void release() {
        deviceId = "";
    }

    /** The device id as the request's xid parameter. */
    public static String getXid() {
        return getDeviceId();
    }

    /** The context's own handler (an activity's), or the main handler. */
    public static Handler getHandler(Context context) {
        return HandlerProvider.getHandler(context);
    }

    public static Handler getMainHandler(Context context) {
        return context == null ? MainThreadHandler.getMainHandler() : HandlerProvider.getHandler(context);
    }

    /** True when the last click was less than half a second ago. */
    public static boolean isFastClick(long lastClickTime) {
        return AppHelper.isRapidClick(lastClickTime);
    }

    /**
     * Loads the image at the url and hands the bitmap (null on failure) to the listener; with onMainThread the
     * listener is called on the main thread.
     */
    public static void loadImage(final String url, final boolean onMainThread, final OnImageLoadListener listener) {
        ImageLoadUtils.loadImage(url, -1, -1, new ImageUtils$LoadImageCallback() {
            @Override
            public void onLoadingComplete(String uriStr, View imageView, Bitmap loadedImage) {
                deliver(url, loadedImage, onMainThread, listener);
            }

            @Override
            public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
                deliver(url, null, onMainThread, listener);
            }
        });
    }

    /** The image load callback of the old gift panels: the loader's own callback (loaded bitmap or failure). */
    public interface LoadImageCallback extends ImageUtils$LoadImageCallback {
    }

    /** Loads the image at the url into the cache; a callback (none when it only warms the cache) hears the result. */
    public static void loadImage(String url, LoadImageCallback callback) {
        ImageLoadUtils.loadImage(url, -1, -1, callback != null ? callback : new ImageUtils$LoadImageCallback() {
            @Override
            public void onLoadingComplete(String uriStr, View imageView, Bitmap loadedImage) {
            }

            @Override
            public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
            }
        });
    }

    /** Runs the task on the handler's thread: at once when already there, else posted to it. */
    public static void runOnHandler(Handler handler, Runnable task) {
        if (handler == null || task == null) {
            return;
        }
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /** The level badge drawable for a user level (the level helper's ranges). */
    public static int getLevelIconRes(int level) {
        return LevelUtils.getLevelIconRes(level);
    }

    /** The activity center page that the task list opens. */
    public static String getActivityUrl() {
        return ObfuscatedStrings.getActivityCenterUrl();
    }

    /** The web page url with the signed-in user's uid and country code added. */
    public static String buildUrl(String url) {
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        return buildUrlWithUid(url, AccountManager2.instance.getUid(), account != null ? account.countryCode : "");
    }

    /** Adds uid and, when given, the country code as query parameters; an empty url stays as it is. */
    public static String buildUrlWithUid(String url, String uid, String countryCode) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        sb.append(url.indexOf('?') >= 0 ? '&' : '?').append("uid=").append(Uri.encode(uid == null ? "" : uid));
        if (!TextUtils.isEmpty(countryCode)) {
            sb.append("&countryCode=").append(Uri.encode(countryCode));
        }
        return sb.toString();
    }

    private static void deliver(final String url, final Bitmap bitmap, boolean onMainThread,
                                final OnImageLoadListener listener) {
        if (listener == null) {
            return;
        }
        if (!onMainThread || Looper.myLooper() == Looper.getMainLooper()) {
            listener.onLoaded(url, bitmap);
        } else {
            MainThreadHandler.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoaded(url, bitmap);
                }
            });
        }
    }
}
