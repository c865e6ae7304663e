/*
 * Keeps the camera's sticker catalogue as a shared StickerBean list guarded by stickersLock, and
 * turns its entries into download tasks for DownloadUtil. loadStickers marks the manager as
 * preloading and runs an HttpRequest on a background task, with a StickerListCallback built from
 * this manager and that request as its listener. addSticker appends single entries by URL and
 * starts their download at once. preloadStickers sorts the list by the type and type1 constants
 * into per-download-type URL lists, registers those lists, then fills pendingPreload under
 * preloadLock and feeds the handler numbered messages that drive the downloads. pendingPreload
 * being non-null acts as the marker that a preload pass has already been set up, so a second call
 * returns early.
 */
package com.app.show.pages.photo.camera.face;

import android.content.Context;
import android.text.TextUtils;

import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadUtil;
import com.app.common.http.HttpMsg;
import com.app.common.http.HttpRequest;
import com.app.common.run.BackgroundTasks;
import com.app.flavor.CalvaTraCommonFlavor;
import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.app.show.pages.photo.camera.prepicture.PictureDownloader;
import com.app.user.account.AccountManager2;

import flavor.CommonFlavorHolder;
import crypto.StringPairDecryptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A process-wide singleton reached through getInstance, so every caller shares one sticker list,
 * one set of locks and one handler. Its type and subtype strings are computed while the class
 * initializes.
 */
