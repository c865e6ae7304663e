/*
 * Serves three callbacks with one object: a video card click, pull-to-refresh and a tab click.
 * Each callback casts the held fragment to the type it needs. Video clicks and refresh expect a
 * LabelSubCommonFragment; tab clicks expect a LabelMainFragment. An instance therefore works only
 * for the callbacks that match its fragment.
 */
package com.app.user.lable;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.game.pk.rendabex.RendaBexUtils;
import text.TextJoiner;
import codec.TextDecoder;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import java.util.ArrayList;

public final class LabelFragmentCallbacks implements SwipeRefreshLayout.OnRefreshListener, AbsRecyclerViewAdapter.VideoAdapterListener, SmartTabLayout.OnTabClickListener {
    public final HomeTabBaseFragment fragment;

    public LabelFragmentCallbacks(HomeTabBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The player is launched only for a non-empty video source, but the click is reported through
     * algHelper in every case. The reported position comes from computePosition with the adapter
     * position and the page key.
     */
    @Override
    public void OnClick(VideoDataInfo videoInfo, Bitmap bitmap, int manualInt) {
        LabelSubCommonFragment labelSubCommonFragment = (LabelSubCommonFragment) this.fragment;
        String videoSrc = videoInfo.getVideosrc();
        if (!TextUtils.isEmpty(videoSrc)) {
            // the player gets the page's list (its loader) and source, the label as its tag, as the page's chat room callback opens it
            Activity activity = labelSubCommonFragment.activity;
            int sourceType = labelSubCommonFragment.sourceId;
            LiveVideoPlayerFragment.launchVideoPlayerWithAnchor(activity, videoInfo, labelSubCommonFragment.dataLoader, bitmap, sourceType, -1, sourceType, sourceType, labelSubCommonFragment.labelId, null);
        }
        // Falls back to status 0 when no status can be resolved from the video.
        byte videoType = ActionReporter.resolveStatus(videoInfo, (byte) 0);
        labelSubCommonFragment.algHelper.postTenFields(labelSubCommonFragment.getPageName(), labelSubCommonFragment.sourceId, videoInfo.getVideoId(), videoInfo.getUserId(), ActionReporter.computePosition(manualInt, labelSubCommonFragment.buildPageKey()), (byte) 2, ActionReporter.parseLabelId(videoInfo), ActionReporter.parseLabelText(videoInfo), videoType, videoInfo.getLiveBpType());
    }

    /**
     * Reloads from the first page with argument 1, where the scheduled refresh in
     * LabelRefreshRunnable passes 0.
     */
    @Override
    public void onRefresh() {
        ((LabelSubCommonFragment) this.fragment).loadFirstPage(1);
    }

    @Override
    public boolean onTabClicked(int position) {
        UpLiveDetailsDataTag tag;
        ArrayList<UpLiveDetailsDataTag> arrayList = ((LabelMainFragment) this.fragment).adapter.tags;
        // A position past the end of the adapter's tag list leaves tag null, so nothing is
        // reported.
        if (position < arrayList.size()) {
            tag = arrayList.get(position);
        } else {
            tag = null;
        }
        if (tag != null) {
            DualTracerImpl tracer = DualTracerImpl.create(TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", "")));
            RendaBexUtils.putInt("", "", TextDecoder.decode("", ""), tracer, 110);
            String loadUrl = TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", ""));
            // Records the tapped tag's index.
            tracer.put(loadUrl, tag.index);
            tracer.report();
        }
        // The tab click is only reported here; the return value is always false.
        return false;
    }
}
