/*
 * Shows a banner at the top of the live room announcing that the anchor went up a level: it slides
 * in, scrolls long text as a marquee, slides out to the left, then reports completion. TopFansMgr
 * receives mHandler and mAnimListener and calls onTriggerAnim. That listener turns level-up data
 * into a LIVE_TIPS_SHOW message and any other object into LIVE_TIPS__SHOW_FINISH. All steps run as
 * messages on mHandler: SHOW schedules UPDATE, UPDATE plays the hide animation, and the hide end
 * schedules SHOW_FINISH, which calls onAnimFinished on TopFansMgr. release cancels the animators
 * and drops all pending messages.
 */
package com.cmcm.user.anchor.level;

import com.app.user.anchor.level.AnchorLevelUpData;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.view.NewMarqueeText;
import com.torrovex.cmvideo.chat.util.TopFansMgr;

/**
 * 直播间顶部主播升级提示
 */

public class AnchorLevelTipsManager {
    /**
     * Source of the anchor nickname placed in the tip text; null gives an empty name.
     */
    private VideoDataInfo mVideoData;
    private View mParentView;
    //顶部提示
    View mTipsLayout;
    NewMarqueeText mTipsText;
    /**
     * Both animators are created lazily on first use and reused for every later tip.
     */
    private ObjectAnimator mShowAnimator;
    private ObjectAnimator mHideAnimator;
    public TopFansMgr mTopFansMgr;

    /**
     * mHandler and mAnimListener are field initializers, so they already exist when this body
     * hands them to TopFansMgr. The parent must contain layout_uplive_tips and tv_uplive_tips.
     */
    public AnchorLevelTipsManager(View parent, VideoDataInfo videoDatas) {
        mParentView = parent;
        mVideoData = videoDatas;
        mTopFansMgr = new TopFansMgr(mHandler);
        mTopFansMgr.triggerAnimListener = mAnimListener;
        mTipsLayout = mParentView.findViewById(R.id.layout_uplive_tips);
        mTipsText = (NewMarqueeText) mParentView.findViewById(R.id.tv_uplive_tips);
    }

    public interface ILiveTipsCallBack {
    }

    private static final int LIVE_TIPS_UPDATE = 100;
    private static final int LIVE_TIPS_SHOW = 101;
    private static final int LIVE_TIPS__SHOW_FINISH = 102;

    /**
     * The message purge comes after the cancels because cancelling the hide animator queues a
     * delayed SHOW_FINISH. The purge drops it, along with any pending UPDATE and the delayed
     * scroll runnable.
     */
    public void release() {
        if (mTopFansMgr != null) {
            mTopFansMgr.release();
        }
        if (mShowAnimator != null) {
            mShowAnimator.cancel();
        }
        if (mHideAnimator != null) {
            mHideAnimator.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    private TopFansMgr.OnTriggerAnimListener mAnimListener = new TopFansMgr.OnTriggerAnimListener() {
        @Override
        public void onTriggerAnim(Object o) {
            if (o instanceof AnchorLevelUpData) {
                // The level is concatenated with an empty string to pass it to the format string
                // as text.
                String anchorName = mVideoData != null ? mVideoData.nickName : "";
                String str = BloodEyeApplication.getInstance().getString(R.string.anchor_level_level_upgrade_tip,
                        anchorName, ((AnchorLevelUpData) o).level + "");
                Message message = Message.obtain();
                message.what = LIVE_TIPS_SHOW;
                message.obj = str;
                mHandler.sendMessage(message);
            } else {
                // Any other object, including null, reports the finish at once without showing a
                // banner.
                mHandler.sendEmptyMessage(LIVE_TIPS__SHOW_FINISH);
            }
        }
    };

    /**
     * A Handler built without a Looper binds to the constructing thread's Looper, so this manager
     * must be created on a thread that has one, and all steps below run there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            switch (message.what) {
                case LIVE_TIPS_UPDATE:
                    // The width is read only when the hide animator is first built; later hides
                    // reuse that first distance.
                    int width = mTipsLayout.getWidth();
                    if (mHideAnimator == null) {
                        mHideAnimator = ObjectAnimator.ofFloat(mTipsLayout, View.TRANSLATION_X, -width);
                        mHideAnimator.setDuration(200L);
                        mHideAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(final Animator animator) {
                                mTipsLayout.setVisibility(View.GONE);
                                mTipsText.setVisibility(View.GONE);
                                mTipsText.stopScroll();
                                // Waits 500 ms after the banner is gone before reporting the
                                // finish to TopFansMgr.
                                mHandler.sendEmptyMessageDelayed(LIVE_TIPS__SHOW_FINISH, 500);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                                // The cancel path hides the banner and reports the finish just as
                                // the end path does, so the finish report is not skipped when the
                                // hide is cancelled.
                                mTipsLayout.setVisibility(View.GONE);
                                mTipsText.setVisibility(View.GONE);
                                mTipsText.stopScroll();
                                mHandler.sendEmptyMessageDelayed(LIVE_TIPS__SHOW_FINISH, 500);
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                    }
                    mHideAnimator.start();
                    break;
                case LIVE_TIPS_SHOW:
                    final String tips = (String) message.obj;

                    mTipsText.setText(tips);
                    mTipsText.setVisibility(View.VISIBLE);

                    if (mShowAnimator == null) {
                        // Slides in from screen width minus 56dp to 0. For example, with a 1080 px
                        // screen at density 3, 56dp is 168 px, so the slide starts at 912.
                        mShowAnimator = ObjectAnimator.ofFloat(mTipsLayout, View.TRANSLATION_X, DimenUtils.getScreenWidth() - DimenUtils.dp2px(56), 0);
                        mShowAnimator.setDuration(200L);
                        mShowAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                                mTipsLayout.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Visible text width is the screen minus 56dp and 38dp; at
                                        // 1080 px and density 3 that is 1080 − 168 − 114 = 798 px.
                                        int maxScroll = DimenUtils.getScreenWidth() - DimenUtils.dp2px(56) - DimenUtils.dp2px(38);
                                        if (mTipsText.needsScroll(maxScroll)) {
                                            NewMarqueeText text = mTipsText;
                                            // 从当前位置开始滚动
                                            text.scrollStartX = text.getScrollX();
                                            // The flip from stopped to running makes only one
                                            // caller start the scroll, so a second tip arriving
                                            // mid-scroll does not start it twice.
                                            if (text.stopped.compareAndSet(true, false)) {
                                                text.scrollDistance = maxScroll;
                                                text.scrollOffset = 0;
                                                // The text view is itself the scroll Runnable;
                                                // removing it first leaves at most one pending step.
                                                text.removeCallbacks(text);
                                                text.post(text);
                                            }
                                        }
                                    }
                                }, 200);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                    }
                    mShowAnimator.start();
                    Message msg = Message.obtain();
                    msg.what = LIVE_TIPS_UPDATE;
                    // The banner stays about 9.5 s from the start of the slide-in before UPDATE
                    // slides it out.
                    mHandler.sendMessageDelayed(msg, 9500);
                    break;

                case LIVE_TIPS__SHOW_FINISH:
                    if (mTopFansMgr != null) {
                        mTopFansMgr.onAnimFinished();
                    }
                    break;

                default:
                    break;
            }
        }
    };
}