public final class StickerManager {
    /** The type of a 3D (dimensions) sticker, whose item shows the dimensions mark (hidden value, as the types below). */
    public static final String TYPE_DIMENSIONS = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Like every constant in this block, the value comes from StringPairDecryptor.decryptPair at
     * class initialization. It is not a compile-time constant, so it cannot be a switch case
     * label, and the code compares it with equals or TextUtils.equals.
     */
    public static final String TYPE_M = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TYPE_N = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TYPE_O = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TYPE_P = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TYPE_Q = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TYPE_R = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TYPE_S = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TYPE_T = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TYPE_V = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TYPE_W = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TYPE_X = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TYPE_Y = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Entries whose type equals this value are put in the video URL list and registered under
     * DownloadUtil.TYPE_SPECIAL_STICKER by preloadStickers.
     */
    public static final String TYPE_Z = StringPairDecryptor.decryptPair(CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""),
            "", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    public static final String SUBTYPE_J = StringPairDecryptor.decryptPair(CardInfo.callWithLoginCheck("", "",
            StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Together with TYPE_S as type1, this type makes isPreloadType true. That raises the download
     * priority and moves the entry to the front of pendingPreload.
     */
    public static final String SUBTYPE_K = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String SUBTYPE_L = StringPairDecryptor.decryptPair(CardInfo.callWithLoginCheck("", "",
            StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    public static final String SUBTYPE_M = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * With type1 equal to this value, type SUBTYPE_O or SUBTYPE_P, and needPreload 1,
     * preloadStickers hands the entry's petUrl list to PictureDownloader instead of a sticker
     * download list.
     */
    public static final String SUBTYPE_N = StringPairDecryptor.decryptPair(CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""),
            "", ""), "", ""), "", ""),
            "", ""), "", ""), "", ""),
            "", ""), "", ""), "", ""),
            "", ""), "", ""), "", ""),
            "", ""), "", ""), "", ""),
            "", ""), "", ""), "", ""),
            "", ""), "", ""), "", ""),
            "", ""), "", ""), "", ""),
            "", ""), "", ""), "", ""),
            "", ""), "", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    public static final String SUBTYPE_O = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String SUBTYPE_P = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String SUBTYPE_Q = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String SUBTYPE_R = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String SUBTYPE_S = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String SUBTYPE_T = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * One of the two usetype values, the other being TYPE_W, that let an entry into
     * pendingPreload.
     */
    public static final String SUBTYPE_U = StringPairDecryptor.decryptPair(CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "",
            CardInfo.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""),
            "", ""), "", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    /** The sticker types and subtypes that the preload handler (StickerManager$MyMainHandler) sorts by, hidden as the types above. */
    public static final String STICKER_TYPE_PET = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String STICKER_TYPE_WEB = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String STICKER_TYPE_PREFIX = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String STICKER_TYPE_FACE = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String STICKER_TYPE_LIVE = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String STICKER_TYPE_SHAPE = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String STICKER_TYPE_MASK = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String STICKER_TYPE_TEXT = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String STICKER_TYPE_UNITY = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String STICKER_TYPE_BANNER = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String STICKER_TYPE_STATUS = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /** The category (type1) of the host's own stickers, which the host sticker list (UserApiMessage type 9) gives each item; hidden as the types above. */
    public static final String ANCHOR_STICKER_TYPE = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Set in the static block from the class's canonical name.
     */
    public static final String CLASS_NAME;
    /**
     * Comes from the build flavor, so it can differ between flavors. Entries of this type are
     * registered as TYPE_STICKER_RES in preloadStickers.
     */
    public static final String GIFT_STICKER_TYPE;
    /**
     * Each of the nine PK types is the flavor's PK prefix followed by its own decrypted suffix.
     * isPkSticker matches them ignoring case.
     */
    public static final String PK_STICKER_TYPE_1;
    public static final String PK_STICKER_TYPE_2;
    public static final String PK_STICKER_TYPE_3;
    public static final String PK_STICKER_TYPE_4;
    public static final String PK_STICKER_TYPE_5;
    public static final String PK_STICKER_TYPE_6;
    public static final String PK_STICKER_TYPE_7;
    public static final String PK_STICKER_TYPE_8;
    public static final String PK_STICKER_TYPE_9;
    public static String defaultValue;
    public Context context;
    /**
     * Set by loadStickers before the request starts, and checked first so that a second load is
     * ignored. It is volatile so that a write made on one thread is seen on the others.
     */
    public volatile boolean preloading;
    /**
     * Delay in milliseconds before the what=2 message is sent to the handler at the end of
     * preloadStickers.
     */
    public int preloadDelay;
    public int maxRetries;
    /**
     * Raw list of StickerBean, created lazily by addSticker. addSticker and findSticker access it
     * under stickersLock.
     */
    public ArrayList stickers;
    public Object stickersLock;
    public AtomicInteger downloadCounter;
    /**
     * Guarded by preloadLock. When non-null, preloadStickers does nothing, and it is set back to
     * null when a pass finds nothing to preload.
     */
    public ArrayList pendingPreload;
    public Object preloadLock;
    /**
     * Receives the what=1 and what=2 messages posted by preloadStickers. It is also passed to
     * StickerManager$MyDownloadListener for the special sticker's download.
     */
    public StickerManager$MyMainHandler handler;
    public StickerManager$onUnityPackResDownloadCallBack unityCallback;
    /** The unity resource pack's download: -1 not started, 1 waiting, 2 completed, 0 otherwise (StickerManager$DownLoadUnityPackListener sets it). */
    public int unityPackState;

    static {
        StringPairDecryptor.decryptPair(CardInfo.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        // getCanonicalName gives the dotted name of this top-level class.
        CLASS_NAME = StickerManager.class.getCanonicalName();
        // The flavor delegate supplies both the gift sticker type and the PK prefix, so these
        // values are fixed per build flavor when the class loads.
        CalvaTraCommonFlavor.FlavorDelegate flavor = CommonFlavorHolder.commonFlavor;
        GIFT_STICKER_TYPE = flavor.getGiftStickerType();
        // A fresh StringBuilder is made for each PK type, so each suffix is appended to the bare
        // prefix rather than to the previous type.
        StringBuilder builder = new StringBuilder().append(flavor.getPkStickerPrex());
        PK_STICKER_TYPE_1 = StickerTypeNames.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        builder = new StringBuilder().append(flavor.getPkStickerPrex());
        PK_STICKER_TYPE_2 = StickerTypeNames.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        builder = new StringBuilder().append(flavor.getPkStickerPrex());
        PK_STICKER_TYPE_3 = StickerTypeNames.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        builder = new StringBuilder().append(flavor.getPkStickerPrex());
        PK_STICKER_TYPE_4 = StickerTypeNames.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        builder = new StringBuilder().append(flavor.getPkStickerPrex());
        PK_STICKER_TYPE_5 = StickerTypeNames.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        builder = new StringBuilder().append(flavor.getPkStickerPrex());
        PK_STICKER_TYPE_6 = StickerTypeNames.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        builder = new StringBuilder().append(flavor.getPkStickerPrex());
        PK_STICKER_TYPE_7 = StickerTypeNames.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        builder = new StringBuilder().append(flavor.getPkStickerPrex());
        PK_STICKER_TYPE_8 = StickerTypeNames.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        builder = new StringBuilder().append(flavor.getPkStickerPrex());
        PK_STICKER_TYPE_9 = StickerTypeNames.appendDecrypted("", "", StringDecryptor.decrypt("", ""), builder);
        // Starts as the empty string.
        defaultValue = "";
    }

    /**
     * Returns false for a null bean or a null type, and true when type matches any of the nine PK
     * types, ignoring case.
     */
    public static boolean isPkSticker(StickerBean bean) {
        boolean result = false;
        if (bean != null) {
            if (bean.type != null) {
                if (bean.type.equalsIgnoreCase(StickerManager.PK_STICKER_TYPE_1) || bean.type.equalsIgnoreCase(StickerManager.PK_STICKER_TYPE_2) || bean.type.equalsIgnoreCase(StickerManager.PK_STICKER_TYPE_3) || bean.type.equalsIgnoreCase(StickerManager.PK_STICKER_TYPE_4) || bean.type.equalsIgnoreCase(StickerManager.PK_STICKER_TYPE_5) || bean.type.equalsIgnoreCase(StickerManager.PK_STICKER_TYPE_6) || bean.type.equalsIgnoreCase(StickerManager.PK_STICKER_TYPE_7) || bean.type.equalsIgnoreCase(StickerManager.PK_STICKER_TYPE_8) || bean.type.equalsIgnoreCase(StickerManager.PK_STICKER_TYPE_9)) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * True only when type1 is TYPE_S and type is SUBTYPE_K. TextUtils.equals accepts null fields,
     * but a null bean throws NullPointerException.
     */
    public static boolean isPreloadType(StickerBean bean) {
        if (TextUtils.equals(bean.type1, StickerManager.TYPE_S) && TextUtils.equals(bean.type, StickerManager.SUBTYPE_K)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * True only when type1 is SUBTYPE_S and type is SUBTYPE_T. The same null rules apply as in
     * isPreloadType.
     */
    public static boolean isStickerType(StickerBean bean) {
        if (TextUtils.equals(bean.type1, StickerManager.SUBTYPE_S) && TextUtils.equals(bean.type, StickerManager.SUBTYPE_T)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * The holder class is initialized on first access, so the instance is created lazily and only
     * once, under the JVM's class-initialization lock.
     */
    public static StickerManager getInstance() {
        return StickerManager$InstanceHolder.INSTANCE;
    }

    /**
     * Builds one unzip-and-delete download task keyed by the sticker's URL and id and sends it
     * with the caller's listener. Entries that pass isPreloadType or isStickerType get priority 3,
     * and all others get 1. For example, type1 TYPE_S with type SUBTYPE_K gives 3, while a bean
     * with only a URL gives 1.
     */
    public static void downloadSticker(StickerBean sticker, String type, DownloadStateListener listener) {
        DownloadInfo$Builder builder;
        int priority;
        priority = (StickerManager.isPreloadType(sticker) || StickerManager.isStickerType(sticker)) ? 3 : 1;
        builder = new DownloadInfo$Builder(sticker.url).type(type).id(sticker.id).unzip(true).delZip(true).bqme(false).priority(priority);
        // For the sticker-resource download type, the flavor's needUnzipStickerRes decides both
        // unzipping and deleting the zip. This replaces the true/true set on the builder.
        if (type == DownloadUtil.TYPE_STICKER_RES) {
            CalvaTraCommonFlavor.FlavorDelegate flavor = CommonFlavorHolder.commonFlavor;
            builder.unzip(flavor.needUnzipStickerRes()).delZip(flavor.needUnzipStickerRes());
        }
        DownloadUtil.getInstance().sendTaskMessage(builder.build(), listener);
    }

    /**
     * Same task shape as downloadSticker, but with the bqme flag set, the type fixed to
     * TYPE_STICKER and the priority fixed at 1, whatever the sticker's types are.
     */
    public static void downloadBqmeSticker(StickerBean sticker, DownloadStateListener listener) {
        DownloadInfo info = new DownloadInfo$Builder(sticker.url).type(DownloadUtil.TYPE_STICKER).id(sticker.id).unzip(true).delZip(true).bqme(true).priority(1).build();
        DownloadUtil.getInstance().sendTaskMessage(info, listener);
    }

    /**
     * Wraps the URL in a throwaway bean marked needPreload 1 and queues it as a TYPE_STICKER
     * download. The bean is not added to the stickers list, so findSticker will not see it. An
     * empty or null URL is ignored.
     */
    public final void preloadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        StickerBean bean = new StickerBean();
        bean.url = url;
        bean.needPreload = 1;
        // Each callback of this listener is empty, so completion and failure of this download are
        // not reported to anyone.
        StickerManager.downloadSticker(bean, DownloadUtil.TYPE_STICKER, new DownloadStateListener() {

            @Override
            public void onDownloadStateChanged(com.app.common.download.DownloadTask task) {
            }

            public void onDownloadSpeed(DownloadInfo info, int percent) {
            }

            public void onDownloadComplete(DownloadInfo info, String downloadPath, String unzipPath) {
            }

            public void onDownloadCreate(DownloadInfo info) {
            }

            public void onDownloadFail(DownloadInfo info, int errorCode, String msg) {
            }
        });
    }

    /**
     * Synchronized on the manager, so concurrent adds run one at a time. A URL already in the list
     * is not added again, but its download is still started each time. The new bean gets an empty
     * id and takes its type from the last parameter.
     */
    public final synchronized void addSticker(DownloadStateListener listener, String url, String type, String startPkGiftRes) {
        try {
            // Drops any path DownloadUtil has recorded for this URL before the new download is
            // queued.
            DownloadUtil.getInstance().pathByUrl.remove(url);
            StickerBean sticker = new StickerBean();
            sticker.url = url;
            sticker.id = "";
            sticker.type = startPkGiftRes;
            if (this.findSticker(url) == null) {
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""));
                // The list is created lazily here on the first add.
                synchronized (this.stickersLock) {
                    if (this.stickers == null) {
                        this.stickers = new ArrayList();
                    }
                    this.stickers.add(sticker);
                }
            }
            // A TYPE_V sticker takes the bqme download path, and the type argument is ignored for
            // it.
            if (StickerManager.TYPE_V.equals(startPkGiftRes)) {
                StickerManager.downloadBqmeSticker(sticker, listener);
            }
            else {
                StickerManager.downloadSticker(sticker, type, listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores a null request and ignores any call made while preloading is set. The request's
     * listener is set before the request runs, so the response always reaches StickerListCallback.
     */
    public final void loadStickers(HttpRequest req) {
        if (this.preloading) {
            return;
        }
        else if (req == null) {
            return;
        }
        else {
            this.preloading = true;
            req.setListener(new StickerListCallback(this, req));
            // request() runs on a background task, so this method returns before the response
            // arrives.
            BackgroundTasks.executeTask(new Runnable() {

                public void run() {
                    req.request();
                }
            });
        }
    }

    /**
     * Linear scan by exact URL under stickersLock that returns the first match. It returns null
     * for an empty URL, a missing or empty list, or no match.
     */
    public final StickerBean findSticker(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        synchronized (this.stickersLock) {
            if (this.stickers != null && this.stickers.size() > 0) {
                Iterator iterator = this.stickers.iterator();
                while (iterator.hasNext()) {
                    StickerBean temp = (StickerBean) iterator.next();
                    if (url.equals(temp.url)) {
                        return temp;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Static helper that works on the given manager's list. It does nothing if the list is missing
     * or a pendingPreload list already exists.
     */
    public static void preloadStickers(StickerManager manager) {
        if (manager.stickers == null) {
            return;
        }
        synchronized (manager.preloadLock) {
            if (manager.pendingPreload != null) {
                return;
            }
        }
        int i;
        int size;
        Iterator iterator;
        if (manager.stickers != null) {
            iterator = manager.stickers.iterator();
            while (iterator.hasNext()) {
                StickerBean sticker = (StickerBean) iterator.next();
                // A sticker of type TYPE_Y with type1 TYPE_R is downloaded only when the current
                // account's specialStickerFlag is 0. It is removed from the list in either case,
                // so none of the later steps see it.
                if (TextUtils.equals(sticker.type, TYPE_Y) && TextUtils.equals(sticker.type1, TYPE_R)) {
                    if (AccountManager2.instance.getCurrentAccount().specialStickerFlag == 0) {
                        StickerManager.downloadSticker(sticker, DownloadUtil.TYPE_STICKER, new StickerManager$MyDownloadListener(manager.handler));
                    }
                    iterator.remove();
                    // only the first matching sticker is handled
                    break;
                }
            }
        }

        // Four URL lists, one per DownloadUtil type, are filled by the loop below and registered
        // afterwards.
        ArrayList zipImageUrList = new ArrayList();
        ArrayList zipAnimateUrList = new ArrayList();
        ArrayList videoUrList = new ArrayList();
        ArrayList custom = new ArrayList();

        // Every entry must have non-null type and type1, because equals is called on them. TYPE_T,
        // gift and PK types go to zipImageUrList. TYPE_Z goes to the video list. TYPE_W, TYPE_X
        // and TYPE_Y types, and TYPE_P, TYPE_O and TYPE_Q type1 values, go to zipAnimateUrList.
        // Since PK entries were already taken by the first branch, isPkSticker is false here, so
        // any type1 of TYPE_Q ends in zipAnimateUrList.
        for (StickerBean sticker : (ArrayList<StickerBean>) manager.stickers) {
            if (!sticker.type.equals(TYPE_T) && !sticker.type.equals(GIFT_STICKER_TYPE) && !isPkSticker(sticker)) {
                if (sticker.type.equals(TYPE_Z)) {
                    videoUrList.add(sticker.url);
                } else if (!sticker.type.equals(TYPE_W) && !sticker.type1.equals(TYPE_P) && !sticker.type1.equals(StickerManager.TYPE_O) && !sticker.type.equals(TYPE_X) && !sticker.type.equals(TYPE_Y) && (!sticker.type1.equals(TYPE_Q) || isPkSticker(sticker))) {
                    // The remaining entries go to no URL list. Pet subtypes with needPreload 1
                    // queue their non-empty petUrl lists on PictureDownloader, and the custom
                    // subtype pair adds its URL to the custom list.
                    if (SUBTYPE_N.equals(sticker.type1) && (SUBTYPE_O.equals(sticker.type) || SUBTYPE_P.equals(sticker.type)) && sticker.needPreload == 1) {
                        List<String> petUrl = sticker.petUrl;
                        if (petUrl != null && petUrl.size() > 0) {
                            PictureDownloader.getInstance().enqueueUrls(sticker.petUrl);
                        }
                    } else if (SUBTYPE_Q.equals(sticker.type1) && SUBTYPE_R.equals(sticker.type) && sticker.needPreload == 1) {
                        List<String> petUrl = sticker.petUrl;
                        if (petUrl != null && petUrl.size() > 0) {
                            PictureDownloader.getInstance().enqueueUrls(sticker.petUrl);
                        }
                    } else if (SUBTYPE_S.equals(sticker.type1) && SUBTYPE_T.equals(sticker.type)) {
                        custom.add(sticker.url);
                    }
                } else {
                    zipAnimateUrList.add(sticker.url);
                }
            }
            else {
                zipImageUrList.add(sticker.url);
            }

        }

        // Each list is passed to DownloadUtil.registerPaths with its own type, even when the list
        // is empty.
        DownloadUtil.registerPaths(DownloadUtil.TYPE_STICKER_RES, zipImageUrList);
        DownloadUtil.registerPaths(DownloadUtil.TYPE_STICKER, zipAnimateUrList);
        DownloadUtil.registerPaths(DownloadUtil.TYPE_SPECIAL_STICKER, videoUrList);
        DownloadUtil.registerPaths(DownloadUtil.TYPE_CUSTOM_STICKER, custom);
        synchronized (manager.preloadLock) {
            manager.pendingPreload = new ArrayList();
            for (StickerBean sticker : (ArrayList<StickerBean>) manager.stickers) {
                // An entry is a candidate if it has needPreload 1 or passes isPreloadType or
                // isStickerType. It is kept only if its usetype is SUBTYPE_U or TYPE_W, its type
                // is not TYPE_V, its URL is not empty and its type1 is not TYPE_R.
                if (sticker.needPreload == 1 || StickerManager.isPreloadType(sticker) || StickerManager.isStickerType(sticker)) {
                    String usetype = sticker.usetype;
                    if (!TextUtils.isEmpty(usetype) && (usetype.equals(StickerManager.SUBTYPE_U) || usetype.equals(StickerManager.TYPE_W)) && !TextUtils.equals(sticker.type, StickerManager.TYPE_V) && !TextUtils.isEmpty(sticker.url) && !TextUtils.equals(sticker.type1, StickerManager.TYPE_R)) {
                        // Priority entries are inserted at index 0, so they come before the rest
                        // in reverse order of their place in the list. For example, A (preload
                        // type), B (plain) and C (sticker type) give [C, A, B].
                        if (StickerManager.isPreloadType(sticker)) {
                            manager.pendingPreload.add(0, sticker);
                        }
                        else if (StickerManager.isStickerType(sticker)) {
                            manager.pendingPreload.add(0, sticker);
                        }
                        else {
                            manager.pendingPreload.add(sticker);
                        }
                    }
                }
            }
            // Going back to null when nothing qualifies lets a later preloadStickers call build
            // the list again, since a non-null list blocks it.
            if (manager.pendingPreload.isEmpty())
                manager.pendingPreload = null;
            else
            {
                // start at most four downloads right away, then schedule the next round
                i = 0;
                size = manager.pendingPreload.size();
                // Sends min(4, size) what=1 messages. For example, 2 pending entries send 2
                // messages and 10 pending entries send 4.
                while (i < 4 && i < size)
                {
                    manager.handler.sendEmptyMessage(1);
                    i++;
                }
                // One what=2 message follows after preloadDelay milliseconds, and only when
                // pendingPreload is non-empty.
                manager.handler.sendEmptyMessageDelayed(2, manager.preloadDelay);
            }
        }
    }
}
