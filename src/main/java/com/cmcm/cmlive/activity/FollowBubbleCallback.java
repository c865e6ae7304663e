package com.cmcm.cmlive.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cm.common.common.AsyncActionCallback;
import com.cm.common.runtime.ApplicationDelegate;
import com.app.util.ActionReporter;
import com.cmcm.livesdk.LiveMeClient;
import com.cmcm.livesdk.R;
import com.cmcm.user.HomePageFra;
import com.cmcm.user.HomePageFraBubbleClickListener;
import com.cmcm.user.HomePageFraBubbleShowRunnable;
import com.cmcm.user.VideoFollowFra;
import com.cmcm.user.recommend.presenter.BO.FollowBubbleBo;
import com.app.user.recommend.view.view.FollowBubbleView;
import com.cmcm.user.recommend.view.view.FollowBubbleViewShowAnimListener;
import com.app.user.view.RoundImageView;
import com.ralviria.recordlib.service.util.LogHelper;

/**
 * Builds the follow bubble and shows it as a popup over the home page when follow-bubble data
 * arrives with errorCode 1.
 */
final class FollowBubbleCallback implements AsyncActionCallback {
    final VideoListActivity activity;

    FollowBubbleCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int errorCode, final Object arg) {
        if (errorCode == 1 && arg instanceof FollowBubbleBo) {
            activity.handler.post(new Runnable() {
                @Override
                public final void run() {
                    // Each guard returns silently: no home fragment, dead activity, empty user
                    // list, or follow page already current.
                    HomePageFra homePageFra = activity.homePageFragment;
                    if (homePageFra == null) return;
                    FollowBubbleBo result = (FollowBubbleBo) arg;
                    if (!homePageFra.isActivityAlive()) return;
                    if (result == null
                            || result.userList == null
                            || result.userList.isEmpty()) return;
                    if (!ApplicationDelegate.getInstance().isContextAlive((Context) homePageFra.attachedActivity)) return;
                    // No bubble is shown while VideoFollowFra is the current fragment.
                    if (LiveMeClient.getInstance().delegate.getCurrentFragment(homePageFra.attachedActivity)
                            instanceof VideoFollowFra) return;
                    FollowBubbleView bv = new FollowBubbleView(homePageFra.attachedActivity);
                    bv.setShowPosition(0);
                    if (bv.bubbleBo == null && bv.status != 2 && result.userList.size() != 0) {
                        bv.bubbleBo = result;
                        if (result == null) {
                            bv.setVisibility(8);
                        } else {
                            bv.users = result.userList;
                            bv.avatarViews.clear();
                            // Avatar slots beyond the user count stay untouched, and only
                            // RoundImageView children are filled.
                            for (int i = 0; i < bv.avatarContainer.getChildCount(); i++) {
                                if (i >= bv.users.size()) continue;
                                View child = bv.avatarContainer.getChildAt(i);
                                if (!(child instanceof RoundImageView)) continue;
                                RoundImageView roundImage = (RoundImageView) child;
                                // Each avatar starts at scale 0 and is counted in avatarViews.
                                roundImage.setScaleX(0);
                                roundImage.setScaleY(0);
                                roundImage.setVisibility(View.VISIBLE);
                                roundImage.setBorder(1, Color.parseColor("#FFFFFFFF"));
                                roundImage.displayImage(bv.users.get(i).avatarUrl, R.drawable.default_icon);
                                roundImage.setVirefiedType(bv.users.get(i).verifiedType);
                                bv.avatarViews.add(roundImage);
                            }
                            // Stays invisible unless status is 0, where the pop-in animation runs.
                            bv.setVisibility(View.INVISIBLE);
                            if (bv.status == 0) {
                                LogHelper.d("followbubble", "doStartAnimation--false");
                                bv.setVisibility(View.VISIBLE);
                                // status 2 stops this view from being set up a second time.
                                bv.status = 2;
                                bv.setScaleX(0f);
                                bv.setScaleY(0f);
                                // Scales 0 to 1.3 then settles at 1.0 over 500 ms, starting 1000
                                // ms after start().
                                ObjectAnimator scaleAnimx = ObjectAnimator.ofFloat(bv, View.SCALE_X, 0.0f, 1.3f, 1.0f);
                                scaleAnimx.setDuration(500L);
                                ObjectAnimator scaleAnimy = ObjectAnimator.ofFloat(bv, View.SCALE_Y, 0.0f, 1.3f, 1.0f);
                                scaleAnimy.setDuration(500L);
                                if (bv.showAnimSet == null) {
                                    bv.showAnimSet = new AnimatorSet();
                                }
                                bv.showAnimSet.playTogether(scaleAnimx, scaleAnimy);
                                bv.showAnimSet.setDuration(500L);
                                bv.showAnimSet.setStartDelay(1000L);
                                bv.showAnimSet.start();
                                // Posted once per started show animation.
                                ActionReporter.postEvent(19);
                                LogHelper.d("followbubble", "mShowAnimSet--" + bv.status);
                                // Added only when the set has no listeners, so repeated runs don't
                                // stack listeners.
                                if (bv.showAnimSet.getListeners() == null || bv.showAnimSet.getListeners().size() == 0) {
                                    bv.showAnimSet.addListener(new FollowBubbleViewShowAnimListener(bv));
                                }
                            }
                        }
                    } else {
                        bv.setVisibility(View.GONE);
                        LogHelper.d("followbubble", "mStatus = 2");
                    }
                    // Created even when the bubble is GONE; replaces any earlier popupWindow
                    // reference on the fragment.
                    homePageFra.popupWindow = new PopupWindow(bv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    homePageFra.popupWindow.setTouchable(true);
                    homePageFra.popupWindow.setFocusable(false);
                    homePageFra.popupWindow.setOutsideTouchable(false);
                    homePageFra.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    bv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // measure(0, 0) passes UNSPECIFIED specs, giving the bubble's natural size
                    // before it is placed.
                    bv.measure(0, 0);
                    bv.setOnClickListener(new HomePageFraBubbleClickListener(homePageFra));
                    View showLiveView = null;
                    // Without a live activity there is no anchor, and the popup is never shown.
                    if (ApplicationDelegate.getInstance().isContextAlive((Context) homePageFra.attachedActivity)) {
                        showLiveView = LiveMeClient.getInstance().delegate.getAnchorView(homePageFra.attachedActivity);
                    }
                    if (showLiveView != null) {
                        // Showing is posted on the anchor view rather than done inline.
                        showLiveView.post(new HomePageFraBubbleShowRunnable(homePageFra, showLiveView, bv));
                    }
                }
            });
        }
    }
}
