/*
 * End listener of the head animator: starts the level-up particle image on particalImage with the
 * LEVEL_UP_PARTICAL_WEBP tag, unless that view is null.
 */
package com.app.user.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.app.common.util.ImageUrl;

class LevelUpDialogNew$3 extends AnimatorListenerAdapter {

    final LevelUpDialogNew this$0;


    public LevelUpDialogNew$3(LevelUpDialogNew levelupdialognew) {
        super();
        this$0 = levelupdialognew;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (this$0.particalImage != null)
            this$0.particalImage.loadImage(3, ImageUrl.IMAGETYPE.LEVEL_UP_PARTICAL_WEBP.getTag());
    }
}
