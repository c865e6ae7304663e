/*
 * Share page shown inside a live-broadcast activity. onCreate registers it with the activity's
 * live-event callbacks and with the account manager, and onDestroy removes it from both. It keeps
 * the latest VideoDataInfo from push-start and info-update events, and lays share targets out in a
 * four-column grid. Tapping a target stores its type in mShareTo and runs onClick on the root
 * view. On resume it hides loading and, for most targets, reports the share result.
 */
package com.app.live.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveEventBaseActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ShareMgr;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager$StatusChangeListener;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.util.LoadingDlgManager;
import com.app.user.share.ShareAdapter;
import com.app.user.share.ShareClickListener;
import com.app.user.share.ShareConfigHelper;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * As a live-event callback it only acts on real-push start, video-info updates and end of live. As
 * an account listener it only acts on property mask 2.
 */
public class LiveShareFragment extends DirectShareUIFragment implements UpLiveEventBaseActivity.IUpLiveEventCallback, AccountManager$StatusChangeListener {
    public static final int DEFAULT_FLAG = 0;
    public RecyclerView shareRecyclerView;
    public ShareAdapter shareAdapter;
    public LoadingDlgManager loadingDlgManager;
    public LMTextView shareTitleView;
    public View moreIconView;
    public VideoDataInfo videoDataInfo;
    /** The share scene and channel this page reports (getShareScene/getShareChannel), set by the room that shows it. */
    public int shareCode;
    public int shareSubCode;

    @Override
    public final int getSourceType() {
        // Source type 205 is the same value passed to ShareMgr in onCreate.
        return 205;
    }

    @Override
    public final int getShareScene() {
        return shareCode;
    }

    @Override
    public final int getShareChannel() {
        return shareSubCode;
    }

    @Override
    public final VideoDataInfo getVideoInfo() {
        return this.videoDataInfo;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be an UpLiveEventBaseActivity, or this cast throws. The contains
        // check keeps the fragment registered only once.
        ArrayList callbacks = ((UpLiveEventBaseActivity) getActivity()).upLiveEventCallbacks;
        if (!callbacks.contains(this)) {
            callbacks.add(this);
        }
        AccountManager2.instance.addStatusChangeListener(this);
        this.shareMgr = new ShareMgr(this, 205);
    }

