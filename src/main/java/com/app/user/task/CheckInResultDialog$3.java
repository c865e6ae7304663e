/*
 * Handler that, on message 18, flies the dialog's guide icons toward a target point and closes the
 * dialog once each flight is over. It first needs the content layout, the target coordinates, the
 * guide image views and the items to exist, and the dialog to be showing. It then hides the
 * content and animates each guide icon that has a reward view at the same index.
 * CheckInResultDialog$4 moves the icon along the curve, and CheckInResultDialog$5 hides it and
 * dismisses the dialog when its animation ends or is cancelled.
 */
package com.app.user.task;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import logging.Logger;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;

import java.util.Objects;

//内部类
class CheckInResultDialog$3 extends Handler {
    final CheckInResultDialog this$0;

    public CheckInResultDialog$3(CheckInResultDialog checkInResultDialog) {
        super();
        this.this$0 = checkInResultDialog;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Any other message, or a missing or empty rewardIds, is ignored.
        if(message.what == 18 && this.this$0.contentLayout != null && (this.this$0.rewardIds != null) && (this.this$0.rewardIds.length != 0)) {
            LMCommonImageView[] imageViews = this.this$0.guideImageViews;
            if(imageViews != null) {
                if((this.this$0.items != null) && (!this.this$0.items.isEmpty()) && (this.this$0.dialog != null ? this.this$0.dialog.isShowing() : false)) {
                    // INVISIBLE keeps the layout's space, so nothing around it shifts while the
                    // icons fly.
                    this.this$0.contentLayout.setVisibility(View.INVISIBLE);
                    Logger.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                    int count = imageViews.length;
                    int itemCount = this.this$0.items.size();
                    int i;
                    // The loop stops at the shorter of the icon array and the item list, and null
                    // icons are skipped.
                    for(i = 0; i < count && i < itemCount; ++i) {
                        LMCommonImageView view = imageViews[i];
                        if(view == null) {
                            continue;
                        }

                        view.setVisibility(View.VISIBLE);
                        int[] location = new int[2];
                        // Each icon starts from the window position of the reward view at the same
                        // index; an icon without one is not animated.
                        if(i < this.this$0.rewardImageViews.length) {
                            LowMemImageView rewardView = this.this$0.rewardImageViews[i];
                            if(rewardView != null) {
                                rewardView.getLocationInWindow(location);
                                int[] target = this.this$0.rewardIds;
                                Logger.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                Objects.toString(view);
                                Logger.debug(KeyedValueHelpers.concat("", "", KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                                int targetX = target[0];
                                Logger.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                // rewardIds is read as an x, y pair, so it needs at least two
                                // entries.
                                int targetY = target[1];
                                if(target.length != 0) {
                                    // Shrink the icon while moving it along a curve from its slot to the target
                                    PointF start = new PointF();
                                    PointF end = new PointF();
                                    PointF control = new PointF();
                                    start.x = location[0];
                                    start.y = location[1];
                                    // The end point sits 20dp left of and 40dp above the target;
                                    // with the target at (500, 800) and 2 pixels per dp, it is
                                    // (460, 720).
                                    end.x = target[0] - DisplayUtils.dipToPxRounded(20f);
                                    end.y = target[1] - DisplayUtils.dipToPxRounded(40f);
                                    // The control point is 300 pixels right of and 500 pixels
                                    // above the start, in pixels rather than dp, so the path bows
                                    // up and to the right.
                                    control.x = start.x + 300f;
                                    control.y = start.y - 500f;
                                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{1f, 0.1f});
                                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1f, 0.1f});
                                    ValueAnimator pathAnimator = ValueAnimator.ofObject(new BezierEvaluator(control), new Object[]{start, end});
                                    pathAnimator.addUpdateListener(new CheckInResultDialog$4(this.this$0, view));
                                    // The field is overwritten for each icon, so afterwards it
                                    // holds only the last icon's set.
                                    this.this$0.animatorSet = new AnimatorSet();
                                    // showDelay is used as the flight duration.
                                    this.this$0.animatorSet.setDuration(this.this$0.showDelay);
                                    this.this$0.animatorSet.playTogether(new Animator[]{scaleX, scaleY, pathAnimator});
                                    this.this$0.animatorSet.start();
                                    this.this$0.animatorSet.addListener(new CheckInResultDialog$5(this.this$0, view));
                                    // Every icon that flies gets its own end listener, so each
                                    // finished flight calls dismiss on the dialog.
                                    continue;
                                }

                                if(this.this$0.dialog == null) {
                                    continue;
                                }
                                this.this$0.dialog.dismiss();
                            }
                        }
                    }
                }
            }
        }
    }
}
