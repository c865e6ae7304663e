/*
 * Plays a two-stage effect and preloads two images. animateToTarget turns a background view half a
 * turn and hides it. It then shrinks a target view while moving it from a start point toward an
 * end point, and hides the target view when that finishes or is cancelled. The running rotation
 * and animator set are kept in fields so the next call can cancel them first, and cancleed is read
 * between the two stages. loadImages requests the images under completeKey and failKey and records
 * each success in its own flag.
 */
package com.app.live.boost.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.StringDecoder;
import com.app.user.task.BezierEvaluator;
import com.app.view.ImageUrlHelper;

public final class BoostAnimHelper {
    /**
     * Key handed to AppHelper.loadImage for the image whose success sets mainImageLoaded; its
     * value is what a_2.C returns for a decrypted value and a builder already holding the image
     * base URL.
     */
    public static final String completeKey = androidx.work.impl.workers.a_2.C("", "",
            StringDecryptor.decrypt("", ""), new StringBuilder().append(ImageUrlHelper.getImageBaseUrl()));
    /**
     * Length of the first stage in milliseconds, so the 180-degree turn takes one second.
     */
    public static final long duration = 1000;// 旋转动画时间
    /**
     * Key for the second preload, whose success sets secondImageLoaded; built the same way as
     * completeKey.
     */
    public static final String failKey = androidx.work.impl.workers.a_2.C("", "",
            StringDecryptor.decrypt("", ""), new StringBuilder().append(ImageUrlHelper.getImageBaseUrl()));
    public static final String tag =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Set on the whole second-stage set, which overrides the durations of the scale and path
     * animators, so all three run for the same 1000 ms.
     */
    public static final long animatorDuration = 1000;// 组合动画时间
    public RotateAnimation rotateAnimation;
    /**
     * Created only in the rotation's end callback, so it stays null until a rotation has ended.
     */
    public AnimatorSet animatorSet;
    /**
     * Read when the rotation ends: if true, the background is still hidden but the second stage is
     * not built, and targetView is left as it is.
     */
    public volatile boolean cancleed;
    /**
     * Set true only by the first image's success callback and never cleared here, so false means
     * pending or failed; volatile makes a write from any thread visible to readers.
     */
    public volatile boolean mainImageLoaded;
    public volatile boolean secondImageLoaded;

