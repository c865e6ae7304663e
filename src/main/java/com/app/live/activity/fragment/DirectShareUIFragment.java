/*
 * Base fragment for share panels. loadShareItems filters the targets that mShareManager offers
 * against ShareConfig.shareItemMap into mItems, and initShareViews binds those items to up to
 * fourteen preset rows. onClick builds a ShareRecord from the subclass's video data and submits it
 * for the chosen target. mShareManager is built lazily from the subclass's shareMgr, so shareMgr
 * must be set before items are loaded or a row is clicked. One path runs a ShareTask instead,
 * sometimes after a permission request; shareCallback then finishes the submit. Subclasses supply
 * the video, source type, scene and channel, and receive onShareTargetChosen after each submit.
 */
package com.app.live.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ShareConfig;
import com.app.live.utils.ShareConfig.ShareItem;
import com.app.live.utils.ShareManager;
import com.app.live.utils.ShareMgr;
import com.app.user.account.AccountManager2;
import com.app.user.snsUtils.SnsBaseFragment;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.obleno.recordlib.service.util.BaseMediaHelper;
import com.torrovex.video.chat.vcall.sevencontrol.ui.LiveRoomShareFragment;

import share.ShareTask;
import app.AppContext;
import com.app.common.util.ToastUtils;
import com.app.live.utils.AppInstalledChecker;
import debug.DebugFlags;
import preferences.PreferenceHelper;
import com.app.util.PermissionUtil;
import logging.Logger;
import com.obleno.recordlib.service.util.MediaPathHelper;
import com.torrovex.tasksystem.TaskManager;
import com.torrovex.tasksystem.TaskRequestManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public abstract class DirectShareUIFragment extends SnsBaseFragment implements ShareContract.ShareResultListener, View.OnClickListener {
    /**
     * File path of a default share image in the media base directory, joined with the platform
     * file separator.
     */
    public static final String defaultSharePath = (MediaPathHelper.getBaseDirPath() + java.io.File.separator + "share_default.webp");
    /**
     * Cached in onCreate from getActivity(). Used for toasts, preferences, permission requests and
     * the ShareTask.
     */
    public Activity activity;
    public BaseImageView[] iconViews;
    /**
     * The row, icon and title id arrays are parallel and indexed by row position. initShareViews
     * uses index i of each for mItems.get(i), so mItems must hold at most fourteen entries.
     */
    public final int[] iconIds = new int[]{R.id.dlg_uplive_share_first_icon, R.id.dlg_uplive_share_second_icon, R.id.dlg_uplive_share_third_icon, R.id.dlg_uplive_share_fourth_icon, R.id.dlg_uplive_share_fifth_icon, R.id.dlg_uplive_share_sixth_icon, R.id.dlg_uplive_share_seventh_icon, R.id.dlg_uplive_share_eighth_icon, R.id.dlg_uplive_share_ninth_icon, R.id.dlg_uplive_share_tenth_icon, R.id.dlg_uplive_share_eleventh_icon, R.id.dlg_uplive_share_twelfth_icon, R.id.dlg_uplive_share_thirteenth_icon, R.id.dlg_uplive_share_fourteenth_icon};
    public final int[] itemIds = new int[]{R.id.dlg_uplive_share_first, R.id.dlg_uplive_share_second, R.id.dlg_uplive_share_third, R.id.dlg_uplive_share_fourth, R.id.dlg_uplive_share_fifth, R.id.dlg_uplive_share_sixth, R.id.dlg_uplive_share_seventh, R.id.dlg_uplive_share_eighth, R.id.dlg_uplive_share_ninth, R.id.dlg_uplive_share_tenth, R.id.dlg_uplive_share_eleventh, R.id.dlg_uplive_share_twelfth, R.id.dlg_uplive_share_thirteenth, R.id.dlg_uplive_share_fourteenth};
    public final int[] titleIds = new int[]{R.id.dlg_uplive_share_first_title, R.id.dlg_uplive_share_second_title, R.id.dlg_uplive_share_third_title, R.id.dlg_uplive_share_fourth_title, R.id.dlg_uplive_share_fifth_title, R.id.dlg_uplive_share_sixth_title, R.id.dlg_uplive_share_seventh_title, R.id.dlg_uplive_share_eighth_title, R.id.dlg_uplive_share_ninth_title, R.id.dlg_uplive_share_tenth_title, R.id.dlg_uplive_share_eleventh_title, R.id.dlg_uplive_share_twelfth_title, R.id.dlg_uplive_share_thirteenth_title, R.id.dlg_uplive_share_fourteenth_title};
    /**
     * Set true once onClick gets past the null-video check.
     */
    public boolean mClicked = false;
    /**
     * Share targets in display order, one per visible row. loadShareItems rebuilds the list.
     */
    public LinkedList<ShareItem> mItems = new LinkedList<>();
    public View[] itemViews;
    public ShareContract.ShareRecord mShareInfo;
    public ShareManager mShareManager = null;
    /** The subclasses' own share manager and the share entries their panels list. */
    public ShareMgr shareMgr;
    /**
     * Raw list that initShareResList fills from shareMgr.shareItems.
     */
    public LinkedList shareResList = new LinkedList();
    public int shareSource;
    /**
     * Target id from the last click. shareCallback.onVideoReady reads it, so it must still hold
     * that target when the ShareTask finishes.
     */
    public int mShareTo = 0;
    public ShareTask mShareTask;
    /**
     * Passed to each ShareTask. onVideoReady stores the produced video path in mShareInfo and does
     * the submit that onClick skipped. onVideoReady and onCancel both clear the busy state.
     */
    public ShareTask.ShareTaskCallback shareCallback = new ShareTask.ShareTaskCallback() {
        @Override
        public void onProgress(int i) {
            DirectShareUIFragment.this.onShareFailed(i);
        }

        @Override
        public void onVideoReady(Object obj) {
            // The cast needs the task to deliver a BaseMediaHelper.EditVideoInfo; any other object
            // throws ClassCastException.
            BaseMediaHelper.EditVideoInfo editVideoInfo = (BaseMediaHelper.EditVideoInfo) obj;
            // mShareInfo is the record that the onClick which started this task built. Its video
            // now points at the task's output before the submit.
            DirectShareUIFragment.this.mShareInfo.videoInfo.setShareVideoLocalPath(editVideoInfo.outputPath);
            DirectShareUIFragment.this.mShareInfo.shareTo = DirectShareUIFragment.this.mShareTo;
            DirectShareUIFragment.this.mShareManager.submit(DirectShareUIFragment.this.mShareInfo);
            DirectShareUIFragment.this.onShareTargetChosen(DirectShareUIFragment.this.mShareTo);
            DirectShareUIFragment.this.setShareBusy(false);
        }

        @Override
        public void onCancel() {
            DirectShareUIFragment.this.onShareCancelled();
            DirectShareUIFragment.this.setShareBusy(false);
        }
    };
    public String shareTag;
    public TextView[] titleViews;
    public boolean useCustomText;
    public String customShareUrl;
    public int pendingShareType;
    public int shareCount;
    public int shareStep;
    public VideoDataInfo videoInfo;

    /**
     * Keeps the manager's order but swaps each item for the ShareConfig entry with the same
     * shareId, and skips ids the map lacks. With a customShareUrl set, only ids 114 and 121 pass.
     * Example: available ids 106, 114 and 121 with a custom URL give mItems of the entries for 114
     * and 121. If shareMgr was never set, mShareManager stays null and the iterator call fails.
     */
    public void loadShareItems() {
        initShareManager();
        this.mItems.clear();
        HashMap hashMap = ShareConfig.shareItemMap;
        Iterator it = this.mShareManager.availableItems.iterator();
        while (it.hasNext()) {
            ShareItem shareItem = (ShareItem) hashMap.get(Integer.valueOf(((ShareItem) it.next()).shareId));
            if (shareItem != null && (TextUtils.isEmpty(this.customShareUrl) || shareItem.shareId == 114 || shareItem.shareId == 121)) {
                this.mItems.add(shareItem);
            }
        }
    }

    /** Builds mShareManager over the subclass's shareMgr, once that exists. */
    public void initShareManager() {
        // Later calls keep the first manager. While shareMgr is null, mShareManager stays null.
        if (this.mShareManager == null && this.shareMgr != null) {
            this.mShareManager = new ShareManager(this.shareMgr);
        }
    }

    /** Lists in shareResList the share targets that shareMgr offers on this page, in its order. */
    public void initShareResList() {
        this.shareResList.clear();
        // Leaves the list empty when shareMgr or its shareItems is null.
        if (this.shareMgr != null && this.shareMgr.shareItems != null) {
            this.shareResList.addAll(this.shareMgr.shareItems);
        }
    }

    /**
     * Does nothing unless isActivityAlive(). A new ShareTask is created on every call, replacing
     * mShareTask.
     */
    public final void shareToInstagram() {
        if (isActivityAlive()) {
            this.mShareTask = new ShareTask(this.activity, this.shareSource, this.shareCallback);
            // If the app package is missing, a toast is shown and the cancel path runs, so
            // subclasses get onShareCancelled and the busy state is cleared.
            if (AppInstalledChecker.isPackageInstalled("com.instagram.android")) {
                // Busy is set before start. onVideoReady or onCancel clears it.
                setShareBusy(true);
                ShareTask.ShareTaskParams shareTaskParams = new ShareTask.ShareTaskParams();
                // videoInfo is the clone made in onClick, so onClick must have run first.
                shareTaskParams.videoPath = this.videoInfo.getShareVideoLocalPath();
                shareTaskParams.thumbPath = this.videoInfo.getCoverPath();
                this.mShareTask.start(shareTaskParams);
                return;
            }
            ToastUtils.showToastResId(this.activity, R.string.share_error_instagram_not_install, 0);
            this.shareCallback.onCancel();
            setShareBusy(false);
        }
    }

    /**
     * Sizes three arrays to mItems. For row i it shows the view with itemIds[i], makes this
     * fragment its click listener, and fills the icon and title from mItems.get(i). Rows past
     * mItems.size() are left as the layout has them. Example: three items fill rows one to three
     * only.
     */
    public void initShareViews(View view) {
        loadShareItems();
        this.itemViews = new View[this.mItems.size()];
        this.iconViews = new BaseImageView[this.mItems.size()];
        this.titleViews = new TextView[this.mItems.size()];
        for (int i = 0; i < this.itemViews.length; i++) {
            ShareItem shareItem = this.mItems.get(i);
            this.itemViews[i] = view.findViewById(this.itemIds[i]);
            this.itemViews[i].setOnClickListener(this);
            this.itemViews[i].setVisibility(View.VISIBLE);
            this.iconViews[i] = (BaseImageView) view.findViewById(this.iconIds[i]);
            this.iconViews[i].setImageResource(shareItem.iconRes);
            this.titleViews[i] = (TextView) view.findViewById(this.titleIds[i]);
            this.titleViews[i].setText(shareItem.title);
        }
    }

    /**
     * Hook for subclasses, called from shareCallback.onCancel. That includes the missing-app path
     * in shareToInstagram.
     */
    public void onShareCancelled() {
    }

    /**
     * Hook for subclasses. shareCallback.onProgress passes its value here.
     */
    public void onShareFailed(int i) {
    }

    /**
     * Called after each submit with the target id, from onClick or from
     * shareCallback.onVideoReady.
     */
    public abstract void onShareTargetChosen(int i);

    /**
     * Only a successful share writes the "weather_shared" flag, through the editor, and saves it.
     * It is reported to the task system only while task 6 is still pending.
     */
    public void reportShareResult(boolean z) {
        if (z) {
            PreferenceHelper instance = PreferenceHelper.get(this.activity);
            instance.editor.putBoolean("weather_shared", true);
            instance.flush();
        }
        if (z && TaskManager.isTaskPending(6)) {
            // The request is keyed by the host activity's hashCode and the session uid, with the
            // task id passed as the string "6".
            TaskRequestManager.getInstance().requestTaskAction(getActivity().hashCode(), AccountManager2.AccountSession.getUid(), "6");
        }
    }

    @Override
    public void onShareResult(boolean z, int i) {
        // Only the success flag is used; the int argument is ignored.
        reportShareResult(z);
    }

    public abstract VideoDataInfo getVideoInfo();

    public abstract int getSourceType();

    public abstract int getShareScene();

    public abstract int getShareChannel();

    public abstract void showLoading(boolean z);

    /**
     * No-op by default. Subclasses can override it to show a busy state while a ShareTask runs.
     */
    public void setShareBusy(boolean z) {
    }

    @Override
    public void onClick(View view) {
        // The manager must exist here because shareTo below reads availableItems.get(0), which
        // also needs at least one available item.
        initShareManager();
        if (getVideoInfo() == null) {
            ToastUtils.showToastResId(this.activity, R.string.data_null_tip, 0);
            Logger.debug("share", "onClick getVideoInfo() == null");
            return;
        }
        this.videoInfo = getVideoInfo().clone();
        // For source type 219 the record is built only after null is passed through
        // access_shareurl and the info is rebuilt.
        if (getSourceType() == 219) {
            this.videoInfo.videoDataInfoProxy.access_shareurl(null, 2);
            this.videoInfo.build();
        }
        this.mClicked = true;
        this.mShareInfo = new ShareContract.ShareRecord();
        this.mShareInfo.videoInfo = this.videoInfo;
        this.mShareInfo.sourceType = getSourceType();
        // The default target is the manager's first available item. mShareTo replaces it before
        // any submit.
        this.mShareInfo.shareTo = this.mShareManager.availableItems.get(0).shareId;
        this.mShareInfo.flags = 0;
        this.mShareInfo.scene = getShareScene();
        this.mShareInfo.channel = getShareChannel();
        this.mShareInfo.customText = this.useCustomText;
        // Without a custom URL, the record builds its own URL and uses mode 0. A custom URL is
        // used as given, with mode 1.
        if (TextUtils.isEmpty(this.customShareUrl)) {
            this.mShareInfo.shareUrl = this.mShareInfo.buildUrl();
            this.mShareInfo.shareMode = 0;
        } else {
            this.mShareInfo.shareUrl = this.customShareUrl;
            this.mShareInfo.shareMode = 1;
        }
        // These fragments pick the share target themselves; the rest map the clicked view to a target.
        if (!(this instanceof WatchShareFragment || this instanceof LiveShareFragment || this instanceof LiveRoomShareFragment
                || this instanceof OtherShareFragment)) {
            // Only the fourteen row ids are mapped. A click on any other view leaves
            // mShareTo at its previous value.
            int id = view.getId();
            if (id == R.id.dlg_uplive_share_first) {
                this.mShareTo = this.mItems.get(0).shareId;
            } else if (id == R.id.dlg_uplive_share_second) {
                this.mShareTo = this.mItems.get(1).shareId;
            } else if (id == R.id.dlg_uplive_share_third) {
                this.mShareTo = this.mItems.get(2).shareId;
            } else if (id == R.id.dlg_uplive_share_fourth) {
                this.mShareTo = this.mItems.get(3).shareId;
            } else if (id == R.id.dlg_uplive_share_fifth) {
                this.mShareTo = this.mItems.get(4).shareId;
            } else if (id == R.id.dlg_uplive_share_sixth) {
                this.mShareTo = this.mItems.get(5).shareId;
            } else if (id == R.id.dlg_uplive_share_seventh) {
                this.mShareTo = this.mItems.get(6).shareId;
            } else if (id == R.id.dlg_uplive_share_eighth) {
                this.mShareTo = this.mItems.get(7).shareId;
            } else if (id == R.id.dlg_uplive_share_ninth) {
                this.mShareTo = this.mItems.get(8).shareId;
            } else if (id == R.id.dlg_uplive_share_tenth) {
                this.mShareTo = this.mItems.get(9).shareId;
            } else if (id == R.id.dlg_uplive_share_eleventh) {
                this.mShareTo = this.mItems.get(10).shareId;
            } else if (id == R.id.dlg_uplive_share_twelfth) {
                this.mShareTo = this.mItems.get(11).shareId;
            } else if (id == R.id.dlg_uplive_share_thirteenth) {
                this.mShareTo = this.mItems.get(12).shareId;
            } else if (id == R.id.dlg_uplive_share_fourteenth) {
                this.mShareTo = this.mItems.get(13).shareId;
            }
        }
        // Saved even when this click did not change mShareTo, as happens for the four fragments
        // that set it themselves.
        PreferenceHelper.get(AppContext.context).setLastShareTo(this.mShareTo);
        Logger.debug("share", "onClick mShareTo = " + this.mShareTo + " class = " + getClass().getSimpleName());
        // Target 106 from the watch, live-room or live fragments takes its own path. For source
        // 213 it goes through ShareTask instead of a direct submit.
        if (this.mShareTo == 106 && (this instanceof WatchShareFragment || this instanceof LiveRoomShareFragment || this instanceof LiveShareFragment)) {
            if (getSourceType() == 213) {
                // When hasAnyPermission returns true, permissions are requested with code 2 and
                // the flow resumes in onRequestPermissionsResult. Otherwise shareToInstagram
                // starts at once. Neither branch submits here; shareCallback submits later.
                if (PermissionUtil.hasAnyPermission(PermissionUtil.getRequiredPermissions())) {
                    ActivityCompat.requestPermissions(this.activity, PermissionUtil.getRequiredPermissions(), 2);
                    return;
                } else {
                    shareToInstagram();
                    return;
                }
            }
            // flags is read and written back unchanged around the shareTo assignment, so submit
            // sees the manager's current flags.
            int i = this.mShareManager.flags;
            this.mShareInfo.shareTo = this.mShareTo;
            this.mShareManager.flags = i;
            this.mShareManager.submit(this.mShareInfo);
            onShareTargetChosen(this.mShareTo);
            return;
        }
        if (this.mShareTo == 114 && (this instanceof LiveShareFragment)) {
            // For target 114 from LiveShareFragment, status is set on the cloned info through the
            // proxy, and the info is rebuilt before submitting.
            this.videoInfo.videoDataInfoProxy.access_status(3, 2);
            this.videoInfo.build();
        }
        this.mShareInfo.shareTo = this.mShareTo;
        this.mShareManager.submit(this.mShareInfo);
        onShareTargetChosen(this.mShareTo);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activity = getActivity();
    }

    @Override
    public void onDestroy() {
        // Cancels pending shares and releases the manager. Skipped if no manager was ever built.
        if (this.mShareManager != null) {
            this.mShareManager.cancelAll();
            this.mShareManager.release();
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the request made in onClick. The same hasAnyPermission check decides
        // again: false starts shareToInstagram, true shows the denied dialog.
        if (requestCode == 2) {
            if (!PermissionUtil.hasAnyPermission(PermissionUtil.getRequiredPermissions())) {
                shareToInstagram();
            } else {
                PermissionUtil.showPermissionDeniedDialog(this.activity, permissions, false, 291);
            }
        }
    }

    public enum FromType {
        FROM_QR,
        FROM_USER_PAGE,
        FROM_ANCHOR_PAGE,
        FROM_SEARCH_PAGE
    }
}
