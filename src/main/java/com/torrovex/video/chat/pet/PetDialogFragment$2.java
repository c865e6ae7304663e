/*
 * Plays the animated pet image for a single pass, then falls back to the normal icon. A frame
 * listener stops the drawable when the frame number wraps around or when there is only one frame.
 * The stop handler then sets the shared animationDone flag and calls showIcon. When the animation
 * starts while the animated view is visible, the static view is hidden. If loading fails, the
 * normal icon is shown at once.
 */
package com.torrovex.video.chat.pet;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

class PetDialogFragment$2 extends BaseControllerListener {
    final /* synthetic */ PetDialogFragment this$0;
    /**
     * Icon handed to showIcon when the animation stops or the load fails.
     */
    final /* synthetic */ String val$normalPetIcon;

    PetDialogFragment$2(PetDialogFragment petDialogFragment, String str) {
        this.this$0 = petDialogFragment;
        this.val$normalPetIcon = str;
    }

    public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
        AnimatedDrawable2 aniDrawable;
        if (anim instanceof AnimatedDrawable2) {
            aniDrawable = (AnimatedDrawable2) anim;
            final int frameCount = aniDrawable.getFrameCount();
            final AnimatedDrawable2 animatedDrawable2 = aniDrawable;
            final String str = this.val$normalPetIcon;
            aniDrawable.setAnimationListener(new BaseAnimationListener() {
                private int lastFrame;

                public void onAnimationFrame(Drawable drawable, int frameNumber) {
                    // lastFrame starts at -1, so the first frame is always stored. With one frame,
                    // the next call sees lastFrame 0 and stops. With 12 frames, frame 0 arriving
                    // after frame 11 shows the loop has restarted, so it stops.
                    if ((this.lastFrame == 0 && frameCount <= 1) || this.lastFrame > frameNumber) {
                        animatedDrawable2.stop();
                    } else {
                        this.lastFrame = frameNumber;
                    }
                }

                public void onAnimationStart(Drawable drawable) {
                    this.lastFrame = -1;
                    // The static view is hidden only while the animated view is actually visible,
                    // so the screen never ends up with both views hidden.
                    if (this$0.animPetView.getVisibility() == View.VISIBLE) {
                        this$0.staticPetView.setVisibility(View.GONE);
                    }
                }

                public void onAnimationStop(Drawable drawable) {
                    StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    // The flag is set before showIcon, so it already reads true while showIcon
                    // runs.
                    this$0.animationDone.getAndSet(true);
                    this$0.showIcon(str);
                }
            });
        }
    }

    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        this.this$0.showIcon(this.val$normalPetIcon);
    }
}
