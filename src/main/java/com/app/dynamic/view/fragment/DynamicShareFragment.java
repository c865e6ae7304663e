/*
 * Shows every available share channel for an existing moment and shares the moment to whichever
 * channel the user taps. onCreateView builds the view once and fills the adapter with the ShareMgr
 * channels that pass the install check. It also installs a click callback that records the tapped
 * type in CrashPrefs, builds the share data from shareBean and the content strings, and starts the
 * share through shareMgr. onShareTargetChosen then reports success to the ShareResultCallback:
 * right away for most types, and only after ShareMgr's own callback succeeds for type 114.
 */
package com.app.dynamic.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.crash.CrashPrefs;
import com.app.dynamic.view.adapter.DynamicShareAdapter;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$LiveShareData;
import com.app.live.activity.fragment.DirectShareUIFragment;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.utils.ShareResUtil$ShareResData;
import com.app.live.utils.AppInstalledChecker;
import com.app.live.utils.ShareMgr;
import com.app.livesdk.ResultCallback;
import com.app.livesdk.ShareResultCallback;

import app.AppGlobals;

import java.util.ArrayList;

public class DynamicShareFragment extends DirectShareUIFragment {
    public final ArrayList shareList = new ArrayList();
    public DynamicShareAdapter adapter;
    /**
     * alternateContent, extraContent and shareContent are read when a channel is tapped; nothing
     * in this class assigns them.
     */
    public String alternateContent;
    /**
     * Receives success from onShareTargetChosen; when it is null, nothing is reported.
     */
    public ShareResultCallback callback;
    public String extraContent;
    public String shareContent;
    public RecyclerView recyclerView;
    public VideoDataInfo shareBean;

    @Override
    public final int getShareScene() {
        return 34;
    }

    @Override
    public final int getSourceType() {
        // The same 228 is the id given to ShareMgr and the source type of each share.
        return 228;
    }

    @Override
    public final int getShareChannel() {
        return 0;
    }

    @Override
    public final VideoDataInfo getVideoInfo() {
        return this.shareBean;
    }

    @Override
    public final void onShareTargetChosen(int to) {
        ShareResultCallback resultCallback = this.callback;
        // Types 103 and 116 never report success; any other type does whenever a callback is set.
        if (resultCallback != null && to != 103 && to != 116) {
            resultCallback.onSuccess();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept once inflated, so the adapter and channel list are built only once and
        // shareList gets no duplicate entries.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R$layout.fragment_dynamic_share, container, false);
            this.recyclerView = (RecyclerView) this.rootView.findViewById(R$id.recycler_view);
            DynamicShareAdapter.CallBack callback = new DynamicShareAdapter.CallBack() {
                @Override
                public void onClick(final int shareType) {
                    // Remembers the tapped type under encryptedKey19; DynamicPublishShareFragment
                    // compares against it to pre-select that channel.
                    CrashPrefs.getInstance(AppGlobals.application).putInt(CrashPrefs.encryptedKey19, shareType);
                    BaseShareModule$LiveShareData data = new BaseShareModule$LiveShareData();
                    data.setVideo(shareBean);
                    data.setShareFrom(getSourceType());
                    data.setShareTo(shareType);
                    data.setSilent(false);
                    data.setVidType(getShareChannel());
                    data.setScenes(getShareScene());
                    data.setFromHost(false); // a moment is shared from its page, never from a host's room
                    // Types 114 and 121 take alternateContent as their text, and all other types
                    // take shareContent; every share also carries extraContent.
                    if (shareType == 114 || shareType == 121) {
                        data.mShareContent = alternateContent;
                    } else {
                        data.mShareContent = shareContent;
                    }
                    data.setExtra(extraContent);
                    shareMgr.fromLiveRoom = true;
                    // For 114, success is reported from shareMgr.shareCallback once the share
                    // succeeds, and the early return stops onShareTargetChosen from also running
                    // below. For other types it runs right after startShare, without waiting for a
                    // result.
                    if (shareType == 114) {
                        shareMgr.shareCallback = new ResultCallback() {
                            @Override
                            public void onSuccess() {
                                DynamicShareFragment.this.onShareTargetChosen(shareType);
                            }

                            @Override
                            public void onError() {
                            }

                            public void onCancel() {
                            }
                        };
                        DynamicShareFragment.this.shareMgr.startShare(data);
                        return;
                    }
                    DynamicShareFragment.this.shareMgr.startShare(data);
                    DynamicShareFragment.this.onShareTargetChosen(shareType);
                }
            };
            DynamicShareAdapter dynamicShareAdapter = new DynamicShareAdapter();
            dynamicShareAdapter.items = new ArrayList();
            dynamicShareAdapter.callBack = callback;
            this.adapter = dynamicShareAdapter;
            this.recyclerView.setAdapter(dynamicShareAdapter);
            this.shareMgr = new ShareMgr(this, 228);
            ArrayList list = this.shareMgr.shareItems;
            // Unlike the publish page, this list has no cap and no icon mapping: every available
            // channel is added with its own resource data.
            for (int i = 0; i < list.size(); i++) {
                ShareResUtil$ShareResData data = (ShareResUtil$ShareResData) list.get(i);
                // WeChat has its own check; other channels show when no package is needed or one is installed
                if (data != null && (data.shareType == 112 ? this.shareMgr.isWeChatInstalled()
                        : TextUtils.isEmpty(data.sharePackageName)
                        || AppInstalledChecker.isPackageInstalled(data.sharePackageName).booleanValue()
                        || AppInstalledChecker.isPackageInstalled(data.sharePackageName2).booleanValue())) {
                    this.shareList.add(data);
                }
            }
            this.adapter.items = this.shareList;
            this.adapter.notifyDataSetChanged();
        }
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a share app clears any loading indicator, and this page stays open rather
        // than finishing.
        hideLoading();
    }

    @Override
    public final void showLoading(boolean load) {
        // Maps the flag straight to show or hide, with no countdown involved.
        if (load) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /** The layout this share page inflates as its root view. */
    @Override
    public int getContentLayoutId() {
        return R$layout.fragment_dynamic_share;
    }
}
