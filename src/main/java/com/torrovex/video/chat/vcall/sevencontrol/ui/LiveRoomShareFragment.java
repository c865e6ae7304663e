/*
 * Shows a share panel for a live room: a copy area with cover, share text and link, and a
 * four-column grid of share targets built from the inherited share resource list. The panel hands
 * it room info, share text, tab, direct-share state and source; the setters store these values and
 * touch views only once onViewCreated has bound them. A tap on a grid entry records the target in
 * mShareTo and goes through the inherited onClick, while onResume reports the share result on
 * return and hides the loading view. A ShareMgr, created in onCreate with the source type known
 * then, receives activity results.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.DirectShareUIFragment;
import com.app.util.ActionReporter;
import com.app.live.utils.ShareMgr;
import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.live.utils.ShareUtils;
import com.app.livesdk.R$array;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.share.ShareAdapter;
import com.app.user.share.ShareClickListener;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.guild.MultiCaseClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.Random;

public class LiveRoomShareFragment extends DirectShareUIFragment {
    /**
     * Null until onViewCreated, so showLoading does nothing before that.
     */
    public View layoutLoading;
    public VideoDataInfo videoDataInfo;
    public LMCommonImageView hostCopyIcon;
    public LMAppCompatTextView shareContentView;
    public RecyclerView recyclerView;
    public ShareAdapter shareAdapter;
    public View copyGroup;
    public LMAppCompatTextView copyUrlView;
    /**
     * Told after each tap on a share entry, once the tap has gone through onClick; it may stay
     * null.
     */
    public OnShareItemClickListener shareItemClickListener;
    /** Source type a host screen sets for its share (LegionShareFragment: 229); 0 takes the room's. */
    public int overrideType;

    public static final int DEFAULT_VALUE = 0;

    /** The room is in a PK, and its live type, as the invite panel (ShareVideoFragment) hands them on. */
    public boolean isPk;
    public int liveType;
    /** Set while the panel shares straight to chosen users (source type 205); no share statistic then. */
    public boolean isDirectShare;
    /** The share scene and channel this page reports (getShareScene/getShareChannel); the panel's tab sets the scene. */
    public int shareCodeA;
    public int shareCodeB;
    /** What the host gave for the share: its cover and text, which take the place of the room's. */
    public InviteTarget inviteTarget;

    /** A share's own cover and text. */
    public static class InviteTarget {
        public String coverUrl;
        public String shareContent;
    }

    @Override
    public int getContentLayoutId() {
        return R$layout.fra_vcall_invite_social;
    }

    /** The share text the panel chose: kept for the page and shown when it is up. */
    public final void setShareText(String text) {
        // Created on first need, so text can be kept before any cover is given.
        if (inviteTarget == null) {
            inviteTarget = new InviteTarget();
        }
        inviteTarget.shareContent = text;
        // Before onViewCreated the view is null and the text waits in inviteTarget; empty text
        // leaves the shown text as it is.
        if (shareContentView != null && !TextUtils.isEmpty(text)) {
            shareContentView.setAppText(text);
        }
    }

    /** The direct-share tab the panel shows becomes the reported share scene. */
    public final void selectDirectShareTab(int selectTab) {
        shareCodeA = selectTab;
    }

    /** State 1: the panel shares straight to users. */
    public final void setDirectShareState(int state) {
        isDirectShare = state == 1;
    }

    /** Builds the share entries again for the current room (a private room keeps only type 114). */
    public final void refreshShare() {
        // Rebuilds shareResList first; with no adapter yet, onViewCreated filters and binds the
        // list later.
        initShareResList();
        if (shareAdapter == null) {
            return;
        }
        LinkedList<ShareResUtil$ShareResData> list = shareResList;
        if (videoDataInfo != null && videoDataInfo.getIspvt() == 2) {
            // Walks backwards so removing index i does not shift entries still to be checked; from
            // types 101, 114 and 113 only 114 is left.
            for (int i = list.size() - 1; i >= 0; --i) {
                if (list.get(i).shareType != 114) {
                    list.remove(i);
                }
            }
        }
        shareAdapter.setShareList(list);
    }

    @Override
    public final int getSourceType() {
        // A nonzero override wins over anything derived from the room.
        if (overrideType != 0) {
            return overrideType;
        }
        // Without room info no other type can be chosen, so 0 is returned.
        if (videoDataInfo == null) {
            return 0;
        }

        // Checked in order: direct share gives 205, an online room 201, the signed-in account's
        // own room 202, anything else 206; an offline room of another user gives 206.
        if (isDirectShare) {
            return 205;
        } else if (videoDataInfo.isOnline()) {
            return 201;
        } else if (TextUtils.equals(videoDataInfo.getUserId(), AccountManager2.INSTANCE.getUserId())) {
            return 202;
        } else {
            return 206;
        }
    }

    @Override
    public final int getShareScene() {
        return shareCodeA;
    }

    @Override
    public final int getShareChannel() {
        return shareCodeB;
    }

    @Override
    public final VideoDataInfo getVideoInfo() {
        return videoDataInfo;
    }

    /** The panel has new room info: the page shares that room. */
    public final void updateVideoInfo(boolean needUpdate, VideoDataInfo info, int screenShotPosition) {
        // Only the room is stored; onViewCreated fills the copy area from it, and refreshShare
        // must run to rebuild the entries for it.
        this.videoDataInfo = info;
    }

    /** Where the share was opened from; the share task reports it. */
    public final void setShareSource(int source) {
        this.shareSource = source;
    }

    @Override
    public final void onShareTargetChosen(int shareType) {
        // No statistic is sent for a direct share or when no room is known.
        if (videoDataInfo != null && !isDirectShare) {
            // A private paid room adds a separate report before the target report.
            if (videoDataInfo.isPrivatePayVideo()) {
                ActionReporter.reportCode(171602);
            }

            // The share type is mapped to its reported target and sent with two values taken from
            // the room.
            new ActionReporter().postIntAndStrings(ShareUtils.mapShareTarget(shareType), videoDataInfo.getC(), videoDataInfo.getD());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs the request and result codes before forwarding them.
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(requestCode, "", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, AnchorSubJsonUtils.appendValueAndBuild(resultCode, "", "", StringDecryptor.decrypt("", ""), builder));
        // The result is forwarded only when a share manager exists.
        if (shareMgr != null) {
            shareMgr.onShareActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once with the source type at this moment; the int is passed by value, so later
        // changes to overrideType, room info or direct-share state do not reach it.
        if (shareMgr == null) {
            shareMgr = new ShareMgr(this, getSourceType());
        }

    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        // Inflated once and reused, so a later onCreateView returns the same tree with the views
        // bound to it.
        if (rootView == null) {
            rootView = View.inflate(getActivity(), R$layout.fra_vcall_invite_social, null);
            // Consumes taps on the background; they are only tracked.
            rootView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from a share the result is reported with the clicked flag, except for share
        // types 100, 101 and 113; the flag is then cleared so the next resume does not report the
        // same tap.
        if (mShareTo != 100 && mShareTo != 101 && mShareTo != 113) {
            reportShareResult(mClicked);
        }

        mClicked = false;
        // The loading overlay is hidden on each resume.
        showLoading(false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // rootView comes from onCreateView; these lookups need it to have been inflated there.
        layoutLoading = rootView.findViewById(R$id.layout_loading);
        copyGroup = rootView.findViewById(R$id.group_copy);
        hostCopyIcon = (LMCommonImageView) rootView.findViewById(R$id.iv_host_copy_icon);
        shareContentView = (LMAppCompatTextView) rootView.findViewById(R$id.tv_share_content);
        copyUrlView = (LMAppCompatTextView) rootView.findViewById(R$id.tv_cpoy_url);
        ((LMAppCompatTextView) rootView.findViewById(R$id.tv_copy)).setOnClickListener(new MultiCaseClickListener(this, 10));
        recyclerView = (RecyclerView) rootView.findViewById(R$id.recycler_view);
        // Share targets are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        shareAdapter = new ShareAdapter(getActivity());
        // The entry text color is read from a keyed color value.
        shareAdapter.textColor = KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""));
        shareAdapter.shareClickListener = new ShareClickListener() {
            @Override
            public void onShareClick(int shareType) {
                // The chosen type is stored before onClick runs, so it is in place for onClick and
                // for the report in onResume.
                LiveRoomShareFragment.this.mShareTo = shareType;
                onClick(LiveRoomShareFragment.this.rootView);
                if (LiveRoomShareFragment.this.shareItemClickListener != null) {
                    shareItemClickListener.onShareItemClick();
                }

            }
        };
        recyclerView.setAdapter(shareAdapter);
        // Without room info the copy area keeps the visibility it has in the layout.
        if (videoDataInfo != null) {
            // A room of type 0 hides the copy area; any other type shows the cover, text and link.
            if (videoDataInfo.getVtype() != 0) {
                copyGroup.setVisibility(View.VISIBLE);
                // The host's cover wins when one is given; otherwise the room's capture image is
                // shown.
                hostCopyIcon.loadImage(-1, inviteTarget != null && !TextUtils.isEmpty(inviteTarget.coverUrl) ? inviteTarget.coverUrl : videoDataInfo.getCaptureUrl());
                String shareContent = "";
                if (inviteTarget != null && !TextUtils.isEmpty(inviteTarget.shareContent)) {
                    shareContent = inviteTarget.shareContent;
                } else {
                    TypedArray contentsStringTa = getResources().obtainTypedArray(R$array.live_room_share_content_array);
                    // Picks an index below length - 1; with 5 entries nextInt(4) gives 0 to 3, and
                    // the text becomes that entry, a newline and the host name line.
                    int curIndex = (new Random()).nextInt(contentsStringTa.length() - 1);
                    String hostName = ResourceManager.getInstance().formatString(R$string.live_room_share_host_name, videoDataInfo.getUname());
                    if (contentsStringTa.length() - 1 > curIndex) {
                        shareContent = android.support.v4.media.a_2.q(new StringBuilder().append(ResourceManager.getInstance().getString(contentsStringTa.getResourceId(curIndex, -1))), "\n", hostName);
                    }
                }

                shareContentView.setAppText(shareContent);
                // The link to copy is the room's share URL.
                copyUrlView.setAppText(videoDataInfo.getShareUrl());
            } else {
                copyGroup.setVisibility(View.GONE);
            }
        }

        // Same filtering as refreshShare: a private room (ispvt 2) keeps only entries of type 114.
        initShareResList();
        if (shareAdapter != null) {
            VideoDataInfo data = videoDataInfo;
            LinkedList<ShareResUtil$ShareResData> list = shareResList;
            if (data != null && data.getIspvt() == 2) {
                // Private rooms only keep the share entries of type 114.
                for (int i = list.size() - 1; i >= 0; --i) {
                    if (list.get(i).shareType != 114) {
                        // Removes by element, which drops the first entry equal to the one at i.
                        list.remove(list.get(i));
                    }
                }

                shareAdapter.setShareList(list);
            } else {
                shareAdapter.setShareList(list);
            }
        }
    }

    @Override
    public final void showLoading(boolean show) {
        // Does nothing until onViewCreated has found the overlay.
        if (layoutLoading != null) {
            layoutLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Implemented by the page's host to learn that a share entry was tapped.
     */
    public interface OnShareItemClickListener {
        void onShareItemClick();
    }
}
