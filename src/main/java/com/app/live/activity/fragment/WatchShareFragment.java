/*
 * Builds a share panel for one video: a grid of share targets with a "more" icon, and it passes
 * share outcomes on to an OnShareCallback. onViewCreated finds the views and creates the adapter.
 * After that, setVideoData takes the video, creates the ShareMgr once and fills the grid from
 * shareResList, so it must run after the view exists. updateGridLayout sizes the grid from however
 * many entries the adapter holds. The same ShareMgr receives activity results and is released in
 * onDestroy.
 */
package com.app.live.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.live.utils.ShareMgr;
import com.app.live.utils.ShareUtils;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.util.LoadingDlgManager;
import com.app.user.share.ShareAdapter;
import com.app.user.share.ShareClickListener;
import com.app.user.share.ShareConfigHelper;
import com.app.util.ActionReporter;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;

public class WatchShareFragment extends DirectShareUIFragment 
{

    /**
     * Receives share events: onShareFailed reaches onWaterMarkProgress, onShareCancelled reaches
     * onShareINSFailed, and setShareBusy reaches onShowShareProgressDialog.
     */
    public interface OnShareCallback
    {
        void onShareINSFailed();
        void onShareSuccess(int i);
        void onShowShareProgressDialog(boolean z);
        void onWaterMarkProgress(int i);
    }
    public static final int NONE = 0;
    public VideoDataInfo videoDataInfo;
    public LoadingDlgManager loadingDlgManager;
    public LMTextView titleView;
    public RecyclerView recyclerView;
    public View moreIcon;
    public ShareAdapter shareAdapter;
    /**
     * True gives an 8-column grid, false gives 4 columns; setVideoData resets it to false and no
     * shown code sets it true.
     */
    public boolean wideLayout;
    public OnShareCallback shareCallback;
    /** The share channel and scene this page reports (getShareChannel/getShareScene), set by the room that shows it. */
    public int subType;
    public int sourceType;
    /** The room's title, which the replay room hands in (ChatFraBase.currentRoomTitle) each time it shows this page. */
    public Object roomTitle;

    @Override
    public final VideoDataInfo getVideoInfo() {
        return this.videoDataInfo;
    }

    @Override
    public final int getShareChannel() {
        return this.subType;
    }

    @Override
    public final int getShareScene() {
        return this.sourceType;
    }

    /**
     * Passes the code on unchanged; does nothing when no callback is set.
     */
    @Override
    public final void onShareFailed(int i) {
        OnShareCallback callback = this.shareCallback;
        if (callback != null) {
            callback.onWaterMarkProgress(i);
        }
    }

