/*
 * Adapts a list of VcallSessionState entries to the seat views of a multi-seat call grid. The grid
 * uses getCount and getItemRect to lay out seats, fillItem to populate a seat, bindItem to refresh
 * only the talking state, and recycleItem to refresh a reused view. fillItem and recycleItem apply
 * the same audio, guide, gift, head, diamond and top-3 updates. fillItem does this on the main
 * handler and then runs the full seat binding. Layout choices come from the shared
 * commonDataCallBack, and setData swaps the list and notifies the grid.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.torrovex.video.chat.vcall.basebeam.BaseSevenInformationAudienceGroupView;
import com.torrovex.video.chat.vcall.sevencontrol.MultiViewItemBase;
import com.torrovex.video.chat.vcall.sevencontrol.SevenInformationGroupView;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;

import java.util.ArrayList;

public final class VcallInviteAdapter2 extends MultiViewItemBase {
    /**
     * Holds VcallSessionState entries indexed by seat position. It stays null until setData, and
     * getCount reports zero seats while it is null.
     */
    public ArrayList dataList = null;

    public BaseSevenInformationAudienceGroupView.OnModelClickListener modelClickListener;

    public MultiVcallAdapter$MultiBeamCommonDataCallBack commonDataCallBack = null;
    /**
     * Main-looper handler that fillItem posts its view updates through, so seat views are only
     * changed on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;

    public VcallInviteAdapter2(
            Context context, MultiVcallAdapter$MultiBeamCommonDataCallBack commonDataCallBack) {
        this.context = context;
        this.commonDataCallBack = commonDataCallBack;
    }


    @Override
    public final void bindItem(int position, View view) {
        // Only a seat that has a host and is enabled gets its talking indicator updated, driven by
        // the throttled flag. Other seats are left unchanged.
        VcallSessionState selfInfo = (VcallSessionState) dataList.get(position);
        if (selfInfo != null && selfInfo.host != null && selfInfo.isEnabled) {
            ((SevenInformationGroupView) view).setTalking(selfInfo.throttled);
        }

    }

    @Override
    public final void fillItem(int position, View view, Rect rect, ResultCallback resultCallback) {
        VcallSessionState selfInfo = (VcallSessionState) dataList.get(position);
        SevenInformationGroupView groupView = (SevenInformationGroupView) view;
        // Final copies let the anonymous Runnable below capture the arguments.
        final VcallSessionState finalSelfInfo = selfInfo;
        final SevenInformationGroupView finalGroupView = groupView;
        final int finalPosition = position;
        final ResultCallback finalResultCallback = resultCallback;
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                finalGroupView.setAudioShow(finalSelfInfo.videoEnabled);
                finalGroupView.setGuideShow(finalSelfInfo.flag);
                finalGroupView.setGiftSelected(finalSelfInfo.isDirty);
                // Host-specific parts apply only to an enabled seat with a host. An empty or
                // disabled seat gets only the three flags above.
                if (finalSelfInfo.host != null && finalSelfInfo.isEnabled) {
                    finalGroupView.setHeadHidden(!finalSelfInfo.isAudioOnly);
                    // The seat shows the larger of pendingCount and the host's groupDivideDiamond
                    // cast to int. For example, 120 pending and 95 host diamonds show 120.
                    long finalDiamond = Math.max(finalSelfInfo.pendingCount, (int) finalSelfInfo.host.groupDivideDiamond);
                    finalGroupView.setDiamond(finalDiamond);
                    finalGroupView.setDiamondAndTop3(finalDiamond, finalSelfInfo.host.contributionTop3);
                    updateTop3Layout(finalGroupView, finalPosition);
                    finalGroupView.setChangeVoiceImgVis(finalSelfInfo.isStarted);
                }
                // the seat's full binding (clicks, place, user, empty-seat picture) hands the filled view back to the seat grid
                new MultiVcallAdapter$1(VcallInviteAdapter2.this, finalGroupView, finalPosition, rect, finalSelfInfo, finalResultCallback).run();
            }
        });
    }

    @Override
    public final int getCount() {
        return this.dataList == null ? 0 : this.dataList.size();
    }


    @Override
    public final Rect getItemRect(int position) {
        Rect rect = new Rect();
        // Seat bounds come from the current dynamic scene layout for this position. Without a data
        // callback, an empty all-zero Rect is returned instead.
        return this.commonDataCallBack != null ? Beam9DimensUtils.getBeamRect(this.commonDataCallBack.getDynamicSceneData().layout, position) : rect;
    }

    @Override
    public final void recycleItem(int position, View view) {
        // Repeats the refresh done in fillItem's Runnable, but synchronously and without the final
        // seat binding, so a reused view picks up the entry's current state.
        VcallSessionState selfInfo = (VcallSessionState) this.dataList.get(position);
        SevenInformationGroupView sevenInformationGroupView = (SevenInformationGroupView) view;
        sevenInformationGroupView.setAudioShow(selfInfo.videoEnabled);
        sevenInformationGroupView.setGuideShow(selfInfo.flag);
        sevenInformationGroupView.setGiftSelected(selfInfo.isDirty);
        if (selfInfo.host != null && selfInfo.isEnabled) {
            sevenInformationGroupView.setHeadHidden(!selfInfo.isAudioOnly);
            long diamond = Math.max(selfInfo.pendingCount, (int) selfInfo.host.groupDivideDiamond);
            sevenInformationGroupView.setDiamond(diamond);
            sevenInformationGroupView.setDiamondAndTop3(diamond, selfInfo.host.contributionTop3);
            updateTop3Layout(sevenInformationGroupView, position);
            sevenInformationGroupView.setChangeVoiceImgVis(selfInfo.isStarted);
        }
    }

    /**
     * The checks run in order. The YouTube layout hides the top-3 strip on every seat, and the
     * nine layout shows it on every seat. Otherwise, including when there is no callback, only
     * seat 0 shows it.
     */
    public final void updateTop3Layout(SevenInformationGroupView sevenInformationGroupView, int pos) {
        if (this.commonDataCallBack != null) {
            if (this.commonDataCallBack.isYouTubeLayout()) {
                sevenInformationGroupView.setTop3LayoutShow(false);
                return;
            }

            if (this.commonDataCallBack.isNineLayout()) {
                sevenInformationGroupView.setTop3LayoutShow(true);
                return;
            }
        }

        sevenInformationGroupView.setTop3LayoutShow(pos == 0);
    }

    public final void setData(ArrayList list) {
        this.dataList = list;
        // The inherited callback is told that the view data changed, so the grid can refresh
        // against the new list.
        callback.notifyViewDataSetChanged();
    }

}
