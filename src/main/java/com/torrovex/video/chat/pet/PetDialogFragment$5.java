/*
 * Watches the animated pet image load. If its animation starts while the static pet view is
 * showing, the animated view is hidden so only the static image stays on screen. Load failures go
 * only to the base listener and change no views.
 */
package com.torrovex.video.chat.pet;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

class PetDialogFragment$5 extends BaseControllerListener {
    final /* synthetic */ PetDialogFragment this$0;

    PetDialogFragment$5(PetDialogFragment petDialogFragment) {
        this.this$0 = petDialogFragment;
    }

    public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
        if (anim instanceof AnimatedDrawable2) {
            ((AnimatedDrawable2) anim).setAnimationListener(new BaseAnimationListener() {
                public void onAnimationStart(Drawable drawable) {
                    // Each view is null-checked because either may be absent. This is the reverse
                    // of the other listener: here the animated view gives way when the static one
                    // is visible.
                    if (this$0.staticPetView != null && this$0.staticPetView.getVisibility() == View.VISIBLE && this$0.animPetView != null) {
                        this$0.animPetView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
    }
}