    /**
     * Needs onViewCreated to have run, because the adapter's list is read before the null checks.
     */
    public final void updateGridLayout() {
        int i;
        if (this.wideLayout) {
            i = 8;
        } else {
            i = 4;
        }
        int size = this.shareAdapter.shareList.size();
        // Rounds up: 9 entries in 4 columns give 9/4 = 2 plus 1 for the remainder, so 3 rows; an
        // empty list gives 0 rows.
        int rows = size / i + ((size % i == 0) ? 0 : 1);
        if (this.recyclerView != null && this.shareAdapter != null) {
            this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), i));
            this.recyclerView.setAdapter(this.shareAdapter);
            // The height is 76dp per row, so the 3 rows above give 228dp converted to pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPxRounded(76.0f) * rows);
            this.recyclerView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The argument i becomes the manager's shareMode on every call, but the manager itself is
     * created only on the first call.
     */
    public final void setVideoData(VideoDataInfo videoDataInfo, int i) {
        // Assigned before the manager is built, because getSourceType dereferences videoDataInfo
        // when shareSource is 0.
        this.videoDataInfo = videoDataInfo;
        if (this.shareMgr == null) {
            this.shareMgr = new ShareMgr(this, this.shareSource == 0 ? getSourceType() : this.shareSource);
        }
        this.shareMgr.shareMode = i;
        initShareResList();
        // By this point the manager and list are already prepared, so a dead activity only skips
        // the view updates.
        if (!isActivityAlive()) {
            return;
        }
        this.wideLayout = false;
        LinkedList list = this.shareResList;
        // Only the first eight entries are shown until the "more" icon is clicked
        if (list.size() > 8) {
            this.moreIcon.setVisibility(View.VISIBLE);
            LinkedList linkedList = new LinkedList();
            // Null entries among the first eight are dropped, so 10 entries with one null in the
            // first eight show 7 tiles plus the "more" icon.
            for (int i2 = 0; i2 < 8; i2++) {
                ShareResUtil$ShareResData shareResData = (ShareResUtil$ShareResData) list.get(i2);
                if (shareResData != null) {
                    linkedList.add(shareResData);
                }
            }
            ShareAdapter adapter = this.shareAdapter;
            if (adapter != null) {
                adapter.setShareList(linkedList);
            }
        } else {
            this.moreIcon.setVisibility(View.GONE);
            ShareAdapter adapter2 = this.shareAdapter;
            if (adapter2 != null) {
                adapter2.setShareList(list);
            }
        }
        this.titleView.setGravity(Gravity.CENTER_VERTICAL);
        updateGridLayout();
    }

    /**
     * Calls made before setVideoData are ignored.
     */
    @Override
    public final void onShareTargetChosen(int i) {
        if (this.videoDataInfo == null) {
            return;
        }
        String shareTag = this.shareMgr.shareTag;
        // Reports the mapped target code together with the video's getC and getD values, then
        // hands the unmapped target to onShareSuccess.
        new ActionReporter().postIntAndStrings(ShareUtils.mapShareTarget(i), this.videoDataInfo.getC(), this.videoDataInfo.getD());
        OnShareCallback callback = this.shareCallback;
        if (callback != null) {
            callback.onShareSuccess(i);
        }
    }

    @Override
    public final void onShareCancelled() {
        OnShareCallback callback = this.shareCallback;
        if (callback != null) {
            callback.onShareINSFailed();
        }
    }

    @Override
    public final void setShareBusy(boolean z) {
        OnShareCallback callback = this.shareCallback;
        if (callback != null) {
            callback.onShowShareProgressDialog(z);
        }
    }

    /**
     * A nonzero shareSource always wins. Otherwise an online video gives 201, a video whose user
     * id matches the logged-in account gives 202, and any other video gives 206; a replay of your
     * own video therefore yields 202.
     */
    @Override
    public final int getSourceType() {
        int source = this.shareSource;
        if (source != 0) {
            return source;
        }
        if (this.videoDataInfo.isOnline()) {
            return 201;
        }
        return TextUtils.equals(this.videoDataInfo.getUserId(), AccountManager2.INSTANCE.getUserId()) ? 202 : 206;
    }

    /**
     * Results are passed to the ShareMgr only once setVideoData has created it.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (this.shareMgr != null) {
            this.shareMgr.onShareActivityResult(i, i2, intent);
        }
    }

    /**
     * The root view is inflated once and reused whenever the view is recreated, so the same
     * widgets survive.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.rootView == null) {
            this.rootView = View.inflate(getActivity(), R.layout.fragment_watch_share, null);
        }
        return this.rootView;
    }

    /**
     * The manager is released before the superclass tears down.
     */
    @Override
    public final void onDestroy() {
        if (this.shareMgr != null) {
            this.shareMgr.releaseWeChat();
            this.shareMgr.resetShareState();
        }
        super.onDestroy();
    }

    /**
     * Coming back from another app hides any loading dialog and reports the pending click result,
     * except for targets 100, 101 and 113. Clearing mClicked stops a later resume from reporting
     * the same click again.
     */
    @Override
    public void onResume() {
        super.onResume();
        showLoading(false);
        if (!(this.mShareTo == 100 || this.mShareTo == 101 || this.mShareTo == 113)) {
            reportShareResult(this.mClicked);
        }
        this.mClicked = false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.titleView = (LMTextView) this.rootView.findViewById(R.id.tv_watch_share_title);
        TextView textView = (TextView) this.rootView.findViewById(R.id.tv_share_num);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recycler_view);
        this.moreIcon = this.rootView.findViewById(R.id.more_icon);
        this.shareAdapter = new ShareAdapter(getActivity());
        // A tile tap stores its target in mShareTo and then runs the shared onClick path, which
        // that later report in onResume depends on.
        this.shareAdapter.shareClickListener = new ShareClickListener() {
            @Override
            public void onShareClick(int i) {
                WatchShareFragment.this.mShareTo = i;
                WatchShareFragment.this.onClick(WatchShareFragment.this.rootView);
            }
        };
        // Expanding shows the whole shareResList in the same column count, since wideLayout is
        // left unchanged, and the grid grows by rows.
        this.moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                WatchShareFragment.this.moreIcon.setVisibility(View.GONE);
                WatchShareFragment.this.shareAdapter.setShareList(WatchShareFragment.this.shareResList);
                WatchShareFragment.this.updateGridLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The title comes from share config key 1 and falls back to the string resource when that
        // value is null or empty.
        String shareValue = ShareConfigHelper.getShareValue(1);
        LMTextView lMTextView = this.titleView;
        if (TextUtils.isEmpty(shareValue)) {
            shareValue = ResourceManager.getInstance().getString(R.string.share_dialog_content);
        }
        lMTextView.setAppText(shareValue);
    }

    /**
     * The dialog manager is created lazily on the first show; hiding before any show does nothing.
     */
    @Override
    public final void showLoading(boolean z) {
        if (z) {
            if (this.loadingDlgManager == null) {
                this.loadingDlgManager = new LoadingDlgManager(getActivity());
            }
            this.loadingDlgManager.setMessage(R.string.photostrim_tag_str_loading);
            this.loadingDlgManager.showDialog();
            return;
        }
        if (this.loadingDlgManager != null) {
            this.loadingDlgManager.dismiss();
        }
    }

    /**
     * Both INVISIBLE and GONE count as not visible; rootView must already exist.
     */
    public final boolean isViewVisible() {
        return this.rootView.getVisibility() == View.VISIBLE;
    }

    /** Shows or hides the share panel (its root view), the state isViewVisible() reads. */
    public final void setPanelVisible(boolean visible) {
        // Before the view is inflated this call does nothing.
        if (this.rootView != null) {
            this.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The layout this share page inflates as its root view. */
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_watch_share;
    }
}