    /**
     * Either view null, or either location array null or empty, makes the call do nothing. Each
     * array is read as x at index 0 and y at index 1, and the translation is measured from
     * startLocation, so startLocation should match where targetView sits now or the view jumps by
     * the difference.
     */
    public final void animateToTarget(final View backgroundView, final View targetView, final int[] startLocation, final int[] endLocation) {
        if (backgroundView != null && targetView != null) {
            if (startLocation != null && startLocation.length != 0) {
                if (endLocation != null && endLocation.length != 0) {
                    // Cancelling the rotation before the set matters: an interrupted rotation can
                    // still reach its end callback and build a fresh animatorSet, which the next
                    // block then cancels.
                    if (this.rotateAnimation != null) {
                        this.rotateAnimation.cancel();
                        this.rotateAnimation = null;
                    }

                    if (this.animatorSet != null) {
                        this.animatorSet.cancel();
                        this.animatorSet = null;
                    }

                    // Pivot at the view's own centre (0.5 of width and height), constant speed;
                    // fillAfter keeps the final angle instead of snapping back.
                    this.rotateAnimation = new RotateAnimation(0F, 180F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    this.rotateAnimation.setInterpolator(new LinearInterpolator());
                    this.rotateAnimation.setDuration(duration);
                    this.rotateAnimation.setFillAfter(true);
                    backgroundView.startAnimation(this.rotateAnimation);
                    this.rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        public final void onAnimationEnd(Animation animation) {
                            // Hidden on every end, including one caused by cancel, before the flag
                            // is checked.
                            backgroundView.setVisibility(View.GONE);
                            if (!BoostAnimHelper.this.cancleed) {
                                final PointF startPoint = new PointF();
                                PointF endPoint = new PointF();
                                PointF controlPoint = new PointF();
                                startPoint.x = startLocation[0];
                                startPoint.y = startLocation[1];
                                endPoint.x = endLocation[0];
                                endPoint.y = endLocation[1];
                                // Multiplying by 1 reduces this to startPoint.x, so the control
                                // point has the start's x and the end's y: start (100, 800) and
                                // end (500, 200) give (100, 200).
                                controlPoint.x = endPoint.x - (endPoint.x - startPoint.x) * 1F;
                                controlPoint.y = endPoint.y;
                                ObjectAnimator xAnimator = ObjectAnimator.ofFloat(targetView, View.SCALE_X, 1F, 0.1F);
                                ObjectAnimator yAnimator = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, 1F, 0.1F);
                                ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(controlPoint), startPoint, endPoint);
                                // Only the path speeds up over time; the two scale animators keep
                                // their default interpolator.
                                valueAnimator.setInterpolator(new AccelerateInterpolator());
                                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                                        Object animatedValue = valueAnimator.getAnimatedValue();
                                        if (animatedValue instanceof PointF) {
                                            PointF pointF = (PointF) animatedValue;
                                            // Offset from startPoint: a value equal to endPoint,
                                            // e.g. (500, 200) from (100, 800), moves the view by
                                            // (400, -600).
                                            targetView.setTranslationX((pointF.x - startPoint.x));
                                            targetView.setTranslationY((pointF.y - startPoint.y));
                                        }

                                    }
                                });
                                BoostAnimHelper.this.animatorSet = new AnimatorSet();
                                BoostAnimHelper.this.animatorSet.setDuration(animatorDuration);
                                BoostAnimHelper.this.animatorSet.playTogether(xAnimator, yAnimator, valueAnimator);
                                BoostAnimHelper.this.animatorSet.start();
                                BoostAnimHelper.this.animatorSet.addListener(new AnimatorListenerAdapter() {
                                    // Cancel and normal end both hide targetView, so it does not
                                    // stay visible at its shrunken, moved position.
                                    public final void onAnimationCancel(Animator animator) {
                                        super.onAnimationCancel(animator);
                                        if (targetView != null) {
                                            targetView.setVisibility(View.GONE);
                                        }

                                    }

                                    public final void onAnimationEnd(Animator animator) {
                                        super.onAnimationEnd(animator);
                                        if (targetView != null) {
                                            targetView.setVisibility(View.GONE);
                                        }

                                    }
                                });
                            }

                        }

                        public final void onAnimationRepeat(Animation animation) {
                        }

                        public final void onAnimationStart(Animation animation) {
                        }
                    });
                }
            }
        }

    }

    /**
     * Starts both requests back to back; each reports on its own, so neither the order of
     * completion nor both succeeding is assured, and each flag has to be checked separately.
     */
    public final void loadImages() {
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AppHelper.loadImage(completeKey, new ImageUtils$LoadImageCallback() {
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                BoostAnimHelper.this.mainImageLoaded = true;
                BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            // Failure only logs the key and the exception holder; mainImageLoaded keeps its value.
            public void onLoadingFailed(String imageUri, View view, ExceptionHolder exceptionHolder) {
                String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendResolvedValue("", "", StringDecryptor.decrypt("", ""), builder);
                com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, builder.append(completeKey)
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")))
                        .append(exceptionHolder).toString());
            }
        });
        AppHelper.loadImage(failKey, new ImageUtils$LoadImageCallback() {
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                BoostAnimHelper.this.secondImageLoaded = true;
                BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", "")
                        , StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            // Same as the first failure path but for failKey; secondImageLoaded keeps its value.
            public void onLoadingFailed(String imageUri, View view, ExceptionHolder exceptionHolder) {
                String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendResolvedValue("", "", StringDecryptor.decrypt("", ""), builder);
                com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, builder.append(failKey)
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", "")
                                , StringDecryptor.decrypt("", "")))
                        .append(exceptionHolder).toString());
            }
        });
    }
}
