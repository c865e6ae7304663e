/*
 * Supplies flavor-specific behaviour through FlavorUtils$FlavorDelegate: it creates beauty-effect
 * camera renderers, starts the RTC engine, decides whether beauty features may show, builds the
 * file provider authority and creates the top-contribution fragment. The share, deep-link and
 * authorize hooks have empty bodies, so calling them does nothing. canShowBeauty shares state with
 * other code through two static FeatureFlags booleans that it uses as caches.
 */
package com.app.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.app.common.common.MediaUtils;
import com.app.common.download.DownloadUtil;
import com.app.crash.CrashPaths;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$DirectShareData;
import com.app.live.activity.fragment.TopContributionFragmentNew;
import com.app.live.utils.AppHelper;
import com.app.live.utils.IShareDelegate$FBCallback;
import com.app.show.pages.photo.camera.face.CameraRenderController;
import com.app.user.fra.BaseFra;
import com.app.util.AppConfig;
import com.app.util.FaceBookDeepLinkData$FaceBookDeepLinkCallBack;
import com.app.util.MarkerInterface;
import com.app.util.nostringfog.FlavorUtils$FlavorDelegate;
import com.lorbenix.mnn.BeautyEffectsHandle;
import com.lorbenix.mnn.BeautyEffectsProcessor;
import com.lanvitor.rtc.LVRTCEngine;
import flags.FeatureFlags;

import java.util.Map;

public class LiveFlavorDelegate implements FlavorUtils$FlavorDelegate {

    static {
        // DEFAULT_VALUE is final, so this single assignment fixes it at 0.
        DEFAULT_VALUE = 0;
    }


    @Override
    public final CameraRenderController createFaceDetect(Context context, boolean isLocal) {
        boolean ready;
        ready = AppHelper.ready;
        // Returns a new BeautyEffectsProcessor on every call, whatever isLocal is.
        return new BeautyEffectsProcessor(context);
    }

    @Override
    public final CameraRenderController createTRTCFaceDetect(Context context) {
        boolean isAndroidModel = AppConfig.isPrefetchDisabled();

        // When isPrefetchDisabled is false the result is null, so callers must cope with having no
        // renderer.
        if (isAndroidModel) {
            return new BeautyEffectsHandle(context);
        } else {
            return null;
        }
    }

    @Override
    public final void initBeamSdk(Context context) {
        // initSDK runs on the engine instance obtained for this context.
        LVRTCEngine.getInstance(context).initSDK();
    }

    @Override
    public final void initFaceDetect(Context context) {
    }

    @Override
    public final boolean canShowBeauty(Context context) {
        boolean canShowBeautyFunction = AppConfig.isSyncOnCharge();
        // A failed first check returns false at once, before either cache is read or written.
        if (!canShowBeautyFunction) {
            return false;
        }
        boolean isAndroidModel = AppConfig.isPrefetchDisabled();

        // A positive result is cached in FeatureFlags so the check is not repeated
        if (isAndroidModel) {
            // Example: with verbose already true the check is skipped and the earlier true is
            // returned; with verbose false the check runs again and its result is stored.
            if (!FeatureFlags.verbose) {
                canShowBeautyFunction = AppConfig.isSyncOnCharge();
                FeatureFlags.verbose = canShowBeautyFunction;
            }
        } else {
            if (FeatureFlags.enabled) {
                // A true enabled flag returns true without any further check.
                canShowBeautyFunction = true;
            } else {
                // Without a cached download path the result stays false and FeatureFlags.enabled
                // is left as it was; with a path, a fresh check decides and is stored.
                canShowBeautyFunction = false;
                String cached = DownloadUtil.getCachedPath();
                if (!TextUtils.isEmpty(cached)) {
                    canShowBeautyFunction = AppConfig.isSyncOnCharge();
                    FeatureFlags.enabled = canShowBeautyFunction;
                }
            }
        }

        return canShowBeautyFunction;
    }

    @Override
    public final String getFileProvider() {
        String app;
        app = CrashPaths.basePath;
        // The authority is the app package name followed by the interface's SUFFIX_FILE_PROVIDER
        // constant.
        return MediaUtils.getAppPackageName()+ FlavorUtils$FlavorDelegate.SUFFIX_FILE_PROVIDER;
    }

    @Override
    public final BaseFra newTopContributionFragmentNewInstance(String timer, String repeated, String enterTime, int lastViewPosition, boolean useLocalUrl) {
        TopContributionFragmentNew fragment;
        fragment = new TopContributionFragmentNew();
        // Arguments go by position: timer is stored as the user id, repeated as the user name,
        // enterTime as the source and lastViewPosition as the initial tab.
        fragment.userId = timer;
        fragment.userName = repeated;
        fragment.source = enterTime;
        fragment.initialTab = lastViewPosition;
        fragment.enableFlag=useLocalUrl;
        // The same values are also put in the arguments Bundle, so they survive when the system
        // recreates the fragment from its arguments.
        Bundle args = new Bundle();
        args.putString(TopContributionFragmentNew.KEY_USER_ID, timer);
        args.putString(TopContributionFragmentNew.KEY_USER_NAME, repeated);
        args.putString(TopContributionFragmentNew.KEY_SOURCE, enterTime);
        args.putInt(TopContributionFragmentNew.KEY_INITIAL_TAB, lastViewPosition);
        args.putBoolean(TopContributionFragmentNew.KEY_FLAG,useLocalUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void faceBookAuthorize(Activity activity, MarkerInterface markerInterface) {
    }

    @Override
    public final void faceBookreport(String event, Map params, Bundle extras) {

    }

    @Override
    public final void checkFromDeepLink(Activity activity, FaceBookDeepLinkData$FaceBookDeepLinkCallBack callBack) {
    }

    @Override
    public final void shareOnActivityResult(int callBack, int success, Intent failure) {

    }

    @Override
    public final void directShareFB(Context ctx, BaseShareModule$DirectShareData data, Fragment fragment, VideoDataInfo videoDataInfo, IShareDelegate$FBCallback fbCallbackTag, int shareTypePackageName, boolean type) {
    }

    @Override
    public final void directFbShareVideo(Context ctx, Uri shareCallback, Fragment shareTypePackageName, VideoDataInfo videoDataInfo, IShareDelegate$FBCallback fbCallback, String title, String description) {
    }

    /**
     * Assigned in the static block at the top of the class.
     */
    public static final int DEFAULT_VALUE;
}
