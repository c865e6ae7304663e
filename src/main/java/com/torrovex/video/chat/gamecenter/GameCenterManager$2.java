/*
 * Flips the arrow button of entry 101 with a one-second turn around its vertical centre line,
 * swapping its image between entranceIconResId and arrowResId mid-turn. It then posts
 * hideArrowTask again after 3 seconds, until flipState exceeds 4 and helper.resetArrow() runs
 * instead. All state lives on the shared GameCenterHelper: the current image, the flip count, the
 * animator and the handler.
 */
package com.torrovex.video.chat.gamecenter;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.content.e_2;

import com.app.livesdk.R$id;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.manager.entry.LayoutItem;

class GameCenterManager$2
        implements Runnable
{

    @Override
    public void run()
    {
        // The target image toggles on every run, so successive flips alternate between the two
        // icons.
        if (helper.rotatedArrowResId == helper.entranceIconResId)
        {
            helper.rotatedArrowResId = helper.arrowResId;
        } else
        {
            helper.rotatedArrowResId = helper.entranceIconResId;
        }
        LayoutItem arrowButton = helper.entryManager.findEntry(101);
        // Without entry 101 the run ends here, and the arrow is not reset.
        if (arrowButton == null)
        {
            return;
        }
        final LMCommonImageView lmcommonimageview = (LMCommonImageView)arrowButton.view.findViewById(R$id.arrow_button);
        if (lmcommonimageview != null && lmcommonimageview.getVisibility() == View.VISIBLE)
        {
            helper.flipState = helper.flipState + 1;
            final int rotatedArrowId = helper.rotatedArrowResId;
            // Taken modulo 360 so the start angle stays within one turn; the 0-to-100 animation
            // maps its progress to rotation through e_2.B.
            final int startRotation = (int)lmcommonimageview.getRotationY() % 360;
            ValueAnimator valueanimator = ValueAnimator.ofInt(new int[] {
                    0, 100
            });
            valueanimator.setDuration(1000L);
            lmcommonimageview.setPivotX(lmcommonimageview.getWidth() / 2);
            valueanimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator valueanimator1)
                {
                    int i = ((Integer)valueanimator1.getAnimatedValue()).intValue();
                    // Swap the image around the midpoint of the flip
                    if (i >= 45 && i <= 55)
                    {
                        lmcommonimageview.setImageResource(rotatedArrowId);
                    }
                    lmcommonimageview.setRotationY(e_2.B(i, 180, 100, startRotation));
                }

            });
            helper.animator = valueanimator;
            helper.animator.start();
            // flipState is raised before this check, so the run that brings it to 5 resets the
            // arrow instead of scheduling another run.
            if (helper.flipState > 4)
            {
                helper.resetArrow();
            } else
            {
                helper.handler.postDelayed(helper.hideArrowTask, 3000L);
            }
        } else
        {
            // A missing or non-visible arrow view also resets the arrow.
            helper.resetArrow();
        }
    }

    final GameCenterHelper helper;

    public GameCenterManager$2(GameCenterHelper gamecenterhelper)
    {
        helper = gamecenterhelper;
    }
}
