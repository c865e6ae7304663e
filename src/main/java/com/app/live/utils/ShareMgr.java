/*
 * Shares a video's link, text and capture image from a host fragment to outside apps, to the
 * WeChat and VK SDKs, through HostBridge and to the app's own HTTP services. A constructor builds
 * the list of share targets offered for a scene, and startShare takes a
 * BaseShareModule$LiveShareData, checks that the host and the data are usable, rewrites the
 * video's share URL, and then either calls dispatchShare or first requests a short link.
 * dispatchShare switches on the data's shareTo code and calls a per-target method that builds an
 * intent, calls an SDK or bridge, or posts a background task; most failures end with a toast and
 * openShareDialog. shareData must be set through startShare or updateShareData before any share
 * method runs, because those methods read it without a null check. shareImpl is loaded by
 * reflection and may be null, which makes many paths do nothing.
 */
package com.app.live.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.AppGlobals;

import com.app.RegionUtils;
import com.app.TextAppender;
import com.app.BuilderHelper;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.dynamic.view.fragment.DynamicPublishShareFragment;
import com.app.dynamic.view.fragment.DynamicShareFragment;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.Presenter.GroupPresenter;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.UpLiveConfig;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$DirectShareData;
import com.app.live.activity.fragment.BaseShareModule$IShareResult;
import com.app.live.activity.fragment.BaseShareModule$LiveShareData;
import com.app.live.activity.fragment.DirectShareUIFragment;
import com.app.live.activity.fragment.PreShareBaseFragment;
import com.app.live.activity.fragment.ReferenceListHolder;
import com.app.live.activity.fragment.UpLivePrepareFragment;
import com.app.live.activity.fragment.UserShareFragment;
import com.app.live.activity.fragment.VideoDataInfoProxy;
import com.app.live.activity.uplivend.fragment.NewUpLiveEndFragment;
import com.app.livesdk.R$string;
import com.app.livesdk.ResultCallback;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.shortvideo.presenter.PublishVidInfo;
import com.app.user.account.AccountManager2;
import com.app.user.share.ShareAppInfo;
import com.app.util.PermissionUtil;
import com.app.util.PlaceholderHolder;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.vcall.sevencontrol.ui.LiveRoomShareFragment;
import com.torrovex.video.chat.view.NewRecordShareFragment;
import com.torrovex.video.chat.view.RecordShareFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vk.sdk.VKServiceActivity;

import app.dynamic.request.MultiTypeHttpMessage;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import bridge.HostBridge;
import app.clipboard.ClipboardUtil;
import codec.TextDecoder;

/**
 * Uses ReferenceListHolder's ref field for the host fragment, and the first constructor stores it
 * as a WeakReference, so ref.get() can return null once the fragment is collected. Only
 * isFragmentAlive tests for that; most share methods call getActivity() on the result directly and
 * expect to run while the host is attached.
 */
public final class ShareMgr extends ReferenceListHolder {
    /**
     * Only shareTwitter uses this package, to aim its intent at one app; when that app is absent,
     * startActivity throws ActivityNotFoundException, which shareTwitter catches.
     */
    private static final String TWITTER_PACKAGE = "com.twitter.android";
    /**
     * Computed once when the class loads. The same value is passed both to
     * WXAPIFactory.createWXAPI and to registerApp, in isWeChatInstalled and in dispatch case 112.
     */
    public static final String wxAppId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Set by startShare or updateShareData. dispatchShare and the per-target methods read
     * shareData.mVideoInfo without a null check, so this must be assigned before they run.
     */
    public BaseShareModule$LiveShareData shareData;
    /**
     * Handed to shareByType from dispatch cases 114 and 121. Nothing in this class assigns it, so
     * it holds whatever a caller set, possibly null.
     */
    public ResultCallback shareCallback;
    /**
     * Built by reflection in the constructors and null when ShareUtils.loadingHelperClass is null
     * or construction fails. Most paths test it for null and then cast it to ShareImpl to reach
     * wxApi, shareHandler, showShareLoading and showShareSelect.
     */
    public final Marker2 shareImpl;
    /**
     * Only dismissDialog touches it here; it dismisses the dialog and then clears the field so a
     * second call does nothing.
     */
    public AlertDialog2 loadingDialog;
    /**
     * When true, startShare takes the short-link route even if the host is not a
     * LiveRoomShareFragment.
     */
    public boolean fromLiveRoom;
    /**
     * Chooses the target list in initShareTypes. In dispatchShare the value 234 sends cases 114
     * and 121 to showShareSelect, 233 makes case 116 save on a background thread, and the value is
     * passed as the last argument of showShareSelect.
     */
    public int shareScene;
    /**
     * startShare sets this when the host fragment implements IShareResult, and resetShareState
     * clears it. Only case 116 reports to it, with the save result and the shareTo code.
     */
    public BaseShareModule$IShareResult shareResultListener;
    /**
     * Passed to ShareUtils.reportShare in startShare and to FamShareCallback in shareByType.
     */
    public String shareTag;
    /**
     * Starts at 0. With 0, shareToFacebook sends a link or the QR bitmap and case 112 posts
     * WxShareRunnable; any other value makes both decode the capture file into a bitmap. In cases
     * 114 and 121 the value 1 sends the share to showShareSelect.
     */
    public int shareMode;
    /**
     * One ShareMgr$1 instance for the life of this object, passed to HostBridge by both
     * directShare and the record branch of shareToFacebook.
     */
    public final IShareDelegate$FBCallback fbCallback;
    /**
     * initShareTypes clears and refills it rather than replacing it, so a reference to this list
     * held elsewhere sees each rebuilt set of targets.
     */
    public ArrayList<ShareResUtil$ShareResData> shareItems;

    /**
     * Steps run in a fixed order: shareMode is reset to 0 and shareScene is set before
     * initShareTypes, so during construction the list is built for the given scene with shareMode
     * 0. The share implementation is then created through the public no-argument constructor of
     * ShareUtils.loadingHelperClass.
     */
    public ShareMgr(Fragment parent, int shareScene) {
        super(0);
        this.ref = new WeakReference<>(parent);
        this.shareScene = 0;
        Marker2 impl = null;
        this.shareResultListener = null;
        this.shareMode = 0;
        this.fbCallback = new ShareMgr$1(this);
        // Must come before initShareTypes, which reads shareScene to pick the list and to decide
        // whether to filter and reorder it.
        this.shareScene = shareScene;
        initShareTypes();
        // When the class is null, no object is made and shareImpl stays null, so WeChat, VK,
        // upload and share-select paths become no-ops.
        Class implClass = ShareUtils.loadingHelperClass;
        if (implClass != null) {
            try {
                // getConstructor throws NoSuchMethodException when there is no public no-argument
                // constructor, and newInstance wraps constructor failures; the catch below handles
                // both, and a failed cast to Marker2 also lands there.
                Constructor construct = implClass.getConstructor(new Class[0]);
                if (construct != null) {
                    impl = (Marker2) construct.newInstance(new Object[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The final field is assigned exactly once, with null whenever the reflective creation
        // failed.
        this.shareImpl = impl;
    }

    /**
     * Unlike the first constructor, this one assigns neither ref nor shareScene, so the scene
     * stays 0 and initShareTypes uses its default branch when GlobalRefHolder.sharedConfig is
     * non-null.
     */
    public ShareMgr() {
        this.shareScene = 0;
        Marker2 impl = null;
        this.shareResultListener = null;
        this.shareMode = 0;
        this.fbCallback = new ShareMgr$1(this);
        initShareTypes();
        Class implClass = ShareUtils.loadingHelperClass;
        if (implClass != null) {
            try {
                Constructor construct = implClass.getConstructor(new Class[0]);
                if (construct != null) {
                    impl = (Marker2) construct.newInstance(new Object[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.shareImpl = impl;
    }

    /**
     * Creates the IWXAPI lazily with the application context, registers it under wxAppId, and
     * caches it on ShareImpl.wxApi until releaseWeChat clears it. Without a share implementation
     * it returns false and creates nothing.
     */
    public final boolean isWeChatInstalled() {
        Marker2 marker2 = this.shareImpl;
        if (marker2 != null) {
            ShareImpl impl = (ShareImpl) marker2;
            if (impl.wxApi == null) {
                Application application = AppGlobals.application;
                String appId = wxAppId;
                (impl.wxApi = WXAPIFactory.createWXAPI(application, appId, false)).registerApp(appId);
            }
            return impl.wxApi.isWXAppInstalled();
        }
        return false;
    }

    /**
     * Returns an empty string for null or empty input and when the charset is reported as
     * unsupported, so callers always get a non-null value. Case 110 uses it on the share URL,
     * capture URL and user name before placing them in a URI template.
     */
    public static String urlEncode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLEncoder.encode(str, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            Log.wtf("", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), e);
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, str);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e.toString()).toString());
            return "";
        }
    }

    /**
     * Static; reads the host from mgr.ref and expects it to be non-null, because
     * fragment.getActivity() is called on it without a check. The intent is aimed at one package,
     * and the Uri goes in as an extra.
     */
    public static void shareImageToApp(ShareMgr mgr, Uri uri) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + uri);
        Fragment fragment = (Fragment) mgr.ref.get();
        String pkgName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        intent.setType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        intent.setPackage(pkgName);
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uri);
        FragmentActivity activity = fragment.getActivity();
        // A null activity or a null Uri skips the launch entirely and goes to the ShareMgr$8 path
        // in the else branch.
        if (activity != null && uri != null) {
            try {
                // getApplicationInfo throws NameNotFoundException when the package is absent, so a
                // missing app fails here, before startActivity, and lands in the catch below.
                fragment.getActivity().getPackageManager().getApplicationInfo(pkgName, 0);
                fragment.getActivity().startActivity(intent);
            } catch (Exception e) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
                // The follow-up runs through MainThreadHandler.post, so ShareMgr$9 runs on the
                // main thread even when this method was called from a worker.
                MainThreadHandler.post(new ShareMgr$9(mgr, fragment));
            }
        } else {
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new StringBuilder()
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(fragment.getActivity() == null)
                    .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(uri).toString());
            // Posted to the main thread, as in the failure path above, but with a different
            // callback that is given only the manager.
            MainThreadHandler.post(new ShareMgr$8(mgr));
        }
    }

