/*
 * Shows a short-lived banner announcing a fan's rank in the live room. init stores the room
 * callback and root view, then initViews inflates the banner stub once and caches its child views,
 * leaving the banner invisible. A queue object, held in a public field this class only reads,
 * hands entries to topFansAnimListener. Rank messages go to showTopFansRank, which fills in
 * avatar, text and rank styling, then runs a slide-and-fade enter, a hold and an exit. When the
 * animation ends or is cancelled, it calls onAnimEnd on the queue, and destroy clears the queue.
 */
package com.torrovex.video.chat.presenter.topfans;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.TopFansRankMsgContent;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.util.AsyncMessageQueue;
import com.torrovex.video.chat.util.TopFansMgr$OnTriggerAnimListener;

import app.AppGlobals;
import app.live.ui.LiveRoomCallback;

public class LiveTopFansPresenter implements ILiveTopFansPresenter {
    /**
     * Told through onAnimEnd that the current entry's display is over; it is never assigned in
     * this class.
     */
    public AsyncMessageQueue topFansMgr;
    public LiveRoomCallback chatFra;
    public LMCommonImageView headView;
    public LowMemImageView crownView;
    public LMTextView descText;
    public View topFansLayout;
    public View topAllLayout;
    public ViewStub topFansStub;
    public View rootView;

    /**
     * Fields are set before initViews because initViews reads rootView; the method always returns
     * true.
     */
    public final boolean init(View rootView, LiveRoomCallback chatFra) {
        this.chatFra = chatFra;
        this.rootView = rootView;
        this.initViews();
        return true;
    }

    @Override
    public final void destroy() {
        if (this.topFansMgr != null) {
            this.topFansMgr.clear();
        }
    }

    public final void initViews() {
        // The stub is looked up and inflated only while both stub and layout are null, so repeated
        // calls reuse the inflated banner instead of inflating again; once inflated, the stub is
        // no longer in the hierarchy.
        if (this.topFansStub == null
                && this.topFansLayout == null) {
            this.topFansStub = this.rootView.findViewById(R.id.top_fans_mine);
            if (this.topFansStub != null) {
                this.topFansLayout = this.topFansStub.inflate();
            }
        }
        if (this.topFansLayout != null) {
            // INVISIBLE hides the banner but keeps it in layout, unlike the GONE set when the exit
            // animation finishes.
            this.topFansLayout.setVisibility(View.INVISIBLE);
            this.topAllLayout = this.topFansLayout.findViewById(R.id.rl_top_all);
            this.descText = this.topFansLayout.findViewById(R.id.tv_tops_desc);
            this.crownView = this.topFansLayout.findViewById(R.id.iv_crown);
            this.headView = this.topFansLayout.findViewById(R.id.iv_tops_head);
        }
    }

    public final TopFansMgr$OnTriggerAnimListener topFansAnimListener = new TopFansMgr$OnTriggerAnimListener() {
        @Override
        public void triggerAnim(final Object obj) {
            // An entry that is not a rank message is never shown; calling onAnimEnd at once
            // returns control to the queue instead of waiting on an animation that never starts.
            if (obj instanceof TopFansRankMsgContent) {
                LiveTopFansPresenter.this.showTopFansRank((TopFansRankMsgContent) obj);
            } else if (LiveTopFansPresenter.this.topFansMgr != null) {
                LiveTopFansPresenter.this.topFansMgr.onAnimEnd();
            }
        }
    };