    @Override
    public final void onCurrentAccountPropertyChanged(int mask) {
        // Changes are ignored when the fragment is no longer alive or no video info has arrived
        // yet. Only mask 2 copies the current account's city name into the video data, and build()
        // then rebuilds it.
        if (isAlive()) {
            if (this.videoDataInfo != null) {
                if (mask == 2) {
                    this.videoDataInfo.videoDataInfoProxy.access_videocapture(AccountManager2.instance.getCurrentAccount().cityName3, 2);
                    this.videoDataInfo.build();
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused if the view is created again.
        if (this.rootView == null) {
            this.rootView = View.inflate(getActivity(), R$layout.fragment_watch_share, null);
        }
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.shareTitleView = (LMTextView) this.rootView.findViewById(R$id.tv_watch_share_title);
        TextView textView = (TextView) this.rootView.findViewById(R$id.tv_share_num);
        this.shareRecyclerView = (RecyclerView) this.rootView.findViewById(R$id.recycler_view);
        this.moreIconView = this.rootView.findViewById(R$id.more_icon);
        this.shareAdapter = new ShareAdapter(getActivity());
        // The grid shows four items per row; the more-icon handler below sizes the list by this
        // same count.
        this.shareRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        this.shareRecyclerView.setAdapter(this.shareAdapter);
        this.shareAdapter.shareClickListener = new ShareClickListener() {
            @Override
            public void onShareClick(int type) {
                ((DirectShareUIFragment) LiveShareFragment.this).mShareTo = type;
                int i = LiveShareFragment.DEFAULT_FLAG;
                LiveShareFragment liveShareFragment = LiveShareFragment.this;
                liveShareFragment.onClick(liveShareFragment.rootView);
            }
        };
        this.moreIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                LiveShareFragment.this.moreIconView.setVisibility(View.GONE);
                LiveShareFragment.this.shareAdapter.setShareList(LiveShareFragment.this.shareResList);
                LiveShareFragment liveShareFragment = LiveShareFragment.this;
                // Resize the grid so every row of four share items is visible.
                int i = 1;
                int size = liveShareFragment.shareAdapter.shareList.size();
                // Rows are rounded up, and each row is 76dp high. For example, 9 items give 9/4 =
                // 2 full rows plus 1 partial, so 3 rows and 228dp. 8 items give exactly 2 rows,
                // and 0 items give a height of 0.
                if (size % 4 == 0) {
                    i = 0;
                }
                int lineCount = (size / 4) + i;
                if (liveShareFragment.shareRecyclerView != null) {
                    liveShareFragment.shareRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPxRounded(76.0f) * lineCount));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // When no configured text exists for key 1, the title falls back to the default
        // share-dialog string.
        String shareInfo = ShareConfigHelper.getShareValue(1);
        if (TextUtils.isEmpty(shareInfo)) {
            shareInfo = ResourceManager.getInstance().getString(R$string.share_dialog_content);
        }
        this.shareTitleView.setAppText(shareInfo);
    }

    @Override
    public final void onDestroy() {
        // Cleanup runs in a fixed order: share-manager state is released first, then the account
        // listener and the activity callback are removed, so neither can reach this fragment
        // afterwards.
        if (this.shareMgr != null) {
            this.shareMgr.releaseWeChat();
            this.shareMgr.resetShareState();
        }
        ArrayList listeners = AccountManager2.instance.listeners;
        if (listeners != null) {
            listeners.remove(this);
        }
        super.onDestroy();
        // The activity is still read after super.onDestroy to drop this fragment from its callback
        // list.
        ArrayList callbacks = ((UpLiveEventBaseActivity) getActivity()).upLiveEventCallbacks;
        if (callbacks.contains(this)) {
            callbacks.remove(this);
        }
    }

    /** The share went out: the page's loading goes, as the user share page's does. */
    @Override
    public final void onShareTargetChosen(int i) {
        showLoading(false);
    }

    @Override
    public final void onStartLive() {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onStartPreview() {
    }

    @Override
    public final void onRealPushStart(VideoDataInfo videoDataInfo) {
        this.videoDataInfo = videoDataInfo;
    }

    @Override
    public final void onResumeLive() {
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading(false);
        // Returning from a share app lands here. Targets 100, 101 and 113 produce no report, and
        // mClicked is cleared so a later resume does not report the same click again.
        if (this.mShareTo != 100 && this.mShareTo != 101 && this.mShareTo != 113) {
            reportShareResult(mClicked);
        }
        mClicked = false;
    }

    @Override
    public final void onVideoInfoUpdate(VideoDataInfo videoDataInfo) {
        this.videoDataInfo = videoDataInfo;
    }

    @Override
    public final void onPauseLive() {
    }

    @Override
    public final void onEndLive(int resultCode) {
        // The share dialog is dismissed at end of live only when the decoded status equals the
        // compared value.
        if (this.shareMgr != null) {
            String status = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (BeamDataUtils.stringEquals("", "", StringDecryptor.decrypt("", ""), status)) {
                this.shareMgr.dismissDialog();
            }
        }
    }

    @Override
    public final void showLoading(boolean show) {
        // The loading dialog is created on first show and then reused. Hiding before it exists
        // does nothing.
        if (show) {
            if (this.loadingDlgManager == null) {
                this.loadingDlgManager = new LoadingDlgManager(getActivity());
            }
            this.loadingDlgManager.setMessage(R$string.photostrim_tag_str_loading);
            this.loadingDlgManager.showDialog();
        } else if (this.loadingDlgManager != null) {
            this.loadingDlgManager.dismiss();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to ShareMgr only when it exists, which it does after onCreate.
        super.onActivityResult(requestCode, resultCode, data);
        if (this.shareMgr != null) {
            this.shareMgr.onShareActivityResult(requestCode, resultCode, data);
        }
    }

    /** The layout this share page inflates as its root view. */
    @Override
    public int getContentLayoutId() {
        return R$layout.fragment_watch_share;
    }
}
