/*
 * Drives the like/dislike appraisal bubble in a live room. bind resolves the views and video data,
 * decides whether the bubble opens and wires the click handlers. Each click collapses the bubble
 * through animateBubble, sends the appraisal type with sendAppraise and logs action codes. A
 * dislike also notifies dislikeListener once the collapse finishes. The attached flag, set in bind
 * and cleared in destroy, is checked by the animation end callbacks so they stop touching views
 * after teardown.
 */
package com.torrovex.video.chat.presenter.appraise;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.view.AudioEmotionAnimView;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.live.ui.LiveRoomCallback;
import app.live.config.SwitchableSessionRequest;

/**
 * 点赞和差评
 */

public class LMWatchLiveAppRaisePresenter
        implements ILMWatchLiveAppRaisePresenter, View.OnClickListener {
    /**
     * Animation key passed to likeAnimView.playAnimation, computed once in the static block.
     */
    public static final String LIKE_ANIM_KEY;
    public LiveRoomCallback chatView;
    /**
     * True only between a bind that found video data and destroy; it gates the animation end
     * callbacks.
     */
    public boolean attached = false;
    public ConstraintLayout appraiseLayout;
    public LMCommonImageView closeButton;
    public View spaceView;
    public LinearLayout dislikeLayout;
    public LinearLayout likeLayout;
    public AudioEmotionAnimView likeAnimView;
    /**
     * Expanded bubble height in pixels; animateBubble moves the layout height between 0 and this
     * value.
     */
    public static final int ANIM_HEIGHT = DisplayUtils.dipToPxRounded(32.0F);
    public VideoDataInfo videoInfo;
    public AppraiseDisLikeListener dislikeListener;
    /**
     * One AnimatorSet shared by every expand and collapse request; while it runs, new requests are
     * ignored.
     */
    public AnimatorSet raiseAnimator;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        LIKE_ANIM_KEY = androidx.work.impl.workers.a_2.C("", "",
                BeanHelper.appendEncoded(CheckConstants.host, builder, "", ""), builder);
    }

    /**
     * The callback must be a ChatFraBase, because refreshVideoDataInfo is called through that
     * cast. Views and click listeners are set up only when video data is available; otherwise
     * attached stays false and the bubble never appears. The method returns false on every path.
     */
    public final boolean bind(View view, LiveRoomCallback callback) {
        chatView = callback;
        videoInfo = ((ChatFraBase) callback).refreshVideoDataInfo();
        if (null != chatView && null != videoInfo) {
            attached = true;
            appraiseLayout = (ConstraintLayout) view.findViewById(R.id.cl_appraise);
            closeButton = (LMCommonImageView) view.findViewById(R.id.lm_icon_close);
            spaceView = view.findViewById(R.id.space);
            dislikeLayout = (LinearLayout) view.findViewById(R.id.cl_layout_dislike);
            likeLayout = (LinearLayout) view.findViewById(R.id.cl_layout_like);
            likeAnimView = (AudioEmotionAnimView) view.findViewById(R.id.lm_like);
            likeAnimView.setImageResource(R.drawable.lm_newuser_appraise_like);

            // The bubble opens only when isSearchEnabled is true, the video data asks for it, and
            // both getC and getD are non-empty. In that case the space below is set to 82dp
            // instead of 50dp to make room.
            if (AppConfig.isSearchEnabled() == true && videoInfo.isShowBubble() && !TextUtils.isEmpty(videoInfo.getC()) && !TextUtils.isEmpty(videoInfo.getD())) {
                appraiseLayout.setVisibility(View.VISIBLE);
                animateBubble(true, false);
                setSpaceMargin(DisplayUtils.dipToPxRounded(82.0F));
                ActionReporter.reportCode(1773);
            } else {
                appraiseLayout.setVisibility(View.GONE);
                setSpaceMargin(DisplayUtils.dipToPxRounded(50.0F));
            }

            closeButton.setOnClickListener(this);
            dislikeLayout.setOnClickListener(this);
            likeLayout.setOnClickListener(this);
        }
        return false;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // attached is cleared before cancel because cancelling the set fires onAnimationEnd, which
        // must then return without touching views.
        attached = false;
        if (null != raiseAnimator) {
            raiseAnimator.cancel();
            raiseAnimator = null;
        }
    }

    /**
     * Reports the type together with getC and getD, but only when getD is non-empty. Before bind,
     * or when bind found no video data, nothing is sent.
     */
    public final void reportAppraise(int type) {
        if(null == videoInfo) return;
        if (!TextUtils.isEmpty(videoInfo.getD())) {
            new ActionReporter().postWithSourceTag(type, videoInfo.getC(), videoInfo.getD());
        }
    }

    /**
     * Posts the appraisal with the video id as targetUid and the type in pageIndex; onClick passes
     * 1 for like, 2 for dislike and 3 for close. No callback is set, so the result is not
     * observed.
     */
    public final void sendAppraise(int appraiseType) {
        if(null == videoInfo) return;
        String targetId = this.videoInfo.getVideoId();
        SwitchableSessionRequest req = new SwitchableSessionRequest(false, 4);
        req.targetUid = targetId;
        req.pageIndex = appraiseType;
        req.setCallback((ResultCallback) null);
        req.build();
        HttpClient.getInstance().execute(req);
    }

    /**
     * Does nothing before bind has found spaceView, or when spaceView is not inside a
     * ConstraintLayout.
     */
    public final void setSpaceMargin(int margin) {
        if (null == spaceView) {
            return;
        }
        if (spaceView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) spaceView.getLayoutParams();
            params.bottomMargin = margin;
            spaceView.setLayoutParams(params);
            spaceView.requestLayout();
        }
    }

    /**
     * 展开或收起评价气泡，收起后按需回调差评
     */
    public final void animateBubble(final boolean show, final boolean hasNextAppraise) {
        if (raiseAnimator == null) {
            raiseAnimator = new AnimatorSet();
        }
        // A request made while the set is running is dropped. For example, tapping dislike during
        // the 400ms expand neither collapses the bubble nor calls dislikeListener, though the
        // report and server call in onClick still run.
        if (raiseAnimator.isRunning() || raiseAnimator.isStarted()) {
            return;
        }
        ValueAnimator alphaAnim;
        if (show) {
            // Expanding animates the height from 0 to ANIM_HEIGHT, and collapsing runs it back to
            // 0.
            alphaAnim = ValueAnimator.ofInt(0, ANIM_HEIGHT);
        } else {
            alphaAnim = ValueAnimator.ofInt(ANIM_HEIGHT, 0);
        }
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each animated value is written straight into the bubble's layout height and
                // followed by a layout request, so the bubble resizes frame by frame.
                ViewGroup.LayoutParams lp = appraiseLayout.getLayoutParams();
                lp.height = (int) animation.getAnimatedValue();
                appraiseLayout.requestLayout();
            }
        });
        raiseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!attached) {
                    return;
                }
                // After a collapse, the bubble is hidden and the margin goes back to the 50dp used
                // when no bubble shows.
                if (!show) {
                    appraiseLayout.setVisibility(View.GONE);
                    setSpaceMargin(DisplayUtils.dipToPxRounded(50.0F));
                }
                // The dislike is forwarded only after the collapse completes, so the listener runs
                // once the bubble is gone.
                if(hasNextAppraise && null != dislikeListener) {
                    dislikeListener.onDisLikeClick();
                }

            }
        });
        raiseAnimator.playTogether(alphaAnim);
        raiseAnimator.setInterpolator(new LinearInterpolator());
        // Expanding takes 400ms and collapsing 300ms, both at a linear rate.
        raiseAnimator.setDuration(show ? 400 : 300);
        raiseAnimator.start();
    }

    @Override
    public final void onClick(View view) {
        final int vId = view.getId();
        // Close collapses the bubble and sends type 3 with action code 1776; unlike like and
        // dislike, it skips reportAppraise.
        if (vId == R.id.lm_icon_close) {
            /**
             * 点击关闭按钮后，气泡收起，并上报关闭信息
             */
            animateBubble(false, false);
            sendAppraise(3);
            ActionReporter.reportCode(1776);
        } else if (vId == R.id.cl_layout_like) {
            // Like resizes the icon to 20x30dp and plays the like animation. The bubble collapses
            // only when that animation ends while still attached, but the server call and reports
            // below run right away.
            if(likeAnimView != null){

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) likeAnimView.getLayoutParams();
                params.width = DisplayUtils.dipToPxRounded(20.0F);
                params.height = DisplayUtils.dipToPxRounded(30.0F);
                likeAnimView.playAnimation(LIKE_ANIM_KEY, new AudioEmotionAnimView.AudioEmotionAnimListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {
                        if (!attached) {
                            return;
                        }
                        animateBubble(false, false);
                    }
                });
            }
            sendAppraise(1);
            reportAppraise(1);
            ActionReporter.reportCode(1774);
        } else if (vId == R.id.cl_layout_dislike) {
            // Passing true makes the collapse end call dislikeListener.
            animateBubble(false, true);
            reportAppraise(2);
            sendAppraise(2);
            ActionReporter.reportCode(1775);
        }
        // Every click is tracked, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