    /**
     * Writes the path and the Uri to ModuleLog and reads the host fragment from ref.
     */
    public static void shareVideoFile(ShareMgr mgr, String path, Uri uri) {
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, path);
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(uri).toString());
        Fragment fragment = (Fragment) mgr.ref.get();
        if (mgr.shareImpl != null) {
            String mShareContent = mgr.shareData.mShareContent;
        }
    }

    /**
     * Needs shareImpl and shareData. A null mVideoInfo is only logged. Types 7 and 9 dismiss the
     * record share dialog and open the share-select UI; every other type first fetches data and
     * continues in a callback. dispatchShare calls this with 10, 4, 3 or the video's status.
     */
    public final void shareByType(int shareType, ResultCallback callback) {
        Fragment parentFragment = (Fragment) this.ref.get();
        Marker2 marker2 = this.shareImpl;
        if (marker2 != null) {
            BaseShareModule$LiveShareData data = this.shareData;
            VideoDataInfo mVideoInfo = data.mVideoInfo;
            String tag = this.shareTag;
            ShareImpl impl = (ShareImpl) marker2;
            if (mVideoInfo == null) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else {
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + shareType);
                // Because the type can come from videoInfo.getStatus() in case 114 or 121, a
                // status of 7 or 9 takes this immediate share-select path instead of a fetch.
                if (shareType != 7 && shareType != 9) {
                    // A shareTo of 121 asks LegionManager for legion details and continues in
                    // LegionShareCallback; other targets fetch a page of group members for the
                    // current user id and continue in FamShareCallback, which also gets the tag,
                    // host and result callback.
                    if (data.shareTo == 121) {
                        LegionBasicInfo basicInfo = LegionManager.currentLegion;
                        LegionManager.requestLegionDetail(new LegionShareCallback(impl, mVideoInfo, data, shareType));
                    } else {
                        String userId = AccountManager2.instance.getUserId();
                        FamShareCallback userCallback = new FamShareCallback(impl, shareType, mVideoInfo, data, tag, parentFragment, callback);
                        GroupPresenter.fetchGroupMembersPage(userId, userCallback);
                    }
                } else {
                    // An LMDialogFragment host wraps its UI in a proxy; whichever of
                    // RecordShareFragment or NewRecordShareFragment that proxy is gets dismissed
                    // before the selection UI opens.
                    boolean isDialog = parentFragment instanceof LMDialogFragment;
                    if (isDialog) {
                        LMDialogFragmentProxy proxy = ((LMDialogFragment) parentFragment).proxy;
                        if (proxy instanceof RecordShareFragment) {
                            ((RecordShareFragment) proxy).dismiss();
                        }
                    }
                    if (isDialog) {
                        LMDialogFragmentProxy proxy = ((LMDialogFragment) parentFragment).proxy;
                        if (proxy instanceof NewRecordShareFragment) {
                            ((NewRecordShareFragment) proxy).dismiss();
                        }
                    }
                    // The last argument is the scene slot; here it is always 0, unlike case
                    // 114/121, which passes shareScene.
                    impl.showShareSelect(mVideoInfo, parentFragment, shareType, 0);
                }
            }
        }
    }

    /**
     * Only hides the loading indicator on the host through ShareUtils.hideShareLoading. Most
     * failure branches call it after their error toast.
     */
    public final void openShareDialog() {
        ShareUtils.hideShareLoading((Fragment) this.ref.get());
    }

    /**
     * Posts ScreenshotCleaner to the second handler thread, then unregisters and clears wxApi so
     * the next WeChat use creates and registers a new one.
     */
    public final void releaseWeChat() {
        Marker2 marker2 = this.shareImpl;
        if (marker2 != null) {
            ShareImpl impl = (ShareImpl) marker2;
            // Cleanup is queued first and runs later on another thread, so it may finish after
            // this method has returned.
            ThreadHandlers.postToSecond(new ScreenshotCleaner(impl));
            IWXAPI wxApi = impl.wxApi;
            // When wxApi was never created, only the cleanup task is posted.
            if (wxApi != null) {
                wxApi.unregisterApp();
                impl.wxApi = null;
            }
        }
    }

    /**
     * Expects a non-null video. Logs the file name, then loads the capture URL and continues in
     * ShareMgr$16 with the video and the file name. Case 113 calls it with a value read from the
     * VK SDK, or an empty string.
     */
    public final void shareCaptureFile(final VideoDataInfo mVideoInfo, final String fileName) {
        String SHARE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder sb = new StringBuilder();
        com.ralviria.recordlib.service.util.ModuleLog.debug(SHARE_TAG, BuilderHelper.appendAndBuild("", "", StringDecryptor.decrypt("", ""), sb, fileName));
        // loadImageSafe returns before the image arrives; the share goes on inside ShareMgr$16.
        AppHelper.loadImageSafe(mVideoInfo.getCaptureUrl(), new ShareMgr$16(this, mVideoInfo, fileName));
    }

    /**
     * Safe to call repeatedly: the field is cleared after dismiss, so later calls find null and
     * return.
     */
    public final void dismissDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    /**
     * Runs only when checkShareReady passes, so the host is alive and shareImpl, shareData and
     * mVideoInfo are present. It then hands the built DirectShareData to HostBridge.directShareFB
     * with fbCallback and shareMode.
     */
    public final void directShare(BaseShareModule$DirectShareData data) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (checkShareReady()) {
            Fragment shareFragment = (Fragment) this.ref.get();
            VideoDataInfo mVideoInfo = this.shareData.mVideoInfo;
            if (this.shareImpl != null) {
                int shareMode = this.shareMode;
                Fragment shareFragment2 = (Fragment) this.ref.get();
                // QR mode is true only when the host is a UserShareFragment whose fromType equals
                // FROM_QR; any other host, or a missing shareImpl, gives false.
                boolean isQrShareMode = (this.shareImpl == null || !(shareFragment2 instanceof UserShareFragment)) ? false : DirectShareUIFragment.FromType.FROM_QR.equals(((UserShareFragment) shareFragment2).fromType);
                HostBridge.instance.directShareFB(AppGlobals.application, data, shareFragment, mVideoInfo, this.fbCallback, shareMode, isQrShareMode);
            }
        }
    }

    /**
     * The host decides the branch: a host that isRecordShareFragment does not accept goes through
     * directShare with a link, text and image, while a record host shares the capture file itself
     * through directFbShareVideo.
     */
    public final void shareToFacebook() {
        Fragment shareFragment = (Fragment) this.ref.get();
        if (this.shareImpl == null || !((ShareImpl) this.shareImpl).isRecordShareFragment(shareFragment)) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            Fragment fragment = (Fragment) this.ref.get();
            VideoDataInfo mVideoInfo = this.shareData.mVideoInfo;
            BaseShareModule$DirectShareData data = new BaseShareModule$DirectShareData();
            data.url = mVideoInfo.getShareUrl();
            data.text = this.shareData.mShareContent;
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            TextAppender.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(this.shareMode).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(mVideoInfo.getCaptureUrl()).toString());
            // With shareMode 0 the image comes from the QR fragment's qrBitmap, else from the
            // capture URL, else from DirectShareUIFragment.defaultSharePath. For example, a non-QR
            // host with an empty capture URL gets bmpLink = defaultSharePath.
            if (this.shareMode == 0) {
                if (this.shareImpl != null && (fragment instanceof UserShareFragment) && DirectShareUIFragment.FromType.FROM_QR.equals(((UserShareFragment) fragment).fromType)) {
                    data.bmp = fragment instanceof UserShareFragment ? ((UserShareFragment) fragment).qrBitmap : null;
                } else if (TextUtils.isEmpty(mVideoInfo.getCaptureUrl())) {
                    data.bmpLink = DirectShareUIFragment.defaultSharePath;
                } else {
                    data.bmpLink = mVideoInfo.getCaptureUrl();
                }
            } else {
                // Any non-zero shareMode treats the capture URL as a local file path and decodes
                // it; BitmapUtils is called with 0, 0 and null, and its sizing rules are not shown
                // here.
                data.bmp = BitmapUtils.decodeFile(mVideoInfo.getCaptureUrl(), 0, 0, null);
            }
            // directShare runs checkShareReady again, so an unready host or data stops the share
            // at that point, after the data above has been built.
            directShare(data);
            return;
        }
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        Fragment fragment1 = (Fragment) this.ref.get();
        BaseShareModule$LiveShareData liveShareData = this.shareData;
        VideoDataInfo mVideoInfo = liveShareData.mVideoInfo;
        if (this.shareImpl != null) {
            String mShareTitle = liveShareData.mShareTitle;
            String mShareContent = liveShareData.mShareContent;
            // The capture URL is treated as a file path and turned into a Uri by
            // FileUriUtils.fromPath; title and content come straight from shareData.
            Uri uri = FileUriUtils.fromPath(mVideoInfo.getCaptureUrl());
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + uri);
            HostBridge.instance.directFbShareVideo(AppGlobals.application, uri, fragment1, mVideoInfo, this.fbCallback, mShareTitle, mShareContent);
        }
    }

    /**
     * Returns false when ref is unset, the fragment is gone, it has no activity, it is not added,
     * or its activity is finishing or destroyed; only when all of these pass is it true.
     */
    public final boolean isFragmentAlive() {
        if (this.ref == null) {
            return false;
        }
        Fragment fragment = (Fragment) this.ref.get();
        if (fragment == null) {
            return false;
        }
        Activity activity = fragment.getActivity();
        return activity != null && fragment.isAdded() && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Checks in order: host alive, shareImpl present, shareData present, mVideoInfo present,
     * shareData.checkValid(), and a share URL. Each failure writes its own log entry and returns
     * false without any toast, except the last check.
     */
    public final boolean checkShareReady() {
        if (!isFragmentAlive()) {
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return false;
        } else if (this.shareImpl == null) {
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return false;
        } else if (this.shareData == null) {
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return false;
        } else {
            VideoDataInfo video = this.shareData.mVideoInfo;
            if (video == null) {
                BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return false;
            } else if (!this.shareData.checkValid()) {
                BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return false;
            } else {
                Fragment fragment = (Fragment) this.ref.get();
                // An empty share URL is repaired only for a PreShareBaseFragment host; for any
                // other host an empty URL still passes.
                if (TextUtils.isEmpty(video.getShareUrl()) && (fragment instanceof PreShareBaseFragment)) {
                    // The host's activity is cast to UpLiveActivity, so a PreShareBaseFragment
                    // reached here is expected to live in that activity. A null mode fragment
                    // gives UrlBuilder.normalize("") as the new URL.
                    UpLiveConfig modeFragment = ((UpLiveActivity) fragment.getActivity()).getModeFragment();
                    VideoDataInfoProxy videoDataInfoProxy = video.videoDataInfoProxy;
                    videoDataInfoProxy.access_shareurl(UrlBuilder.normalize(modeFragment != null ? modeFragment.roomId : ""), 2);
                    // If the rebuilt URL is still empty, the user sees data_null_tip and the share
                    // stops.
                    if (TextUtils.isEmpty(video.getShareUrl())) {
                        ToastUtils.showToastResId(fragment.getActivity(), R.string.data_null_tip, 0);
                        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        return false;
                    }
                }
                return true;
            }
        }
    }

    /**
     * Returns false for nine codes, 100, 112, 101, 113, 114, 118, 119, 103 and 121, and true for
     * every other code. startShare shows the loading indicator only when this is true; for example
     * 104 shows it, and 100 does not.
     */
    public final boolean isNotDirectTarget() {
        return (this.shareData.shareTo == 100 || this.shareData.shareTo == 112 || this.shareData.shareTo == 101 || this.shareData.shareTo == 113 || this.shareData.shareTo == 114 || this.shareData.shareTo == 118 || this.shareData.shareTo == 119 || this.shareData.shareTo == 103 || this.shareData.shareTo == 121) ? false : true;
    }

    /**
     * Queues postShareTask before checking the host, so the task is posted even when ref.get() is
     * already null; that case only adds a log entry.
     */
    public final void prepareShare() {
        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        VideoDataInfo mVideoInfo = this.shareData.mVideoInfo;
        postShareTask(mVideoInfo);
        if (((Fragment) this.ref.get()) == null) {
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * Expects to be called from the host's onActivityResult. Every result is first forwarded to
     * HostBridge; then, if a VK login helper exists, the VK authorization request code is checked.
     */
    public final void onShareActivityResult(int requestCode, int resultCode, Intent intent) {
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(requestCode, "", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, BuilderHelper.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, resultCode));
        if (this.shareImpl != null) {
            ShareImpl impl = (ShareImpl) this.shareImpl;
            HostBridge.instance.shareOnActivityResult(requestCode, resultCode, intent);
            VkLoginHelper vkLoginHelper = impl.shareHandler;
            if (vkLoginHelper != null) {
                com.vk.sdk.d_2 loginListener = vkLoginHelper.loginListener;
                Handler handler = com.vk.sdk.g_2.a;
                // Only the VK authorization request code is handled; any other code is left to
                // HostBridge alone.
                if (requestCode == VKServiceActivity.VKServiceType.Authorization.getOuterCode()) {
                    // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other result code
                    // gives the listener no callback at all.
                    if (resultCode == -1) {
                        loginListener.onResult(com.vk.sdk.b.a());
                    } else if (resultCode == 0) {
                        long errorCode = 0;
                        // With a null intent the error code stays 0; otherwise it is read as a
                        // long extra, also defaulting to 0.
                        if (intent != null) {
                            errorCode = intent.getLongExtra(com.vk.sdk.g_2.d, 0L);
                        }
                        loginListener.onError((com.vk.sdk.api.c_2) com.vk.sdk.e_2.a(errorCode));
                    }
                }
            }
        }
    }

    /**
     * Shares text only. A missing video, or a package that getPackageInfo cannot find, falls
     * through to the toast and log at the end; once the package is found, the method returns
     * whether or not startActivity succeeds.
     */
    public final void shareToLine() {
        Fragment shareFragment = (Fragment) this.ref.get();
        VideoDataInfo mVideoInfo = this.shareData.mVideoInfo;
        if (mVideoInfo != null) {
            Context mActivity = shareFragment.getActivity();
            String pkgName = ShareAppInfo.linePackage;
            PackageManager manager = mActivity.getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException rather than returning null, so a
                // missing app reaches the empty catch and then the shared failure code below.
                if (manager.getPackageInfo(pkgName, 0) != null) {
                    // Content and URL are joined with a newline; for example content "Watch" and
                    // URL U give "Watch" and U on separate lines.
                    String content = this.shareData.mShareContent + "\n" + mVideoInfo.getShareUrl();
                    Activity activity = shareFragment.getActivity();
                    // A launch failure is only printed; it does not show the not-installed toast,
                    // because of the return in the catch.
                    try {
                        Intent sendIntent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        sendIntent.setType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        sendIntent.setPackage(pkgName);
                        sendIntent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), content);
                        activity.startActivity(sendIntent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            } catch (PackageManager.NameNotFoundException e2) {
            }
        }
        // Reached when the video is null or the app is missing: loading is hidden,
        // share_error_line_not_install is shown, and a log entry is written.
        openShareDialog();
        ToastUtils.showToastResId(shareFragment.getActivity(), R$string.share_error_line_not_install, 0);
        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * A record host gets an image share built from the capture file, and any other host gets a
     * text share of content, newline and URL. Both intents carry the same integer extra and the
     * facebook_app_id resource string.
     */
    public final void shareToFacebookApp() {
        Fragment shareFragment = (Fragment) this.ref.get();
        VideoDataInfo mVideoInfo = this.shareData.mVideoInfo;
        // A null shareImpl sends the share to the text branch, as a non-record host does.
        if (this.shareImpl != null && ((ShareImpl) this.shareImpl).isRecordShareFragment(shareFragment)) {
            String imagePath = mVideoInfo.getCaptureUrl();
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            Fragment shareFragment2 = (Fragment) this.ref.get();
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, BuilderHelper.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, imagePath));
            String versionKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String appIdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String appId = ResourceManager.getInstance().getString(R$string.facebook_app_id);
            // The capture URL is used as a local file path here, not a remote address.
            Uri imaUri = FileUriUtils.fromFile(new File(imagePath));
            Intent appIntent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            appIntent.setPackage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            appIntent.setType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            appIntent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), imaUri);
            appIntent.putExtra(versionKey, 20150314);
            appIntent.putExtra(appIdKey, appId);
            try {
                // The package check comes before startActivity, so a missing app throws
                // NameNotFoundException; an installed app with no matching activity throws
                // ActivityNotFoundException. Both show a toast, hide loading and log.
                shareFragment2.getActivity().getPackageManager().getPackageInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                shareFragment2.getActivity().startActivity(appIntent);
            } catch (PackageManager.NameNotFoundException e) {
                ToastUtils.showToast(shareFragment2.getActivity(), 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                openShareDialog();
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast(shareFragment2.getActivity(), 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                openShareDialog();
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
            }
        } else {
            // The text branch differs from the record branch only in its extra: it has no file
            // Uri, and the text extra holds content, newline and share URL.
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            Fragment shareFragment2 = (Fragment) this.ref.get();
            String versionKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String appIdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String appId = ResourceManager.getInstance().getString(R$string.facebook_app_id);
            Intent appIntent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            appIntent.setPackage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            appIntent.setType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            appIntent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.shareData.mShareContent + "\n" + this.shareData.mVideoInfo.getShareUrl());
            appIntent.putExtra(versionKey, 20150314);
            appIntent.putExtra(appIdKey, appId);
            try {
                shareFragment2.getActivity().getPackageManager().getPackageInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                shareFragment2.getActivity().startActivity(appIntent);
            } catch (PackageManager.NameNotFoundException e) {
                ToastUtils.showToast(shareFragment2.getActivity(), 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                openShareDialog();
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast(shareFragment2.getActivity(), 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                openShareDialog();
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
            }
        }
    }

    /**
     * Tries a primary package and then a second package, setting the intent's package only after
     * the installed check passes. If neither is installed, or launch throws
     * ActivityNotFoundException, the user sees share_error_skype_not_install and loading is
     * hidden.
     */
    public final void shareToSkype() {
        String logMsg = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), logMsg);
        String pkgName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Intent shareIntent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        shareIntent.setType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        shareIntent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.shareData.mShareContent + "\n" + this.shareData.mVideoInfo.getShareUrl());
        Fragment shareFragment = (Fragment) this.ref.get();
        try {
            // AppInstalledChecker decides the branch, so the first installed package of the two
            // wins even if the second could also take the intent.
            if (AppInstalledChecker.isPackageInstalled(pkgName)) {
                shareIntent.setPackage(pkgName);
                shareFragment.getActivity().startActivity(shareIntent);
            } else if (AppInstalledChecker.isPackageInstalled(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                shareIntent.setPackage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                shareFragment.getActivity().startActivity(shareIntent);
            } else {
                ToastUtils.showToastResId(shareFragment.getActivity(), R$string.share_error_skype_not_install, 0);
                openShareDialog();
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToastResId(shareFragment.getActivity(), R$string.share_error_skype_not_install, 0);
            openShareDialog();
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
        }
    }

    /**
     * Unlike the other text shares, content and URL are joined with a single space; for example
     * "Watch" and U give "Watch U".
     */
    public final void shareToSnapchat() {
        String logMsg = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), logMsg);
        String pkgName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Intent shareIntent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        shareIntent.setType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        shareIntent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.shareData.mShareContent + " " + this.shareData.mVideoInfo.getShareUrl());
        shareIntent.setPackage(pkgName);
        Fragment shareFragment = (Fragment) this.ref.get();
        try {
            // Any exception from the launch, not only ActivityNotFoundException, gives the same
            // not-installed toast and hides loading.
            if (AppInstalledChecker.isPackageInstalled(pkgName)) {
                shareFragment.getActivity().startActivity(shareIntent);
            } else {
                ToastUtils.showToastResId(shareFragment.getActivity(), R$string.share_error_snapchat_not_install, 0);
                openShareDialog();
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToastResId(shareFragment.getActivity(), R$string.share_error_snapchat_not_install, 0);
            openShareDialog();
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * A non-record host shares text; a record host shares the capture file as an image. Both
     * require the package to be installed and an activity that resolves the intent.
     */
    public final void shareToKik() {
        Fragment shareFragment = (Fragment) this.ref.get();
        VideoDataInfo mVideoInfo = this.shareData.mVideoInfo;
        if (this.shareImpl == null || !((ShareImpl) this.shareImpl).isRecordShareFragment(shareFragment)) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            Fragment shareFragment2 = (Fragment) this.ref.get();
            String pkgName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Intent kikIntent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            kikIntent.setType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            kikIntent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.shareData.mShareContent + "\n" + this.shareData.mVideoInfo.getShareUrl());
            kikIntent.setPackage(pkgName);
            try {
                // resolveActivity against the application's package manager guards against an
                // installed app that has no activity for this action and type.
                if (AppInstalledChecker.isPackageInstalled(pkgName) && kikIntent.resolveActivity(AppGlobals.application.getPackageManager()) != null) {
                    shareFragment2.getActivity().startActivity(kikIntent);
                } else {
                    ToastUtils.showToastResId(shareFragment2.getActivity(), R$string.share_error_kik_not_install, 0);
                    openShareDialog();
                    com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToastResId(shareFragment2.getActivity(), R$string.share_error_kik_not_install, 0);
                openShareDialog();
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
            }
        } else {
            // Unlike the text branch, this branch's failure paths only toast and log; they do not
            // call openShareDialog.
            String imagePath = mVideoInfo.getCaptureUrl();
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, BuilderHelper.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, imagePath));
            Fragment shareFragment3 = (Fragment) this.ref.get();
            String pkgName2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Uri imaUri = FileUriUtils.fromFile(new File(imagePath));
            Intent kikIntent2 = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            kikIntent2.setType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            kikIntent2.setPackage(pkgName2);
            kikIntent2.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), imaUri);
            try {
                // Same two-part check as the text branch, applied to the image intent.
                if (AppInstalledChecker.isPackageInstalled(pkgName2) && kikIntent2.resolveActivity(AppGlobals.application.getPackageManager()) != null) {
                    shareFragment3.getActivity().startActivity(kikIntent2);
                } else {
                    ToastUtils.showToastResId(shareFragment3.getActivity(), R$string.share_error_kik_not_install, 0);
                    com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            } catch (Exception e2) {
                ToastUtils.showToastResId(shareFragment3.getActivity(), R$string.share_error_kik_not_install, 0);
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e2.toString());
            }
        }
    }

    /**
     * A DirectShareUIFragment host, and a PreShareBaseFragment host when shareImpl exists, go
     * through prepareShare. Any other host that is not a record host goes straight to
     * postShareTask, so apart from prepareShare's extra logging both routes post the same task.
     */
    public final void shareToFacebookFeed() {
        Fragment fragment = (Fragment) this.ref.get();
        VideoDataInfo video = this.shareData.mVideoInfo;
        if (fragment instanceof DirectShareUIFragment) {
            prepareShare();
        } else {
            if (this.shareImpl != null && fragment != null && fragment instanceof PreShareBaseFragment) {
                prepareShare();
                return;
            }
            if (this.shareImpl != null && ((ShareImpl) this.shareImpl).isRecordShareFragment(fragment)) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                Fragment fragment1 = (Fragment) this.ref.get();
                String imagePath = this.shareData.mVideoInfo.getCaptureUrl();
                String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                com.ralviria.recordlib.service.util.ModuleLog.debug(tag, BuilderHelper.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, imagePath));
                Fragment fragment2 = (Fragment) this.ref.get();
                if (this.shareImpl != null) {
                    String mShareContent = this.shareData.mShareContent;
                }
            } else {
                postShareTask(video);
            }
        }
    }

    /**
     * Entry point for a share. Stores the data, stops if checkShareReady fails, reports the share,
     * then edits the video's text and URL before either dispatching or requesting a short link.
     * Every later URL edit goes to the object returned by mVideoInfo.clone(), which replaces the
     * field.
     */
    public final void startShare(BaseShareModule$LiveShareData data) {
        Marker2 marker2 = this.shareImpl;
        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.shareData = data;
        if (!checkShareReady()) {
            return;
        }
        // The report comes after the readiness check, so a rejected share is never counted; the
        // second argument is always 1 here.
        ShareUtils.reportShare(data, 1, this.shareTag);
        Fragment fragment = (Fragment) this.ref.get();
        BaseShareModule$LiveShareData current = this.shareData;
        // From here on, shareData.mVideoInfo and clonedInfo are the same object, and all
        // access_shareurl calls below write into it.
        current.mVideoInfo = current.mVideoInfo.clone();
        VideoDataInfo clonedInfo = this.shareData.mVideoInfo;
        com.ralviria.recordlib.service.util.ModuleLog.debug("", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + clonedInfo.getShareUrl());
        // A missing capture URL is replaced by DirectShareUIFragment.defaultSharePath, so later
        // target methods always find a non-empty capture value.
        if (TextUtils.isEmpty(clonedInfo.getCaptureUrl())) {
            clonedInfo.videoDataInfoProxy.access_videocapture(DirectShareUIFragment.defaultSharePath, 2);
        }
        BaseShareModule$LiveShareData data2 = this.shareData;
        if (data2 != null) {
            VideoDataInfo info = data2.mVideoInfo;
            // When the video reports two texts, its title replaces the share content; the fallback
            // below then applies only if the title is empty.
            if (info != null && info.isHasTwoText()) {
                data2.mShareContent = info.getTitle();
            }
        }
        BaseShareModule$LiveShareData data3 = this.shareData;
        // An empty content after the title step falls back to getShareText().
        if (data3 != null && data3.mVideoInfo != null && TextUtils.isEmpty(data3.mShareContent)) {
            data3.mShareContent = data3.getShareText();
        }
        BaseShareModule$LiveShareData data4 = this.shareData;
        if (data4 != null) {
            VideoDataInfo info = data4.mVideoInfo;
            if (info != null && marker2 != null) {
                // The URL is normalized first; the source parameter and user parameters are added
                // only when shareFrom is neither 210 nor 212.
                info.videoDataInfoProxy.access_shareurl(UrlBuilder.normalize(info.getShareUrl()), 2);
                int shareFrom = data4.shareFrom;
                if (shareFrom != 210 && shareFrom != 212) {
                    VideoDataInfoProxy videoDataInfoProxy = info.videoDataInfoProxy;
                    String shareUrl = info.getShareUrl();
                    videoDataInfoProxy.access_shareurl(ShareUtils.appendSourceParam(data4.shareFrom, shareUrl), 2);
                    // shareFrom 211 appends two parameters, the user id and a fixed second pair;
                    // every other shareFrom that reaches here appends only the user id.
                    if (data4.shareFrom == 211) {
                        info.videoDataInfoProxy.access_shareurl(UrlBuilder.appendParam(UrlBuilder.appendParam(info.getShareUrl(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId()), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), 2);
                    } else {
                        info.videoDataInfoProxy.access_shareurl(UrlBuilder.appendParam(info.getShareUrl(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId()), 2);
                    }
                }
                // A record host only rebuilds the video. Other hosts first replace the URL with
                // ShareUtils.buildShareUrl for the listed targets; 101 qualifies only when
                // shareFrom is not 210.
                if (((ShareImpl) marker2).isRecordShareFragment(fragment)) {
                    info.build();
                } else {
                    int shareTo = data4.shareTo;
                    // For example, shareTo 101 with shareFrom 210 keeps the URL built above, while
                    // shareTo 101 with shareFrom 211 gets buildShareUrl's result; codes such as
                    // 103, 115 or 120 never do.
                    if (shareTo == 100 || (shareTo == 101 && data4.shareFrom != 210) || shareTo == 102 || shareTo == 104 || shareTo == 105 || shareTo == 106 || shareTo == 107 || shareTo == 108 || shareTo == 109 || shareTo == 111 || shareTo == 110 || shareTo == 112 || shareTo == 113 || shareTo == 114) {
                        info.videoDataInfoProxy.access_shareurl(ShareUtils.buildShareUrl(data4), 2);
                    }
                    info.build();
                }
            }
        }
        // clonedInfo is the same instance as info above, so this build runs again on it and also
        // covers the case where shareImpl was null.
        clonedInfo.build();
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(clonedInfo.getShareUrl());
        TextAppender.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.shareData.shareTo);
        TextAppender.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
        BeamDataUtils.logAppendedInt(builder, tag, this.shareData.shareFrom);
        // The host becomes the result listener only when it implements IShareResult; otherwise any
        // listener already set stays.
        if (fragment instanceof BaseShareModule$IShareResult) {
            this.shareResultListener = (BaseShareModule$IShareResult) fragment;
        }
        // Regular hosts dispatch at once. A LiveRoomShareFragment host, or a manager with
        // fromLiveRoom set, first requests a short link and shows loading in every case.
        if (!(((Fragment) this.ref.get()) instanceof LiveRoomShareFragment) && !this.fromLiveRoom) {
            // Direct-target codes such as 100 or 103 skip the loading indicator; the others show
            // it before dispatch.
            if (isNotDirectTarget()) {
                ((ShareImpl) marker2).showShareLoading(fragment);
            }
            dispatchShare();
        } else {
            ((ShareImpl) marker2).showShareLoading(fragment);
            // dispatchShare is not called on this path; the response goes to ShareMgr$2 through
            // ShareUtils$1, which is built with the long URL.
            String shareUrl = this.shareData.mVideoInfo.getShareUrl();
            ShareMgr$2 urlCallback = new ShareMgr$2(this);
            ShareUtils$1 messageCallback = new ShareUtils$1(urlCallback, shareUrl);
            // longUrl is set before addSignature, and the request runs through the shared
            // HttpClient instance, so this method returns before any reply.
            ShareShortLinkRequest message = new ShareShortLinkRequest(true);
            message.setCallback(messageCallback);
            message.longUrl = shareUrl;
            message.addSignature();
            HttpClient.getInstance().execute(message);
        }
    }

    /**
     * Routes on shareData.shareTo; codes outside 100 to 121 do nothing. It needs shareData and its
     * video to be set, and several branches also need shareImpl; it performs no readiness check of
     * its own.
     */
    public final void dispatchShare() {
        Marker2 shareModule = this.shareImpl;
        int shareTo = this.shareData.shareTo;
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder logBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(shareTo, "", "", StringDecryptor.decrypt("", ""), logBuilder);
        TextAppender.appendDecoded("", "", StringDecryptor.decrypt("", ""), logBuilder);
        // The target's display name is looked up in ShareResRegistry only for logging; a missing
        // entry logs an empty name.
        ShareResUtil$ShareResData shareAppName = (ShareResUtil$ShareResData) ShareResRegistry.shareResources.get(shareTo);
        String emptyText = "";
        BeamDataUtils.logAppendedText(shareAppName == null ? "" : shareAppName.shareAppName, tag, logBuilder);
        int i = this.shareScene;
        // shareScene is read into i before the switch; only cases 114, 121 and 116 use it.
        switch (shareTo) {
            case 100:
                shareToFacebook();
                break;
            case 101:
                shareToFacebookFeed();
                break;
            // Nothing happens when the capture URL is empty; otherwise ShareMgr$4 receives the
            // loaded image with the video.
            case 102: {
                VideoDataInfo video = this.shareData.mVideoInfo;
                if (!TextUtils.isEmpty(video.getCaptureUrl())) {
                    AppHelper.loadImage(video.getCaptureUrl(), new ShareMgr$4(this, video));
                }
                break;
            }
            // Marks the data as shared from the up-live flow, copies only the share URL, not the
            // content, and shows the success toast without checking the copy.
            case 103: {
                this.shareData.setShareFromUpLive();
                String shareUrl = this.shareData.mVideoInfo.getShareUrl();
                ClipboardUtil.copyText(AppGlobals.application, shareUrl);
                ToastUtils.showToastResId(AppGlobals.application, R$string.share_copy_link_success, 0);
                break;
            }
            case 104:
                shareToLine();
                break;
            case 105:
                shareToSnapchat();
                break;
            // A record host shares the capture file as an image to one package. Any other host
            // posts ShareTwitterTask to the second handler thread; both shareMode branches below
            // post the same task.
            case 106: {
                Fragment shareFragment = (Fragment) this.ref.get();
                VideoDataInfo videoDataInfo = this.shareData.mVideoInfo;
                if (shareModule != null && ((ShareImpl) shareModule).isRecordShareFragment(shareFragment)) {
                    String imagePath = videoDataInfo.getCaptureUrl();
                    String SHARE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    com.ralviria.recordlib.service.util.ModuleLog.debug(SHARE_TAG, BuilderHelper.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, imagePath));
                    Fragment instagramFragment = (Fragment) this.ref.get();
                    String intentAction = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Intent instagramIntent = new Intent(intentAction);
                    instagramIntent.setType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    instagramIntent.setPackage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    Uri imaUri = FileUriUtils.fromFile(new File(imagePath));
                    instagramIntent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), imaUri);
                    try {
                        instagramFragment.getActivity().startActivity(instagramIntent);
                        break;
                    } catch (Exception e) {
                        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
                        // The failure toast and loading reset run only while the activity exists
                        // and is not destroyed; otherwise the failure is only logged.
                        if (instagramFragment.getActivity() != null && !instagramFragment.getActivity().isDestroyed()) {
                            ToastUtils.showToastResId(instagramFragment.getActivity(), R$string.share_error_instagram_not_install, 0);
                            openShareDialog();
                        }
                        break;
                    }
                }
                BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                VideoDataInfo video = this.shareData.mVideoInfo;
                if (this.shareMode == 0) {
                    ThreadHandlers.postToSecond(new ShareTwitterTask(this, video));
                    break;
                }
                ThreadHandlers.postToSecond(new ShareTwitterTask(this, video));
                break;
            }
            case 107:
                shareToSkype();
                break;
            case 108:
                shareToKik();
                break;
            case 109:
                shareToFacebookApp();
                break;
            // Fills a URI template with the URL-encoded share URL, capture URL and user name, then
            // aims the view intent at the first resolver whose package starts with a fixed prefix.
            case 110: {
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                Fragment shareFragment2 = (Fragment) this.ref.get();
                VideoDataInfo videoDataInfo2 = this.shareData.mVideoInfo;
                String pkgName2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String format = String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Object[]{urlEncode(videoDataInfo2.getShareUrl()), urlEncode(videoDataInfo2.getCaptureUrl()), urlEncode(videoDataInfo2.getUname())});
                String intentAction2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Uri uri = Uri.parse(format);
                Intent pinlerestIntent = new Intent(intentAction2, uri);
                Context activity = shareFragment2.getActivity();
                String packagePrefix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Resolvers are taken in queryIntentActivities order and the first match wins; if
                // none matches, the intent keeps no package but is still launched when the install
                // check below passes.
                for (ResolveInfo resolveinfo : activity.getPackageManager().queryIntentActivities(pinlerestIntent, 0)) {
                    if (resolveinfo.activityInfo.packageName.toLowerCase().startsWith(packagePrefix)) {
                        pinlerestIntent.setPackage(resolveinfo.activityInfo.packageName);
                        break;
                    }
                }
                try {
                    if (AppInstalledChecker.isPackageInstalled(pkgName2)) {
                        shareFragment2.getActivity().startActivity(pinlerestIntent);
                        break;
                    }
                    ToastUtils.showToastResId(shareFragment2.getActivity(), R$string.share_error_pinterest_not_install, 0);
                    openShareDialog();
                    com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    break;
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                    ToastUtils.showToastResId(shareFragment2.getActivity(), R$string.share_error_pinterest_not_install, 0);
                    openShareDialog();
                    com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e2.toString());
                    break;
                }
            }
            // A record host shares the capture file as an image; other hosts share content,
            // newline and URL as text. Both check the package first and show
            // share_error_whatsapp_not_install on absence or on any exception.
            case 111: {
                Fragment shareFragment3 = (Fragment) this.ref.get();
                VideoDataInfo videoDataInfo3 = this.shareData.mVideoInfo;
                if (shareModule != null && ((ShareImpl) shareModule).isRecordShareFragment(shareFragment3)) {
                    String imagePath = videoDataInfo3.getCaptureUrl();
                    String SHARE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    com.ralviria.recordlib.service.util.ModuleLog.debug(SHARE_TAG, BuilderHelper.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, imagePath));
                    Fragment shareFragment4 = (Fragment) this.ref.get();
                    Uri imaUri2 = FileUriUtils.fromFile(new File(imagePath));
                    String pkgName4 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String intentAction5 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Intent shareIntent2 = new Intent(intentAction5);
                    shareIntent2.setType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    shareIntent2.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), imaUri2);
                    shareIntent2.setPackage(pkgName4);
                    try {
                        if (AppInstalledChecker.isPackageInstalled(pkgName4)) {
                            shareFragment4.getActivity().startActivity(shareIntent2);
                            break;
                        }
                        ToastUtils.showToastResId(shareFragment4.getActivity(), R$string.share_error_whatsapp_not_install, 0);
                        openShareDialog();
                        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        break;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        ToastUtils.showToastResId(shareFragment4.getActivity(), R$string.share_error_whatsapp_not_install, 0);
                        openShareDialog();
                        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        break;
                    }
                }
                Fragment shareFragment5 = (Fragment) this.ref.get();
                BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String pkgName3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String intentAction4 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Intent shareIntent = new Intent(intentAction4);
                shareIntent.setType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                shareIntent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.shareData.mShareContent + "\n" + this.shareData.mVideoInfo.getShareUrl());
                shareIntent.setPackage(pkgName3);
                try {
                    if (AppInstalledChecker.isPackageInstalled(pkgName3)) {
                        shareFragment5.getActivity().startActivity(shareIntent);
                        break;
                    }
                    ToastUtils.showToastResId(shareFragment5.getActivity(), R$string.share_error_whatsapp_not_install, 0);
                    openShareDialog();
                    com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    break;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    ToastUtils.showToastResId(shareFragment5.getActivity(), R$string.share_error_whatsapp_not_install, 0);
                    openShareDialog();
                    BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    break;
                }
            }
            // Needs the host's activity, for its application context, when wxApi has not been
            // created yet. Without shareImpl, the case does nothing.
            case 112: {
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                Fragment shareFragment6 = (Fragment) this.ref.get();
                if (shareModule != null) {
                    BaseShareModule$LiveShareData liveShareData = this.shareData;
                    VideoDataInfo video2 = liveShareData.mVideoInfo;
                    int shareMode = this.shareMode;
                    String title = liveShareData.mShareTitle;
                    String shareText = liveShareData.mShareContent;
                    ShareImpl impl = (ShareImpl) shareModule;
                    if (impl.wxApi == null) {
                        Context applicationContext = shareFragment6.getActivity().getApplicationContext();
                        String appId = wxAppId;
                        (impl.wxApi = WXAPIFactory.createWXAPI(applicationContext, appId, false)).registerApp(appId);
                    }
                    // A missing app shows the not-installed toast and hides loading, then stops.
                    if (!impl.wxApi.isWXAppInstalled()) {
                        ToastUtils.showToastResId(shareFragment6.getActivity(), R.string.share_error_wechat_not_install, 0);
                        ShareUtils.hideShareLoading(shareFragment6);
                        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        break;
                    }
                    // shareMode 0 hands title, text, video and host to WxShareRunnable on the
                    // second handler thread; other modes send an image message right here.
                    if (shareMode == 0) {
                        ThreadHandlers.postToSecond(new WxShareRunnable(impl, video2, shareFragment6, shareText, title));
                        break;
                    }
                    Bitmap bitmap = BitmapUtils.decodeFile(video2.getCaptureUrl(), 0, 0, null);
                    Bitmap thumbBitmap = BitmapUtils.compressToSize(bitmap);
                    // When compression yields no thumbnail, the case stops with no toast and no
                    // loading reset.
                    if (thumbBitmap == null) {
                        break;
                    }
                    WXImageObject imageObject = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage(imageObject);
                    msg.description = android.support.v4.media.a_2.v(shareText, "\n").append(video2.getShareUrl()).toString();
                    msg.title = ResourceManager.getInstance().getString(R.string.app_name);
                    msg.setThumbImage(thumbBitmap);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The transaction is the current time in milliseconds as text, so two requests
                    // sent in the same millisecond share a value.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // Scene 0 is the WeChat SDK's session scene.
                    req.scene = 0;
                    impl.wxApi.sendReq(req);
                }
                break;
            }
            // Uses the VK token returned by com.vk.sdk.b.a() when it passes the expiry check;
            // otherwise starts a VK login and continues after it.
            case 113: {
                Handler handler = com.vk.sdk.g_2.a;
                com.vk.sdk.b vkAccessToken = com.vk.sdk.b.a();
                if (vkAccessToken != null) {
                    // b_3 is an int count of seconds, multiplied by 1000 for milliseconds; for
                    // example 3600 adds 3,600,000 to the f field before the comparison with the
                    // current time.
                    int expiresIn = vkAccessToken.b_3;
                    // A token without expiry, or one that has not expired yet, is used directly
                    if (expiresIn <= 0 || expiresIn * 1000 + vkAccessToken.f >= System.currentTimeMillis()) {
                        // The token is read a second time; its c field becomes the file name for
                        // shareCaptureFile, or an empty string if the second read returns null.
                        VideoDataInfo videoDataInfo4 = this.shareData.mVideoInfo;
                        com.vk.sdk.b vkAccessToken2 = com.vk.sdk.b.a();
                        shareCaptureFile(videoDataInfo4, vkAccessToken2 != null ? vkAccessToken2.c : emptyText);
                        break;
                    }
                }
                // The host's activity is read without a null check on ref.get(), so the host must
                // still exist here.
                FragmentActivity activity = ((Fragment) this.ref.get()).getActivity();
                VideoDataInfo videoDataInfo5 = this.shareData.mVideoInfo;
                if (shareModule != null) {
                    ShareMgr$15 loginCallback = new ShareMgr$15(this, videoDataInfo5);
                    ShareImpl impl = (ShareImpl) shareModule;
                    // With a null, finishing or destroyed activity, only a log entry is written
                    // and no login starts.
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        if (impl.shareHandler == null) {
                            impl.shareHandler = new VkLoginHelper();
                        }
                        impl.shareHandler.listener = new VkLoginCallback(impl, loginCallback);
                        String[] scopes = VkLoginHelper.permissions;
                        // Starts from VkLoginHelper.permissions, or an empty array, and adds one
                        // more scope only if it is missing, so the list never holds it twice.
                        List<String> scopeList = Arrays.asList(scopes == null ? new String[0] : scopes);
                        ArrayList<String> requestedScopes = new ArrayList<>(scopeList);
                        if (!requestedScopes.contains(com.vk.sdk.a_2.a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            requestedScopes.add(com.vk.sdk.a_2.a(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        com.vk.sdk.g_2.i = requestedScopes;
                        String serviceKey = VKServiceActivity.c;
                        Context applicationContext = activity.getApplicationContext();
                        VKServiceActivity.VKServiceType type = VKServiceActivity.VKServiceType.Authorization;
                        Intent intent = new Intent(applicationContext, VKServiceActivity.class);
                        intent.putExtra(VKServiceActivity.f, type.name());
                        boolean sdkFlag = com.vk.sdk.g_2.f;
                        intent.putExtra(VKServiceActivity.i, sdkFlag);
                        intent.putStringArrayListExtra(VKServiceActivity.g, requestedScopes);
                        // The request code is the VK authorization outer code that
                        // onShareActivityResult matches when the result comes back.
                        activity.startActivityForResult(intent, type.getOuterCode());
                        break;
                    }
                    com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                break;
            }
            // Both codes follow one routing: dynamic hosts use type 10, a shareMode of 1 or scene
            // 234 opens the share-select UI with type 6, and otherwise the host type or video
            // status picks the type passed to shareByType.
            case 114:
            case 121: {
                Fragment frag = (Fragment) this.ref.get();
                VideoDataInfo videoInfo = this.shareData.mVideoInfo;
                if (shareModule != null && ((frag instanceof DynamicPublishShareFragment) || (frag instanceof DynamicShareFragment))) {
                    shareByType(10, shareCallback);
                    break;
                }
                // For example, shareMode 0 and scene 232 on a NewUpLiveEndFragment host give
                // shareByType(4), and on an UpLivePrepareFragment host give 3.
                if (this.shareMode != 1 && i != 234) {
                    if (shareModule != null && frag != null && frag instanceof NewUpLiveEndFragment) {
                        shareByType(4, shareCallback);
                        break;
                    }
                    if (shareModule != null && frag != null && frag instanceof UpLivePrepareFragment) {
                        shareByType(3, shareCallback);
                        break;
                    }
                    // Any other host passes the video's status; a status of 7 or 9 makes
                    // shareByType open the selection UI at once.
                    shareByType(videoInfo.getStatus(), shareCallback);
                    break;
                }
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(""));
                Fragment fragment3 = (Fragment) this.ref.get();
                if (shareModule != null) {
                    ((ShareImpl) shareModule).showShareSelect(this.shareData.mVideoInfo, fragment3, 6, i);
                }
                break;
            }
            // Uploads the capture file as a video with upload type 3, the cover path and a title
            // formatted with the user name; UploadListener gets the outcome with the host.
            case 115: {
                Fragment shareFragment7 = (Fragment) this.ref.get();
                VideoDataInfo mVideoInfo = this.shareData.mVideoInfo;
                ((ShareImpl) shareModule).showShareLoading(shareFragment7);
                Fragment shareFragment8 = (Fragment) this.ref.get();
                if (shareModule != null) {
                    ShareImpl impl = (ShareImpl) shareModule;
                    PublishVidInfo info = new PublishVidInfo();
                    info.uploadType = 3;
                    info.videoPath = mVideoInfo.getCaptureUrl();
                    info.coverPath = mVideoInfo.getCoverPath();
                    info.title = ResourceManager.getInstance().getFormattedString(R.string.record_share_title, mVideoInfo.getUname());
                    String publishTag = StringDecryptor.decrypt("", "");
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecryptor.decrypt("", ""));
                    androidx.work.impl.workers.a_2.A(builder, info.videoPath, "", "");
                    com.ralviria.recordlib.service.util.ModuleLog.debug(publishTag, builder.append(info.coverPath).toString());
                    info.upload(new UploadListener(impl, shareFragment8));
                }
                break;
            }
            // Saves rather than shares. When PermissionUtil.hasAnyPermission reports true for the
            // required permissions, the method requests them with code 2 and returns without
            // saving.
            case 116: {
                if (PermissionUtil.hasAnyPermission(PermissionUtil.getRequiredPermissions())) {
                    ActivityCompat.requestPermissions(((Fragment) this.ref.get()).getActivity(), PermissionUtil.getRequiredPermissions(), 2);
                    return;
                }
                // Scene 233 copies from the capture URL on a named background thread through
                // ShareMgr$3; its result is not reported to shareResultListener here.
                if (i == 233) {
                    BackgroundTasks.runInThread(new ShareMgr$3(this, ((Fragment) this.ref.get()).getActivity(), this.shareData.mVideoInfo.getCaptureUrl()), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    break;
                }
                boolean saveSuccess;
                // The gallery save uses shareData.getBitmap(); a dead host skips the save and
                // still shows save_failure, then reports false.
                if (isFragmentAlive()) {
                    saveSuccess = MediaUtils.saveBitmapToGallery(this.shareData.getBitmap(), null, null, null);
                    if (saveSuccess) {
                        ToastUtils.showToastResId(((Fragment) this.ref.get()).getActivity(), R$string.save_success, 0);
                    } else {
                        ToastUtils.showToastResId(((Fragment) this.ref.get()).getActivity(), R$string.save_failure, 0);
                    }
                } else {
                    saveSuccess = false;
                    ToastUtils.showToastResId(((Fragment) this.ref.get()).getActivity(), R$string.save_failure, 0);
                }
                // The listener gets the save result and the shareTo code, here always 116.
                if (this.shareResultListener != null) {
                    this.shareResultListener.onResult(saveSuccess, this.shareData.shareTo);
                }
                break;
            }
            // Cases 118 and 119 both send content, a space and the URL as one text extra, and both
            // start the activity from the application context.
            case 118: {
                String title2 = this.shareData.mShareContent + " " + this.shareData.mVideoInfo.getShareUrl();
                String clipTag = ClipboardUtil.TAG;
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, "");
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, title2);
                String logText = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
                String logTag = ClipboardUtil.TAG;
                com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, logText);
                TextUtils.isEmpty("");
                String text = TextUtils.isEmpty(title2) ? "" : title2;
                String intentAction = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Intent intent = new Intent(intentAction);
                String[] recipients = {""};
                intent.setData(Uri.parse(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "")));
                intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), recipients);
                intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), text);
                // Starting an activity from the application context, which is not an Activity,
                // requires FLAG_ACTIVITY_NEW_TASK on Android.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    AppGlobals.application.startActivity(intent);
                    break;
                } catch (Exception e) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, TextAppender.builderFor(e).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e.toString()).toString());
                    break;
                }
            }
            // Same as 118 but with a view intent on a fixed URI and no recipient extra; a failed
            // launch is only logged.
            case 119: {
                String title = this.shareData.mShareContent + " " + this.shareData.mVideoInfo.getShareUrl();
                String clipTag = ClipboardUtil.TAG;
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, "");
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, title);
                String logText = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
                String logTag = ClipboardUtil.TAG;
                com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, logText);
                TextUtils.isEmpty("");
                String text = TextUtils.isEmpty(title) ? "" : title;
                Uri uri = Uri.parse(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(""));
                String intentAction = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Intent intent = new Intent(intentAction, uri);
                intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), text);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    AppGlobals.application.startActivity(intent);
                    break;
                } catch (Exception e) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, TextAppender.builderFor(e).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e.toString()).toString());
                    break;
                }
            }
            // Posts the share to the app's own service as a MultiTypeHttpMessage of type 5, with
            // content, cover URL and a JSON status; ShareMgr$17 receives the reply.
            case 120: {
                JSONObject statusObj = new JSONObject();
                // A JSONException only prints, and the request is still sent with whatever keys
                // were put before the failure.
                try {
                    statusObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                    statusObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.shareData.mVideoInfo.getVideoId());
                } catch (JSONException e5) {
                    e5.printStackTrace();
                }
                BaseShareModule$LiveShareData baseShareData = this.shareData;
                String shareDesc = baseShareData.mShareContent;
                String cover = baseShareData.mVideoInfo.getCaptureUrl();
                String status = statusObj.toString();
                ShareMgr$17 shareCallback17 = new ShareMgr$17(this);
                MultiTypeHttpMessage multiTypeUpLiveMessage = new MultiTypeHttpMessage(true, 5);
                multiTypeUpLiveMessage.content = shareDesc;
                multiTypeUpLiveMessage.coverUrl = cover;
                multiTypeUpLiveMessage.status = status;
                multiTypeUpLiveMessage.addSignature();
                multiTypeUpLiveMessage.setCallback(shareCallback17);
                HttpClient.getInstance().execute(multiTypeUpLiveMessage);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Replaces the data without startShare's checks or URL changes; any per-target method called
     * afterwards uses the data exactly as given.
     */
    public final void updateShareData(BaseShareModule$LiveShareData data) {
        this.shareData = data;
    }

    /**
     * Closes the loading dialog and drops the result listener, so a later save in case 116 reports
     * to no one until startShare sets a new listener.
     */
    public final void resetShareState() {
        dismissDialog();
        this.shareResultListener = null;
    }

    /**
     * Builds shareItems in three steps: pick a code array for shareScene, let
     * ShareResRegistry.buildShareList turn it into entries, and, for some scenes, remove targets
     * whose apps are absent and move preferred ones to the front.
     */
    public final void initShareTypes() {
        int[] shareList;
        ArrayList<ShareResUtil$ShareResData> tmpShareResources;
        ShareConfigFactory$ConfigData mConfigData = new ShareConfigFactory$ConfigData();
        PlaceholderHolder sharedConfig = GlobalRefHolder.sharedConfig;
        int initShareScene = this.shareScene;
        // With no shared config, the default ConfigData goes straight to buildShareList and the
        // scene is ignored for selection, though it still controls the filtering below.
        if (sharedConfig == null) {
            tmpShareResources = ShareResRegistry.buildShareList(mConfigData);
        } else {
            // Several scenes also depend on shareMode or on region checks of the device country
            // code from RegionUtils.getCountryCode().
            switch (initShareScene) {
                case 201:
                case 202:
                    if (this.shareMode == 0) {
                        mConfigData.mShareArray = new int[]{};
                        break;
                    }
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 205:
                case 215:
                    if (this.shareMode == 0) {
                        mConfigData.mShareArray = new int[]{};
                        break;
                    }
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 206:
                case 216:
                    if (this.shareMode == 0) {
                        mConfigData.mShareArray = new int[]{};
                        break;
                    }
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 207:
                    if (RegionUtils.isFacebookLineRegion(RegionUtils.getCountryCode())) {
                        mConfigData.mShareArray = new int[]{};
                        break;
                    } else if (RegionUtils.isFeedLineRegion(RegionUtils.getCountryCode())) {
                        mConfigData.mShareArray = new int[]{};
                        break;
                    } else {
                        mConfigData.mShareArray = new int[]{};
                        break;
                    }
                case 208:
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 209:
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 210:
                    mConfigData.mShareArray = new int[]{};
                    break;
                // With a non-zero shareMode, scene 211 assigns no array and keeps the default held
                // by the new ConfigData.
                case 211:
                    if (this.shareMode == 0) {
                        if (!RegionUtils.isFacebookLineRegion(RegionUtils.getCountryCode()) && !RegionUtils.isFeedLineRegion(RegionUtils.getCountryCode()) && !RegionUtils.isInstagramLineRegion(RegionUtils.getCountryCode())) {
                            mConfigData.mShareArray = new int[]{};
                        } else {
                            mConfigData.mShareArray = new int[]{};
                        }
                    }
                    break;
                case 212:
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 213:
                    if (this.shareMode == 0) {
                        if (!RegionUtils.isFacebookLineRegion(RegionUtils.getCountryCode()) && !RegionUtils.isFeedLineRegion(RegionUtils.getCountryCode()) && !RegionUtils.isInstagramLineRegion(RegionUtils.getCountryCode())) {
                            mConfigData.mShareArray = new int[]{};
                            break;
                        }
                        mConfigData.mShareArray = new int[]{};
                        break;
                    }
                    // For example, scene 213 with a non-zero shareMode offers 106, 101 and 112, in
                    // that order.
                    mConfigData.mShareArray = new int[]{106, 101, 112};
                    break;
                case 214:
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 223:
                case 224:
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 225:
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 226:
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 227:
                    if (RegionUtils.isFacebookLineRegion(RegionUtils.getCountryCode())) {
                        mConfigData.mShareArray = new int[]{};
                        break;
                    } else if (RegionUtils.isFeedLineRegion(RegionUtils.getCountryCode())) {
                        mConfigData.mShareArray = new int[]{};
                        break;
                    } else {
                        mConfigData.mShareArray = new int[]{};
                        break;
                    }
                case 228:
                case 235:
                    if (this.shareMode == 0) {
                        mConfigData.mShareArray = new int[]{};
                        break;
                    }
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 229:
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 230:
                    // Scenes 230 and 231 list 114 and 121; neither code is checked for
                    // installation below, so both always stay.
                    mConfigData.mShareArray = new int[]{114, 121};
                    break;
                case 231:
                    mConfigData.mShareArray = new int[]{114, 121};
                    break;
                case 232:
                    mConfigData.mShareArray = new int[]{106, 114, 116};
                    break;
                case 233:
                    mConfigData.mShareArray = new int[]{};
                    break;
                case 234:
                    mConfigData.mShareArray = new int[]{};
                    break;
                // Scene 0, as set by the no-argument constructor, and any unlisted scene get 106
                // and 101.
                default:
                    mConfigData.mShareArray = new int[]{106, 101};
                    break;
            }
            tmpShareResources = ShareResRegistry.buildShareList(mConfigData);
        }
        // Filtering and reordering apply only to these twelve scenes; for example 232 keeps its
        // list unfiltered and unordered.
        boolean isNeedFilterSupport = initShareScene == 201 || initShareScene == 202 || initShareScene == 206 || initShareScene == 216 || initShareScene == 205 || initShareScene == 215 || initShareScene == 226 || initShareScene == 228 || initShareScene == 229 || initShareScene == 230 || initShareScene == 231 || initShareScene == 235;
        if (isNeedFilterSupport) {
            // Drop share targets whose apps are not installed
            for (int shareTypeCodeIndex = tmpShareResources.size() - 1; shareTypeCodeIndex >= 0; shareTypeCodeIndex--) {
                // Walks from the end so that remove(index) shifts only entries that were already
                // visited.
                int mShareTypeCode = ((ShareResUtil$ShareResData) tmpShareResources.get(shareTypeCodeIndex)).shareType;
                ShareAppInfo appInfo = new ShareAppInfo();
                appInfo.needCheck = true;
                switch (mShareTypeCode) {
                    case 100:
                        appInfo.packageName = ShareAppInfo.facebookPackage;
                        break;
                    case 101:
                        appInfo.packageName = ShareAppInfo.facebookFeedPackage;
                        break;
                    case 104:
                        appInfo.packageName = ShareAppInfo.linePackage;
                        break;
                    case 105:
                        appInfo.packageName = ShareAppInfo.snapchatPackage;
                        break;
                    case 106:
                        appInfo.packageName = ShareAppInfo.instagramPackage;
                        break;
                    case 107:
                        appInfo.packageName = ShareAppInfo.skypePackage;
                        appInfo.altPackageName = ShareAppInfo.skypeAltPackage;
                        break;
                    case 108:
                        appInfo.packageName = ShareAppInfo.kikPackage;
                        break;
                    case 109:
                        appInfo.packageName = ShareAppInfo.facebookAppPackage;
                        break;
                    case 110:
                        appInfo.packageName = ShareAppInfo.pinterestPackage;
                        break;
                    case 111:
                        appInfo.packageName = ShareAppInfo.whatsAppPackage;
                        break;
                    case 112:
                        appInfo.packageName = ShareAppInfo.weChatPackage;
                        break;
                    case 113:
                        appInfo.packageName = ShareAppInfo.vkPackage;
                        break;
                    default:
                        appInfo.needCheck = false;
                        break;
                }
                // An entry is removed only when neither the main nor the alternate package is
                // installed; codes outside the switch set needCheck false and always stay.
                if (appInfo.needCheck && !AppInstalledChecker.isPackageInstalled(appInfo.packageName) && !AppInstalledChecker.isPackageInstalled(appInfo.altPackageName)) {
                    tmpShareResources.remove(shareTypeCodeIndex);
                }
            }
            // Order the preferred share types by the account's country
            String country = AccountManager2.instance.getCurrentAccount().country;
            // The region checks use the account's country, not the device country used above. Each
            // preferred type is moved to the front in array order, so the last one ends first; for
            // example {106, 101, 100} on [101, 104, 100] gives [100, 101, 104].
            if (RegionUtils.isInstagramRegion(country)
                    || (!TextUtils.isEmpty(country) && country.equalsIgnoreCase(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                    || (!TextUtils.isEmpty(country) && country.equalsIgnoreCase(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                    || RegionUtils.isInstagramFeedRegion(country)) {
                shareList = new int[]{106, 101, 100};
            } else if (RegionUtils.isFacebookLineRegion(country)) {
                shareList = new int[]{100, 104, 101};
            } else if (RegionUtils.isFeedLineRegion(country)) {
                shareList = new int[]{101, 104, 100};
            } else if (RegionUtils.isInstagramLineRegion(country)
                    || (!TextUtils.isEmpty(country) && country.equalsIgnoreCase(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                    || RegionUtils.isLineRegion(country)) {
                shareList = new int[]{106, 104, 100};
            } else if (RegionUtils.isWhatsAppRegion(country)) {
                shareList = new int[]{101, 111, 100};
            } else {
                shareList = null;
            }
            // Countries matching no rule skip this step, and the stored preference below is still
            // applied.
            if (shareList != null) {
                for (int type : shareList) {
                    moveShareTypeToFront(type, tmpShareResources);
                }
            }
            // Runs last, so the type stored in CrashPrefs, default 0, ends up first; a stored code
            // that is not in the list changes nothing.
            moveShareTypeToFront(CrashPrefs.getInstance(AppGlobals.application).getInt(0, CrashPrefs.encryptedKey19), tmpShareResources);
        }
        // The list is created once and then refilled in place, keeping the same object for anyone
        // holding it.
        if (this.shareItems == null) {
            this.shareItems = new ArrayList<>();
        }
        this.shareItems.clear();
        this.shareItems.addAll(tmpShareResources);
    }

    /**
     * Moves only the first entry with the given type to index 0 and keeps the others in order; for
     * example type 101 on [100, 104, 101] gives [101, 100, 104], and an absent type leaves the
     * list unchanged.
     */
    public static void moveShareTypeToFront(int shareType, ArrayList<ShareResUtil$ShareResData> tmpShareResources) {
        int shareTypeIndex = -1;
        for (int i = 0; i < tmpShareResources.size(); i++) {
            if (shareType == ((ShareResUtil$ShareResData) tmpShareResources.get(i)).shareType) {
                shareTypeIndex = i;
                break;
            }
        }
        // The -1 marker means no match; remove and add(0, ...) run only when a match was found.
        if (shareTypeIndex != -1) {
            tmpShareResources.add(0, (ShareResUtil$ShareResData) tmpShareResources.remove(shareTypeIndex));
        }
    }

    /** Shares the text and link, with the image when there is one, to the Twitter app. */
    public final void shareTwitter(String shareUrl, Uri imageUri) {
        // Returns silently when the host or its activity is gone. The text is always the share
        // content, a newline and the URL passed in, which need not be the video's own share URL.
        Fragment fragment = (Fragment) this.ref.get();
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, this.shareData.mShareContent + "\n" + shareUrl);
        if (imageUri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        intent.setPackage(TWITTER_PACKAGE);
        // A missing Twitter app shows share_error and hides loading; other exceptions are not
        // caught here.
        try {
            fragment.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToastResId(fragment.getActivity(), R.string.share_error, 0);
            openShareDialog();
        }
    }

    /** Closes the share screen after a share that cannot go on. */
    public final void finishShareFragment() {
        // Hides loading first. LMDialogFragment is tested before DialogFragment, and any other
        // host type is only left without its loading indicator.
        Fragment fragment = (Fragment) this.ref.get();
        ShareUtils.hideShareLoading(fragment);
        // dismissAllowingStateLoss lets a DialogFragment close even after its state has been
        // saved, where a plain dismiss would throw.
        if (fragment instanceof LMDialogFragment) {
            ((LMDialogFragment) fragment).dismissFragment();
        } else if (fragment instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /** Saves a loaded share image to a cache file that other apps can read through its content Uri. */
    public final class MediaImageBuilder {
        /**
         * It is an inner class, so each instance belongs to a ShareMgr. The bitmap is fixed at
         * construction, and imageUri stays null until a build succeeds.
         */
        private final Bitmap bitmap;
        private Uri imageUri;

        public MediaImageBuilder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Does nothing for a null bitmap. It writes a JPEG at quality 90 and sets imageUri only
         * when compress reports success; on any exception the Uri keeps its previous value.
         */
        public void buildImage() {
            if (this.bitmap == null) {
                return;
            }
            // The file name is fixed, so each build overwrites the image from the one before.
            File file = new File(AppGlobals.application.getCacheDir(), "share_image.jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                if (this.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    this.imageUri = FileUriUtils.fromFile(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /** The saved image, or null when none was saved. */
        public Uri getImageUri() {
            return this.imageUri;
        }
    }

    /**
     * Logs, then runs ShareMgr$5 with the video on a named background thread through
     * BackgroundTasks.runInThread, and returns at once; prepareShare and shareToFacebookFeed call
     * it.
     */
    public final void postShareTask(final VideoDataInfo mVideoInfo) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        BackgroundTasks.runInThread(new ShareMgr$5(this, mVideoInfo), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
