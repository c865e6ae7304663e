/*
 * Drives a live room's rank display in two forms: a portrait ObsSceneRankView added to a container
 * and a landscape ObsRankBaseView inflated from a stub. init must run first: it builds both views,
 * records the orientation, creates the view model and registers two observers. It then sends the
 * rank request and a separate config request whose answer lands in rankNetworkData. showRank hands
 * configInfo and rankInfoList to both views and reveals the one that matches the orientation.
 * updateFollow, setTopMargin and animateLandView act only on views made in init and do nothing
 * when those are null.
 */
package com.torrovex.video.chat.presenter.obsrank;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R$anim;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.club.ClubLiveGuideDialog;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankConfigInfo;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoData;
import com.torrovex.video.chat.presenter.obsrank.view.ObsRankBaseView;
import com.torrovex.video.chat.presenter.obsrank.view.ObsSceneRankView;
import com.torrovex.video.chat.presenter.obsrank.viewmodel.ObsRankViewModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.AppGlobals;
import app.live.ui.LiveRoomCallback;

public class ObsSceneRankPresenter implements IObsSceneRankPresenter {

    /**
     * Also cast to BaseFra and ChatFraBase below, so a host of another type fails with
     * ClassCastException.
     */
    public LiveRoomCallback host;

    public ClubLiveGuideDialog guideDialog;
    public ObsRankConfigInfo configInfo;
    public ObsRankViewModel viewModel;
    /**
     * The same list instance is given to both views by showRank.
     */
    public final ArrayList<ObsRankInfoData> rankInfoList = new ArrayList<>();

    // 竖屏显示
    public FrameLayout rankContainer;
    public ObsSceneRankView rankView;
    /**
     * In dp; setTopMargin converts it to pixels when no positive margin is given.
     */
    public final int defaultTopMargin = 302;

    // 横屏显示
    public View landView;
    public ObsRankBaseView landRankView;

    public final AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * init stores 0 for a landscape configuration and DEFAULT_DISPLAY_STATE otherwise; showRank
     * and animateLandView treat DEFAULT_DISPLAY_STATE as portrait.
     */
    public int orientation = ChatFraBase.DEFAULT_DISPLAY_STATE;

    /**
     * Code 1 watches the rank data and code 0 watches the config answer in rankNetworkData.
     */
    public final ObsSceneRankObserver viewModelObserver = new ObsSceneRankObserver(this, 1);
    public final ObsSceneRankObserver auxiliaryObserver = new ObsSceneRankObserver(this, 0);

    public final void updateFollow(String uid, boolean isFollow) {
        // Only the landscape view is told about the follow change, and an empty uid is ignored.
        if (host != null && ((BaseFra) host).isActivityAlive()) {
            if (landRankView != null) {
                if (!TextUtils.isEmpty(uid)) {
                    landRankView.setFollowVisible(uid, isFollow);
                }
            }
        }
    }

