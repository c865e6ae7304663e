/*
 * View holder for a video post card. It binds the video frame, resume image, blur play view, load
 * progress bar and voice icon, and listens for taps on the video frame and voice icon. A video tap
 * reports an action, opens Viewpager2VideoActivity for the post and then calls
 * binder.videoClickListener. A voice tap flips the post's voice flag before notifying the same
 * listener.
 */
package com.app.follow.card;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.app.dynamic.view.utils.DynamicRecyclerAdapter;
import com.app.follow.activity.Viewpager2VideoActivity;
import com.app.follow.bean.DynamicBean;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.app.view.VisibilityFrameLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MomentVideoItemViewBinder$MomentVideoViewHolder extends BaseMomentItemViewBinder$BaseViewHolder {
    final MomentVideoItemViewBinder binder;
    public FrameLayout videoRootView;
    public VisibilityFrameLayout videoLayout;
    public LMCommonImageView detachedImageView;
    public View mBlurPlayView;
    public ProgressBar videoProgressBar;
    public ImageView voiceStatus;

    public MomentVideoItemViewBinder$MomentVideoViewHolder(MomentVideoItemViewBinder binder, View view) {
        super(binder, view);
        this.binder = binder;
        videoRootView = (FrameLayout) view.findViewById(R.id.moment_video_root);
        videoRootView.setTag(FondStringCipher.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
        videoLayout = (VisibilityFrameLayout) view.findViewById(R.id.dynamic_video_item);
        detachedImageView = (LMCommonImageView) view.findViewById(R.id.iv_video_resume);
        videoProgressBar = (ProgressBar) view.findViewById(R.id.progress_video_load);
        voiceStatus = (ImageView) view.findViewById(R.id.voice_status);
        // Only videoLayout and voiceStatus are registered here, matching the two branches in
        // onClick.
        videoLayout.setOnClickListener(this);
        voiceStatus.setOnClickListener(this);
        mBlurPlayView = view.findViewById(R.id.dynamic_blur_play);
    }

    private void startVideoAct(DynamicBean dynamicBean) {
        // The action is reported with the feed id, user id, c, d and binder.tag before the
        // activity is launched.
        ActionReporter.reportEightFields(dynamicBean.getFeed_id(), 15, dynamicBean.getUser_id()
                , dynamicBean.getC(), dynamicBean.getD(), binder.tag, true, false);
        // View type 5 is launched as 6, and every other type passes through unchanged: viewType 3
        // gives 3, viewType 5 gives 6.
        if (binder.viewType == 5) {
            Viewpager2VideoActivity.start(binder.context, dynamicBean, 6);
        } else {
            Viewpager2VideoActivity.start(binder.context, dynamicBean, binder.viewType);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        super.onClick(view);
        DynamicRecyclerAdapter dynamicRecyclerAdapter = binder.getAdapter();
        if (dynamicRecyclerAdapter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        List items = dynamicRecyclerAdapter.items;
        int position = getAdapterPosition();
        // getAdapterPosition can be -1 during removal or rebind, and the list can shrink, so both
        // bounds are checked before items.get.
        if (position < 0 || position >= items.size()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        DynamicBean dynamicBean = (DynamicBean) items.get(position);
        if (view == videoLayout) {
            // The activity launch is requested before onItemClick, so the listener reacts after
            // the launch.
            startVideoAct(dynamicBean);
            if (binder.videoClickListener != null) {
                binder.videoClickListener.onItemClick(position);
            }
        } else if (view == voiceStatus) {
            // The flag flips before voiceChange, so the listener reads the new value: true becomes
            // false, then voiceChange(position) runs.
            dynamicBean.setHaveVoice(!dynamicBean.isHaveVoice());
            if (binder.videoClickListener != null) {
                binder.videoClickListener.voiceChange(position);
            }
        }
        // Each path out of onClick, taps on neither view included, calls trackViewOnClick exactly
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
