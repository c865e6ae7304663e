/*
 * Plays an animation for a newly lit icon and then flies the icon back to the view that opened the
 * dialog. NonSignTaskRunnable passes the opener's screen X, Y and width as saved arguments.
 * onRestore reads them, finds the views and starts a chain of steps: a 300 ms pop-in, a swap to a
 * remote image, a 3-second hold, then a 500 ms fade and fly-out that dismisses the dialog. The
 * delayed steps run on the dialog's own Handler, which onRelease empties.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.FrescoImageWarpper;
import com.app.view.ImageUrlHelper;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class NonSignLightDialog extends LMDialogFragmentProxy {
    /**
     * Bundle keys shared with NonSignTaskRunnable, which writes the values that onRestore reads
     * back.
     */
    public static final String KEY_START_X = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_START_Y = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_ICON_WIDTH = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public final Handler handler = new Handler(Looper.myLooper());
    /**
     * The opener's left edge in screen coordinates, the target of the fly-out's horizontal travel.
     */
    public int startX;
    /**
     * Width of the opening view, not of this dialog's icon; it is used to aim at that view's
     * centre.
     */
    public int iconWidth;

    public FrescoImageWarpper iconView;

    public LMTextView titleView;

    public LMTextView descView;

    public View bgView;

    public NonSignLightDialog() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.nonSignLightDialogId)
                .setContentView(R.layout.dialog_non_sign_light)
                .setCancelable(false)
                .setBackgroundAlpha(0f).build();
    }

    @Override
    public final void onRelease() {
        // Drops the pending 3-second step, so no fade or fly-out runs on released views.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {

        BaseBundle bundle = getSavedArguments();
        this.startX = bundle.getInt(KEY_START_X);
        // The Y value is read and not kept; the fly-out takes its vertical travel from the icon's
        // own screen position.
        bundle.getInt(KEY_START_Y);
        this.iconWidth = bundle.getInt(KEY_ICON_WIDTH);
        getDialogFrame().setSize(-1, -1);
        this.bgView = this.findDialogView(R.id.view_bg);
        this.iconView = (FrescoImageWarpper) this.findDialogView(R.id.iv_icon_webp);
        this.titleView = (LMTextView) this.findDialogView(R.id.tv_title);
        this.descView = (LMTextView) this.findDialogView(R.id.tv_desc);

        // A local drawable fills the icon during the pop-in, before the remote image replaces it.
        this.iconView.loadResource(R.drawable.live_non_sign_default);

        // The icon grows from 30% to full size while fading in; all three animators share one 300
        // ms linear timing.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.iconView, View.SCALE_X, 0.3f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.iconView, View.SCALE_Y, 0.3f, 1f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this.iconView, View.ALPHA, 0.0f, 1f);
        alphaAnimator.setDuration(300L);
        scaleXAnimator.setDuration(300L);
        scaleYAnimator.setDuration(300L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The local drawable stays as placeholder so the icon never looks empty while the
                // remote image loads.
                NonSignLightDialog.this.iconView.loadImageWithPlaceholder(ImageUrlHelper.getImageUrl(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), R.drawable.live_non_sign_default, null);
                // The result stays visible for 3000 ms before the exit starts.
                NonSignLightDialog.this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Background, description and title fade over the same 500 ms as the
                        // icon's flight, so they finish together.
                        ObjectAnimator bgAlphaAnimator = ObjectAnimator.ofFloat(NonSignLightDialog.this.bgView, View.ALPHA, 1.0f, 0.0f);
                        bgAlphaAnimator.setDuration(500L);
                        bgAlphaAnimator.start();
                        ObjectAnimator descAlphaAnimator = ObjectAnimator.ofFloat(NonSignLightDialog.this.descView, View.ALPHA, 1.0f, 0.0f);
                        descAlphaAnimator.setDuration(500L);
                        descAlphaAnimator.start();
                        ObjectAnimator titleAlphaAnimator = ObjectAnimator.ofFloat(NonSignLightDialog.this.titleView, View.ALPHA, 1.0f, 0.0f);
                        titleAlphaAnimator.setDuration(500L);
                        titleAlphaAnimator.start();
                        int[] location = new int[2];
                        NonSignLightDialog.this.iconView.getLocationOnScreen(location);
                        // Worked example: icon at screen x 300 and 120 wide gives centerX 360;
                        // with an opener 40 wide, offsetX is 340; with startX 20, translationX is
                        // -(340 - 20) = -320. The icon's centre moves from 360 to 40, which is
                        // startX plus half the opener's width.
                        int centerX = NonSignLightDialog.this.iconView.getWidth() / 2 + location[0];
                        int offsetX = centerX - NonSignLightDialog.this.iconWidth / 2;
                        ViewPropertyAnimator iconAnimator = NonSignLightDialog.this.iconView.animate();
                        // Shrink the icon towards the position of the view that opened the dialog
                        iconAnimator.translationX(-(offsetX - NonSignLightDialog.this.startX)).translationY(-location[1]).scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setDuration(500L).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationCancel(Animator animator) {
                                // Dismissing on cancel as well as on end means the dialog closes
                                // even when the flight is cut short.
                                NonSignLightDialog.this.dismiss();
                            }


                            @Override
                            public void onAnimationEnd(Animator animator) {
                                NonSignLightDialog.this.dismiss();
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }

                            @Override
                            public void onAnimationStart(Animator animator) {
                            }
                        }).withLayer().start();
                    }
                }, 3000L);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        animatorSet.start();
    }
}
