/*
 * Shows a share board of extra share targets in a four-column grid, driven by a share URL and a
 * capture URL passed in the fragment arguments. onViewCreated builds a ShareMgr, wraps both URLs
 * in a VideoDataInfo that getVideoInfo hands to the share code, and fills the adapter from the
 * inherited shareResList. Item clicks set mShareTo and reuse the inherited onClick. The adapter
 * starts with showAll off, and when there are more than eight targets the load-more button
 * switches it on once. Activity results and teardown go to the ShareMgr, and showLoading drives a
 * loading dialog created on first use.
 */
package com.app.live.activity.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.OtherShareAdapter;
import com.app.live.utils.ShareMgr;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.login.view.util.LoadingDlgManager;
import com.app.user.share.ShareClickListener;
import com.app.user.share.ShareConfigHelper;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 其他类型的分享
 */

public class OtherShareFragment extends DirectShareUIFragment {
    /**
     * Argument key for the share URL read in onViewCreated; SHARE_CAPTURE_ARG below carries the
     * capture image URL the same way.
     */
    public static final String SHARE_URL_ARG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SHARE_CAPTURE_ARG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public RecyclerView shareList;
    public BaseImageView loadMoreButton;
    public OtherShareAdapter shareAdapter;
    public VideoDataInfo videoInfo;

    public LMTextView titleText;
    /**
     * Set on the first load-more click so the expansion happens only once; nothing in this class
     * resets it.
     */
    public boolean expanded = false;

    @Override
    public final int getSourceType() {
        // Passed to the ShareMgr constructor in onViewCreated.
        return 226;
    }

    @Override
    public final int getShareScene() {
        // Evaluates to 30.
        return 5 * 6;
    }

    @Override
    public final int getShareChannel() {
        // shareSource is inherited; this class never assigns it.
        return shareSource;
    }

    @Override
    public final VideoDataInfo getVideoInfo() {
        return videoInfo;
    }

    @Override
    public final void onShareTargetChosen(int index) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // shareMgr is assigned in onViewCreated; the null check skips forwarding when no manager
        // exists yet.
        if (shareMgr != null) {
            shareMgr.onShareActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept and returned again if the view is recreated; it is inflated
        // with no parent, so its layout params do not come from the container.
        if (rootView == null) {
            rootView = View.inflate(getActivity(), R.layout.dialog_share_other, null);
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        // The manager releases its handle and resets its share state before the base class tears
        // down.
        if (shareMgr != null) {
            shareMgr.releaseWeChat();
            shareMgr.resetShareState();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any loading dialog shown by showLoading(true) is dismissed whenever the fragment
        // resumes.
        showLoading(false);
    }

    public LoadingDlgManager loadingDialog;

    @Override
    public final void showLoading(boolean status) {
        // A false call before any true call returns without doing anything, since the dialog does
        // not exist yet.
        if (status) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDlgManager(getActivity());
            }
            loadingDialog.setMessage(R.string.photostrim_tag_str_loading);
            loadingDialog.show();

        } else {
            if (loadingDialog == null) {
                return;
            }
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText = view.findViewById(R.id.share_title_tv);
        shareList = view.findViewById(R.id.share_other_list);
        loadMoreButton = view.findViewById(R.id.share_other_load);

        // Four columns here match the column count given to SpaceItemDecoration and the 4 * 2
        // threshold for the load-more button.
        shareList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The guard keeps repeat clicks from re-notifying the adapter; every click is
                // still reported to the tracking helper.
                if (!expanded) {
                    expanded = true;
                    shareAdapter.showAll = true;
                    shareAdapter.notifyDataSetChanged();
                    loadMoreButton.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        shareMgr = new ShareMgr(this, getSourceType());
        shareMgr.shareMode = 0;

        // getArguments() must be non-null here; a missing key gives a null URL.
        String shareUrl = getArguments().getString(SHARE_URL_ARG);
        String captureUrl = getArguments().getString(SHARE_CAPTURE_ARG);

        videoInfo = new VideoDataInfo("");
        videoInfo.videoDataInfoProxy.access_shareurl(shareUrl, 2);
        videoInfo.videoDataInfoProxy.access_videocapture(captureUrl, 2);
        videoInfo.build();

        initShareResList();
        // More than 4 * 2 = 8 targets shows the button: 9 targets show it, exactly 8 leave it
        // hidden.
        if (shareResList != null && shareResList.size() > 4 * 2) {
            loadMoreButton.setVisibility(View.VISIBLE);
        }

        shareAdapter = new OtherShareAdapter();
        // The adapter gets its own list filled from shareResList, so later changes to shareResList
        // do not reach it.
        shareAdapter.shareItems = new ArrayList<>();
        shareAdapter.showAll = false;
        if (shareResList != null) {
            shareAdapter.shareItems.addAll(shareResList);
        }

        // 20 is a spacing in dp and 4 is the grid column count, used to leave the first row
        // without top spacing.
        shareList.addItemDecoration(new SpaceItemDecoration(20,4));
        shareList.setNestedScrollingEnabled(false);
        shareList.setAdapter(shareAdapter);
        shareAdapter.shareListener = new ShareClickListener() {
            @Override
            public void onShareClick(int index) {
                mShareTo = index;
                onClick(rootView);
            }
        };
        // Config key 4 supplies the board title; an empty or null value falls back to the bundled
        // string.
        String tmp = ShareConfigHelper.getShareValue(4);
        if (TextUtils.isEmpty(tmp)) {
            tmp = ResourceManager.getInstance().getString(R.string.other_shareboard_title);
        }
        titleText.setAppText(tmp);
    }

    /**
     * Adds vertical gaps between grid rows by giving each item outside the first row a top offset.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private int column;

        public SpaceItemDecoration(int space, int column) {
            this.space=space;
            this.column = column;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.getChildLayoutPosition(view);
            int itemCount = parent.getChildCount();
            if (isFirstRow(pos)) {
                outRect.top = 0;
            } else {
                // dp is converted to pixels with rounding: space 20 at density 1.5 gives 30.5,
                // truncated to 30; at density 2.75 it gives 55.5, truncated to 55.
                outRect.top = (int) (space * ResourceManager.getInstance().getDisplayMetrics().density + 0.5f);
            }
        }
        /**
         * Positions 0 to column − 1 form the first row: with 4 columns, position 3 gets no top
         * offset and position 4 does.
         */
        public boolean isFirstRow(int pos) {
            if ((pos) < column)
                return true;
            else
                return false;
        }

        /**
         * True when pos is among the last column items: with itemCount 10 and column 4, positions
         * 6 to 9 qualify.
         */
        public boolean isLastRow(int pos, int itemCount) {
            if ((itemCount - pos) <= column)
                return true;
            else
                return false;
        }
    }

    /** The layout this share page inflates as its root view. */
    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_share_other;
    }
}