    /**
     * Relies on initViews having found the banner and its children, since the view fields are used
     * without null checks; nothing is shown when chatFra is null.
     */
    private void showTopFansRank(TopFansRankMsgContent msgContent) {
        if (this.chatFra != null) {
            int rank = msgContent.fansRank;
            boolean debug = AppGlobals.debug;
            this.headView.loadImage(R.drawable.default_icon, msgContent.avatar);
            // The host and viewers get different wordings, and both are formatted with the fan's
            // name and rank.
            if (((ChatFraBase) chatFra).isAnchor) {
                String content = ResourceManager.getInstance().formatString(R.string.live_chat_host_top, msgContent.uname, rank);
                this.descText.setAppText(content);
            } else {
                String content = ResourceManager.getInstance().formatString(R.string.live_chat_mine_top, msgContent.uname, rank);
                this.descText.setAppText(content);
            }
            // Ranks 1, 2 and 3 each get their own background and crown image; any other value,
            // including 0 or a negative rank, gets the generic background and a hidden crown.
            switch (rank) {
                case 1:
                    this.topAllLayout.setBackgroundResource(R.drawable.top_fans_mine_top1_bg);
                    this.crownView.setVisibility(View.VISIBLE);
                    this.crownView.setImageResource(R.drawable.live_room_person_top1);
                    break;
                case 2:
                    this.topAllLayout.setBackgroundResource(R.drawable.top_fans_mine_top2_bg);
                    this.crownView.setVisibility(View.VISIBLE);
                    this.crownView.setImageResource(R.drawable.live_room_person_top2);
                    break;
                case 3:
                    this.topAllLayout.setBackgroundResource(R.drawable.top_fans_mine_top3_bg);
                    this.crownView.setVisibility(View.VISIBLE);
                    this.crownView.setImageResource(R.drawable.live_room_person_top3);
                    break;
                default:
                    this.topAllLayout.setBackgroundResource(R.drawable.top_fans_mine_top_other_bg);
                    this.crownView.setVisibility(View.INVISIBLE);
            }

            // The banner is made visible before the pre-draw listener is attached, so the next
            // layout pass gives it a real width to animate from.
            this.topFansLayout.setVisibility(View.VISIBLE);
            final View topLayout = this.topFansLayout;
            // The queue is captured locally, so the exit listeners report to the queue that was
            // present when this banner started.
            final AsyncMessageQueue topFansMgr = this.topFansMgr;
            topLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first, so the animations are built only once, on
                    // the first frame after layout, when getWidth returns the measured width.
                    topLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    //入场
                    int width = topLayout.getWidth();

                    AnimatorSet enter = new AnimatorSet();
                    //滑入+渐入
                    ObjectAnimator slideRight = ObjectAnimator.ofFloat(topLayout, View.TRANSLATION_X, width, 0);
                    slideRight.setDuration(800);

                    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(topLayout, View.ALPHA, 0, 1);
                    fadeIn.setDuration(800);

                    // A translation from 0 to 0 moves nothing and serves as a 2500 ms hold between
                    // entering and leaving.
                    ObjectAnimator staySomeTime = ObjectAnimator.ofFloat(topLayout, View.TRANSLATION_X, 0, 0);
                    staySomeTime.setDuration(2500);


                    enter.play(slideRight).with(fadeIn).before(staySomeTime);
                    // 离场

                    AnimatorSet exitSet = new AnimatorSet();

                    ObjectAnimator slideLeft = ObjectAnimator.ofFloat(topLayout, View.TRANSLATION_X, 0, width);
                    slideLeft.setDuration(800);

                    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(topLayout, View.ALPHA, 1, 0);
                    fadeOut.setDuration(800);

                    // Adding enter with after() puts the whole enter chain inside exitSet, so
                    // starting exitSet plays 800 + 2500 + 800 = 4100 ms in total.
                    exitSet.play(slideLeft).with(fadeOut).after(enter);
                    exitSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // Fires when the combined set starts, that is, at the beginning of the
                            // enter slide.
                            topLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            topFansMgr.onAnimEnd();
                            if (topLayout != null) {
                                topLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            topFansMgr.onAnimEnd();
                            if (topLayout != null) {
                                topLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                    exitSet.start();

                    // Returning false drops this one draw pass, so the banner is not drawn for a
                    // frame at its final position before the animation applies its first values.
                    return false;
                }
            });
        }
    }
}
