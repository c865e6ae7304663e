/*
 * Builds one AnimatorSet that animates every non-null view in a list through keyframes based on
 * its own height, then leaves it invisible or visible depending on isShowTextInput. createAnimator
 * registers the factory with the given Lifecycle so that ON_DESTROY cancels the set through
 * destroy, and the set's end listener unregisters it. The fields keep only the latest call's
 * lifecycle and set, so destroy cancels only the set built last.
 */
package com.torrovex.video.chat.presenter.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeaderAnimationFactory implements CommonAnimationFactory<HeaderAnimationFactory.AnimationAttribute> {
    public Lifecycle lifecycle;
    public AnimatorSet animatorSet;

    @Override
    public final AnimatorSet createAnimator(AnimationAttribute animationAttribute, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Registering lets the annotated destroy method run when the lifecycle reaches ON_DESTROY.
        lifecycle.addObserver(this);

        List<View> mviews = animationAttribute.views;
        final boolean isShowTextInput = animationAttribute.isShowTextInput;

        List<Animator> list = new ArrayList<>();
        // A null list yields an empty set.
        if (mviews != null) {
            int size = mviews.size();
            for (int i = 0; i < size; i++) {
                final View view = mviews.get(i);
                ObjectAnimator objectAnimator = null;
                if (view == null) {
                    objectAnimator = null;
                } else {
                    // Height is read before the view is shown; an unlaid-out view gives 0, and
                    // every keyframe collapses to 0.
                    int viewHeight = view.getHeight();
                    view.setVisibility(View.VISIBLE);
                    // For a height of 120, isShowTextInput true gives keyframes 0, 0, -120 and
                    // false gives -120, 0, 0, over 200 ms.
                    objectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isShowTextInput ? 0 : -viewHeight, 0, isShowTextInput ? -viewHeight : 0).setDuration(200);
                    objectAnimator.setInterpolator(new LinearInterpolator());
                    objectAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The final visibility follows the direction: hidden after a true run,
                            // shown after a false one.
                            if (isShowTextInput)
                                view.setVisibility(View.INVISIBLE);
                            else
                                view.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
                // Null views add nothing to the set.
                if (objectAnimator != null) {
                    list.add(objectAnimator);
                }
            }
        }
        animatorSet = new AnimatorSet();
        // Cancelling an AnimatorSet also ends it, so the observer is removed after destroy as well
        // as after a normal finish.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (HeaderAnimationFactory.this.lifecycle != null) {
                    HeaderAnimationFactory.this.lifecycle.removeObserver(HeaderAnimationFactory.this);
                }
            }
        });
        animatorSet.playTogether(list);
        return animatorSet;
    }

    /**
     * Lets the set stop when the owning lifecycle is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Input to createAnimator: the views to animate and the direction flag.
     */
    public static class AnimationAttribute {
        public List<View> views;
        public boolean isShowTextInput;

        public AnimationAttribute(List<View> mviews, boolean isShowTextInput) {
            this.views = mviews;
            this.isShowTextInput = isShowTextInput;
        }
    }
}
