/*
 * One animator update callback whose behaviour is picked by mode, with owner, secondary and
 * tertiary cast differently per mode. Modes 0 and 1 run the same flip: two views trade visibility
 * at the -90 degree midpoint while a third view is rotated about its Y axis. Any other mode treats
 * owner as the LuckyTurntableFragmentDialog, secondary as a one-element boolean flag shared with
 * the code that created it, and tertiary as the ValueAnimator whose integer value is checked. Once
 * that value enters 50 to 60, the dialog's tab styles, turntable info, top list and challenger
 * gifts are refreshed one time.
 */
package com.app.game.newluckyturnplate;

import android.animation.ValueAnimator;
import android.view.View;

import com.app.game.garritia.adapter.GarriTiaTopFlipperAdapter;
import com.app.game.newluckyturnplate.bean.ChallengerGiftBean;
import com.torrovex.video.chat.presenter.aitools.view.TarotSolvePuzzlesView;

import java.util.ArrayList;
import java.util.List;

public final class FlipAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate: 0 or 1 for the flip, anything else for the dialog
     * refresh.
     */
    public final int mode;
    public final Object owner;
    public final Object secondary;
    public final Object tertiary;

    public FlipAnimatorListener(Object owner, int mode, Object secondary, Object tertiary) {
        this.mode = mode;
        this.owner = owner;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object owner = this.owner;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        switch (this.mode) {
            case 0: {
                // The animator must supply Float values; angles at or above -90 show the second
                // view, and angles below it show the first.
                float angle = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View firstView = (View) owner;
                View secondView = (View) secondary;
                View rotatingView = (View) tertiary;
                if (angle >= -90.0f) {
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE; the visibility check keeps the
                    // swap from repeating on every frame on the same side of the midpoint.
                    if (firstView.getVisibility() != 4) {
                        firstView.setVisibility(4);
                        secondView.setVisibility(0);
                    }
                    rotatingView.setRotationY(angle);
                    return;
                }
                if (firstView.getVisibility() != 0) {
                    firstView.setVisibility(0);
                    secondView.setVisibility(4);
                }
                // Past the midpoint the angle is shifted by 180 so the shown face is not mirrored,
                // e.g. -120 gives a rotationY of 60.
                rotatingView.setRotationY(angle + 180.0f);
                return;
            }
            case 1: {
                int reserved = TarotSolvePuzzlesView.DEFAULT_INDEX;
                float angle = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View firstView = (View) owner;
                View secondView = (View) secondary;
                View rotatingView = (View) tertiary;
                if (angle >= -90.0f) {
                    if (firstView.getVisibility() != 4) {
                        firstView.setVisibility(4);
                        secondView.setVisibility(0);
                    }
                    rotatingView.setRotationY(angle);
                    return;
                }
                if (firstView.getVisibility() != 0) {
                    firstView.setVisibility(0);
                    secondView.setVisibility(4);
                }
                rotatingView.setRotationY(angle + 180.0f);
                return;
            }
            default: {
                LuckyTurntableFragmentDialog luckyTurntableFragmentDialog = (LuckyTurntableFragmentDialog) owner;
                boolean[] handled = (boolean[]) secondary;
                // The shared flag makes the refresh run once even though many frames fall inside
                // the window.
                if (handled[0]) {
                    return;
                }
                // The value is read from the tertiary animator, not the one passed in, and must be
                // an Integer; e.g. 55 passes, while 49 and 61 return early.
                int intValue = ((Integer) ((ValueAnimator) tertiary).getAnimatedValue()).intValue();
                if (intValue < 50 || intValue > 60) {
                    return;
                }
                handled[0] = true;
                // Read before updateTabStyles so the info, top list and gifts below all follow the
                // same tab.
                boolean isSupremeSelected = luckyTurntableFragmentDialog.isSupremeSelected();
                luckyTurntableFragmentDialog.updateTabStyles();
                luckyTurntableFragmentDialog.bindTurntableInfo(isSupremeSelected ? luckyTurntableFragmentDialog.supremeInfo : luckyTurntableFragmentDialog.defaultInfo);
                GarriTiaTopFlipperAdapter topListAdapter = luckyTurntableFragmentDialog.topListAdapter;
                // Without an adapter the top list is left as is; otherwise its backing list is
                // replaced in place and the adapter is notified.
                if (topListAdapter != null) {
                    ArrayList topList = isSupremeSelected ? luckyTurntableFragmentDialog.supremeTopList : luckyTurntableFragmentDialog.defaultTopList;
                    List dataList = topListAdapter.topInfos;
                    dataList.clear();
                    dataList.addAll(topList);
                    topListAdapter.notifyDataSetChanged();
                }
                BaseLuckyTurntableFragment currentFragment = luckyTurntableFragmentDialog.currentFragment;
                // A missing current gift is passed on as null.
                luckyTurntableFragmentDialog.showChallengerGifts(currentFragment.challengerData.currentGift.get() == null ? null : (ChallengerGiftBean) currentFragment.challengerData.currentGift.get(), true);
                return;
            }
        }
    }
}
