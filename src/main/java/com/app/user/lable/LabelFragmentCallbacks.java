package com.app.user.lable;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.beam.data.TraceParams;
import text.TextJoiner;
import codec.TextDecoder;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.VideoListSource;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.util.ReportUtil;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import java.util.ArrayList;

public final class LabelFragmentCallbacks implements SwipeRefreshLayout.OnRefreshListener, AbsRecyclerViewAdapter.VideoAdapterListener, SmartTabLayout.OnTabClickListener {
    public final HomeTabBaseFragment fragment;

    public LabelFragmentCallbacks(HomeTabBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnClick(VideoDataInfo videoInfo, Bitmap bitmap, int manualInt) {
        LabelSubCommonFragment labelSubCommonFragment = (LabelSubCommonFragment) this.fragment;
        String videoSrc = videoInfo.getVideosrc();
        if (!TextUtils.isEmpty(videoSrc)) {
            Activity activity = labelSubCommonFragment.hostActivity;
            VideoListSource playerSource = labelSubCommonFragment.playerSource;
            int sourceType = labelSubCommonFragment.sourceType;
            String str = labelSubCommonFragment.labelKey;
            LiveVideoPlayerFragment.launch(activity, videoInfo, playerSource, bitmap, sourceType, -1, sourceType, sourceType, str, null);
        }
        byte videoType = ReportUtil.videoTypeOf(videoInfo, (byte) 0);
        labelSubCommonFragment.reporter.reportClick(labelSubCommonFragment.getPageName(), labelSubCommonFragment.reportPage, videoInfo.getVideoId(), videoInfo.getUserId(), ReportUtil.positionOf(manualInt, labelSubCommonFragment.getColumnCount()), (byte) 2, ReportUtil.sourceOf(videoInfo), ReportUtil.labelOf(videoInfo), videoType, videoInfo.getLiveBpType());
    }

    @Override
    public void onRefresh() {
        ((LabelSubCommonFragment) this.fragment).loadFirstPage(1);
    }

    @Override
    public boolean onTabClicked(int position) {
        UpLiveDetailsDataTag tag;
        ArrayList<UpLiveDetailsDataTag> arrayList = ((LabelMainFragment) this.fragment).adapter.tags;
        if (position < arrayList.size()) {
            tag = arrayList.get(position);
        } else {
            tag = null;
        }
        if (tag != null) {
            DualTracerImpl tracer = DualTracerImpl.create(TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", "")));
            TraceParams.apply("", "", TextDecoder.decode("", ""), tracer, 110);
            String loadUrl = TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", ""));
            tracer.put(loadUrl, tag.index);
            tracer.report();
        }
        return false;
    }
}
