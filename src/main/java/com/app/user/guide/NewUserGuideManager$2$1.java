/*
 * Follow-click handler the manager gives the guide dialog: it rebuilds two animator sets on the
 * manager's tipView and chains them. showTipAnimator shrinks and fades the tip to zero; when it
 * ends, NewUserGuideManager$5 starts hideTipAnimator, which grows and fades it back in while
 * animating one more property, and that set's end makes NewUserGuideManager$6 call
 * callBack.onFollowClick.
 */
package com.app.user.guide;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.app.live.StringTable;
import com.app.livesdk.StringDecoder;

class NewUserGuideManager$2$1 implements NewUserGuideDialog.OnGuideDialogClick {
    final NewUserGuideManager$2 outer;

    @Override
    public void onClick() {
        NewUserGuideManager manager = outer.manager;
        // With no tipView no animation runs, so onFollowClick is not reached from here.
        if (manager.tipView != null) {
            manager.showTipAnimator = new AnimatorSet();
            ObjectAnimator hideScaleXAnim = ObjectAnimator.ofFloat(manager.tipView, View.SCALE_X, new float[]{1.0F, 0.0F});
            ObjectAnimator hideScaleYAnim = ObjectAnimator.ofFloat(manager.tipView, View.SCALE_Y, new float[]{1.0F, 0.0F});
            ObjectAnimator hideAlphaAnim = ObjectAnimator.ofFloat(manager.tipView, View.ALPHA, new float[]{1.0F, 0.0F});
            ObjectAnimator showScaleXAnim = ObjectAnimator.ofFloat(manager.tipView, View.SCALE_X, new float[]{0.0F, 1.0F});
            ObjectAnimator showScaleYAnim = ObjectAnimator.ofFloat(manager.tipView, View.SCALE_Y, new float[]{0.0F, 1.0F});
            ObjectAnimator showAlphaAnim = ObjectAnimator.ofFloat(manager.tipView, View.ALPHA, new float[]{0.0F, 1.0F});
            ObjectAnimator showPropertyAnim = ObjectAnimator.ofFloat(manager.tipView,
                    StringDecoder.decode(StringTable.get("", ""),
                    StringTable.get("", "")), new float[]{-90.0F, 0.0F});
            // Each set lasts 250 ms, so onFollowClick fires about 500 ms after the click.
            manager.showTipAnimator.setDuration(250L);
            manager.showTipAnimator.playTogether(new Animator[]{hideScaleXAnim, hideScaleYAnim, hideAlphaAnim});
            manager.hideTipAnimator = new AnimatorSet();
            manager.hideTipAnimator.setDuration(250L);
            manager.hideTipAnimator.playTogether(new Animator[]{showScaleXAnim, showScaleYAnim, showAlphaAnim, showPropertyAnim});
            manager.showTipAnimator.addListener(new NewUserGuideManager$5(manager));
            manager.showTipAnimator.start();
            // Added after start(), yet before this set runs, since hideTipAnimator only starts
            // from NewUserGuideManager$5 once showTipAnimator ends.
            manager.hideTipAnimator.addListener(new NewUserGuideManager$6(manager));
        }
    }

    public NewUserGuideManager$2$1(NewUserGuideManager$2 this$1) {
        outer = this$1;
    }
}