    /**
     * Always returns false. Without a host, only the orientation is recorded, and no view model or
     * request is made.
     */
    public final boolean init(View root, LiveRoomCallback host) {
        this.host = host;
        if(host != null) {
            rankContainer = root.findViewById(R$id.fl_obs_scene_rank);
            // The portrait container stays hidden until showRank.
            rankContainer.setVisibility(View.GONE);
            rankView = new ObsSceneRankView(this.host.getContext());
            // The click codes are 0 for landscape follow, 1 for landscape head and 2 for portrait
            // head.
            rankView.setHeadClickListener(new ObsRankClickListener(this, 2));
            rankContainer.addView(rankView);
        }
        // The landView check keeps the stub from being inflated twice. A ViewStub can inflate only
        // once, because it removes itself from the layout.
        if(root != null && landView == null && host != null) {
            ViewStub stub_live_land_cover = root.findViewById(R$id.stub_obs_rank_land);
            if(stub_live_land_cover != null) {
                landView = stub_live_land_cover.inflate();
                landView.setVisibility(View.GONE);
                landRankView = landView.findViewById(R$id.layout_obs_rank_land);
                landRankView.setFollowClickListener(new ObsRankClickListener(this, 0));
                landRankView.setHeadClickListener(new ObsRankClickListener(this, 1));
            }
        }
        // 区分横竖屏
        Context app = AppGlobals.application.getApplicationContext();
        Configuration configuration = app.getResources().getConfiguration();
        if (configuration != null) {
            int newOrientation = configuration.orientation;
            if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                String landscapeTag = ChatFraBase.LANDSCAPE_TAG;
                orientation = 0;
            } else {
                orientation = ChatFraBase.DEFAULT_DISPLAY_STATE;
            }
        }
        if (host != null) {
            viewModel = (ObsRankViewModel) BeamDataUtils.createViewModel(ObsRankViewModel.class);
            viewModel.rankLiveData.observe(host.getViewLifecycleOwner(), viewModelObserver);
            viewModel.requestRank(host.getVid(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // the rank's config (its look, the club guide, the rank entrance): its answer goes to the view model's second live data
            viewModel.rankNetworkData.observe(host.getViewLifecycleOwner(), auxiliaryObserver);
            // Without video data, the config request is sent with bp type 0.
            VideoDataInfo live = ((ChatFraBase) host).refreshVideoDataInfo();
            LegionRequestMessage2 config = new LegionRequestMessage2(live != null ? live.getLiveBpType() : 0);
            // The config answer is routed into rankNetworkData, which auxiliaryObserver was
            // registered on just above, before the request is sent.
            config.setNetworkLiveData(viewModel.rankNetworkData);
            HttpClient.getInstance().sendRequest(config);
        }

        return false;
    }

    /**
     * 适配顶部区域距离问题
     */
    public final void setTopMargin(int topMargin) {
        if (rankView != null) {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) rankView.getLayoutParams();
            if (layoutParams != null) {
                // A positive value is used as pixels as is. Zero or less, for example 0, becomes
                // dipToPxRounded(302).
                if (topMargin > 0) {
                    layoutParams.topMargin = topMargin;
                } else {
                    layoutParams.topMargin = DisplayUtils.dipToPxRounded(defaultTopMargin);
                }
                rankView.setLayoutParams(layoutParams);
            }
        }
    }

    // Only the landscape rank view is animated; true plays the hide animation
    public final void animateLandView(boolean isShowAnimation) {
        // The portrait view is never animated.
        if (orientation == ChatFraBase.DEFAULT_DISPLAY_STATE) {
            return;
        }
        if (host != null && ((BaseFra) host).isActivityAlive()
                && landView != null && host.getContext().getResources() != null) {
            if (isShowAnimation) {
                Animation animation = AnimationUtils.loadAnimation(host.getContext(), R$anim.dialog_obs_hide);
                // Fill-after keeps the animation's end state drawn, while the view's visibility
                // itself is left unchanged.
                animation.setFillAfter(true);
                landView.startAnimation(animation);
            } else {
                Animation animation = AnimationUtils.loadAnimation(host.getContext(), R$anim.dialog_obs_show);
                animation.setFillAfter(true);
                landView.startAnimation(animation);
            }
        }
    }

    public final void showRank() {
        // All three views are needed, so if the landscape stub was missing, nothing is shown, not
        // even in portrait.
        if (rankView != null && landRankView != null && landView != null) {
            if (orientation == ChatFraBase.DEFAULT_DISPLAY_STATE) {
                rankContainer.setVisibility(View.VISIBLE);
            } else {
                landView.setVisibility(View.VISIBLE);
            }
            // Both views get the config and the list whichever one is visible.
            rankView.setObsRankConfigInfo(configInfo);
            landRankView.setObsRankConfigInfo(configInfo);
            rankView.setObsRankInfoData(rankInfoList);
            landRankView.setObsRankInfoData(rankInfoList);
        }
    }

}
