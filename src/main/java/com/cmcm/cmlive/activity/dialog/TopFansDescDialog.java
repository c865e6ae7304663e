/*
 * Shows a centered dialog with two panels: the first panel comes from the layout and the second is
 * inflated on demand from a ViewStub. Clicks go to onClick, which closes the dialog or swaps
 * panels. Each swap starts a 500 ms view Animation on the root. When that animation starts, two
 * 250 ms alpha fades play one after another, so one panel fades out and the other fades in within
 * the same half second. Both animations are created on first use and kept in fields for later
 * swaps.
 */
package com.cmcm.cmlive.activity.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.util.YRotationAnimator;
import com.app.security.util.ManagedDialog;

/**
 * Desc: top fans desc dialog
 */
public class TopFansDescDialog extends ManagedDialog implements DialogInterface.OnDismissListener,
        DialogInterface.OnShowListener, View.OnClickListener {
    private TextView descText;
    /**
     * Created on the first learn-more click and reused after that; its start listener builds a
     * fresh AnimatorSet on every run.
     */
    private YRotationAnimator learnMoreAnimator;
    /**
     * Follows the same pattern for returning to the first panel and is created on the first back
     * click.
     */
    private YRotationAnimator backAnimator;
    protected TopFansDescDialog() {
        super(null);
    }
    private View rootView;
    /**
     * The first panel starts visible; its alpha is left at 0 after learn-more and at 1 after back.
     */
    View firstRoot;
    /**
     * Stays referenced after inflation, so only moreView tells whether inflation has already
     * happened.
     */
    private ViewStub moreStub;
    /**
     * Null until the first learn-more click inflates the stub; the back button lives inside it, so
     * a back click can only come after it exists.
     */
    View moreView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_top_fans_desc);
        rootView = findViewById(R.id.dialog_top_fans_root);
        Window dialogWindow = getWindow();
        // Centers the window and applies the dialog's window animation style; setAttributes pushes
        // the changed gravity back to the window.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setWindowAnimations(R.style.anchor_dialog_anim);
        dialogWindow.setAttributes(lp);
        // Both buttons route to onClick, which dispatches on view id.
        rootView.findViewById(R.id.top_fans_close).setOnClickListener(this);
        rootView.findViewById(R.id.top_fans_learnmore).setOnClickListener(this);
        firstRoot = rootView.findViewById(R.id.first_root);
        // Forced visible so the dialog always opens on the first panel.
        firstRoot.setVisibility(View.VISIBLE);
        moreStub = (ViewStub) rootView.findViewById(R.id.top_fans_more);
        descText = (TextView) rootView.findViewById(R.id.tv_top_fans_desc);
    }


    @Override
    public void onClick(View v) {
        // Any id other than close, learn-more or the back button is ignored.
        switch (v.getId()) {
            case R.id.top_fans_close:
                dismiss();
                break;
            case R.id.top_fans_learnmore:
                if (moreStub != null) {
                    // A ViewStub can be inflated only once, because inflate removes it from its
                    // parent, so later clicks reuse moreView.
                    if (moreView == null) {
                        moreView = moreStub.inflate();
                        View backView = moreView.findViewById(R.id.iv_topfans_back);
                        backView.setOnClickListener(this);
                    }
                    // Kept hidden while the first panel fades out; it is shown only when that fade
                    // reaches zero.
                    moreView.setVisibility(View.GONE);
                    if (learnMoreAnimator == null) {
                        learnMoreAnimator = new YRotationAnimator();
                        learnMoreAnimator.setDuration(500);
                        learnMoreAnimator.setInterpolator(new LinearInterpolator());
                        learnMoreAnimator.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // The two fades fill the 500 ms view animation back to back: first
                                // the first panel goes from 1 to 0, then the second panel goes
                                // from 0 to 1.
                                ObjectAnimator contentAlphaAnim = ObjectAnimator.ofFloat(firstRoot,
                                        View.ALPHA,new float[]{1.0f,0});
                                contentAlphaAnim.setDuration(250);
                                contentAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                        float val = (float) valueAnimator.getAnimatedValue();
                                        // The final frame of a 1-to-0 fade delivers the end value
                                        // 0, so the panel swap happens once, at the hand-off
                                        // between the two fades.
                                        if (val == 0 && firstRoot != null && moreView != null) {
                                            firstRoot.setVisibility(View.GONE);
                                            moreView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });

                                // Starts from alpha 0 whatever alpha moreView had before, so it
                                // fades in only after it has been made visible.
                                final ObjectAnimator textAlphaAnim = ObjectAnimator.ofFloat(moreView,
                                        View.ALPHA,new float[]{0, 1.0f});
                                textAlphaAnim.setDuration(250);

                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.playSequentially(contentAlphaAnim,textAlphaAnim);
                                animatorSet.start();
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                    // Runs on the whole root so both panels take part, while the alpha fades are
                    // started from its start callback.
                    rootView.startAnimation(learnMoreAnimator);
                }
                break;

            case R.id.iv_topfans_back:
                // moreView is non-null here because the back button exists only inside it.
                if (backAnimator == null) {
                    backAnimator = new YRotationAnimator();
                    backAnimator.setDuration(500);
                    backAnimator.setInterpolator(new LinearInterpolator());
                    backAnimator.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            final ObjectAnimator contentAlphaAnim = ObjectAnimator.ofFloat(firstRoot,
                                    View.ALPHA,new float[]{0,1.0f});
                            contentAlphaAnim.setDuration(250);
                            contentAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                    float val = (float) valueAnimator.getAnimatedValue();
                                }
                            });

                            // Reverses the order: the second panel fades from 1 to 0 first, then
                            // the first panel fades from 0 to 1.
                            final ObjectAnimator textAlphaAnim = ObjectAnimator.ofFloat(moreView,
                                    View.ALPHA,new float[]{1.0f,0});
                            textAlphaAnim.setDuration(250);
                            textAlphaAnim.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Swaps at the end of the fade-out and before contentAlphaAnim
                                    // runs, so the first panel becomes visible and then fades in
                                    // from 0.
                                    if (firstRoot != null && moreView != null) {
                                        firstRoot.setVisibility(View.VISIBLE);
                                        moreView.setVisibility(View.GONE);
                                    }
                                }
                            });
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playSequentially(textAlphaAnim,contentAlphaAnim);

                            animatorSet.start();
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

                // Unlike learn-more, this branch has no moreStub check, since it needs moreView to
                // be inflated already.
                rootView.startAnimation(backAnimator);
                break;
        }
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
