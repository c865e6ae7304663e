/*
 * Shows a leaderboard notice that slides in from the left, stays for a while, slides back out and
 * then hides itself. setFlashText sets the text and waits for the next layout to learn the panel
 * width, then runs a 300 ms slide-in. When that ends, an 8-second delay (started only after the
 * marquee finishes if the text must scroll) leads to the static slideOut, which runs the reverse
 * motion. The animating flag, shared by both paths, blocks new text until slide-out ends; at that
 * point pendingText is replayed and the dismiss listener is told. Taps are routed by flashType to
 * rank or PK callbacks, and detaching cancels both animators and all delayed work.
 */
package com.torrovex.video.chat.leaderboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.view.AnchorLevelView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LeaderBoardFlashView extends FrameLayout implements View.OnClickListener {

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public final View flashLayout;
    public final MarqueeTextView currentRankText;
    public final AnchorLevelView anchorLevelView;

    public OnFlashDismissListener dismissListener;
    public OnLearerboardFlashClickListener clickListener;
    /**
     * Chooses the tap action in onClick: 1, 2 and 3 send rankId, 5 sends pkId, and any other value
     * only records the click.
     */
    public int flashType;
    public String rankId;
    public String pkId;

    /**
     * Text to show after the current flash hides; setFlashText clears it, and the slide-out end
     * handlers replay it when it is non-empty.
     */
    public String pendingText = "";
    /**
     * Main-thread handler for the 8-second hold before slide-out; onDetachedFromWindow empties it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from the start of setFlashText until slide-out ends or is cancelled; while it is true,
     * new text is dropped.
     */
    public boolean animating;

    public ValueAnimator slideOutAnimator;
    public ValueAnimator slideInAnimator;

    public LeaderBoardFlashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R$layout.view_leader_board_flash, this);

        flashLayout = findViewById(R$id.flash_layout);
        currentRankText = findViewById(R$id.tv_current_rank);
        anchorLevelView = findViewById(R$id.view_anchor_level);

        setVisibility(View.GONE);
        setOnClickListener(this);
    }

    public void setFlashText(String text) {
        // Empty text or a detached view starts nothing, so no animation runs where it cannot be
        // seen.
        if (TextUtils.isEmpty(text) || !isAttachedToWindow()) {
            return;
        }

        // Only one flash runs at a time; text that arrives mid-animation is dropped, not queued.
        if (animating) {
            return;
        }

        if (currentRankText == null) {
            return;
        }

        // The view must be visible before layout, because a GONE view would measure zero width and
        // the slide below would not move.
        setVisibility(View.VISIBLE);
        animating = true;
        pendingText = "";
        currentRankText.setAppText(text);
        // Width is only known after layout, so the slide waits for the next global layout pass.
        flashLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so this runs a single time per call; otherwise every later
                // layout pass would restart the slide-in.
                flashLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = flashLayout.getWidth();
                if (slideInAnimator != null) {
                    slideInAnimator.cancel();
                    slideInAnimator = null;
                }

                slideInAnimator = new ValueAnimator();
                slideInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                slideInAnimator.setDuration(300);
                // Moves the panel from fully off-screen left to its resting place; for a 400 px
                // panel, translationX goes from -400 to 0 over 300 ms.
                slideInAnimator.setFloatValues(-width, 0);
                slideInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();

                        if (flashLayout != null) {
                            flashLayout.setTranslationX(value);
                        }
                    }
                });
                slideInAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Scrolling text holds the panel until the marquee ends and then 8000 ms
                        // more; text that fits gets only the 8000 ms.
                        if (currentRankText.isMarqueeNeeded()) {
                            // restart the marquee from the beginning
                            currentRankText.scrollOffset = 0;
                            // Resumes the marquee runnable only if it was paused; compareAndSet
                            // makes that flip happen once, and removing queued runs first keeps a
                            // single copy posted.
                            if (currentRankText.marqueePaused.compareAndSet(true, false)) {
                                currentRankText.removeCallbacks(currentRankText);
                                currentRankText.post(currentRankText);
                            }
                            currentRankText.setOnMarqueeListener(new MarqueeTextView.OnMarqueeListener() {
                                @Override
                                public void onMarqueeEnd() {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Reuses the width from slide-in, so the slide-out
                                            // ends exactly where the slide-in began.
                                            slideOut(LeaderBoardFlashView.this, width);
                                        }
                                    }, 8000);
                                }
                            });
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    slideOut(LeaderBoardFlashView.this, width);
                                }
                            }, 8000);
                        }
                    }
                });
                slideInAnimator.start();
            }
        });

    }

    /**
     * Static and given the view explicitly; any earlier slide-out is cancelled first so two
     * animators never drive translationX together.
     */
    public static void slideOut(final LeaderBoardFlashView view, int width) {

        if (view.slideOutAnimator != null) {
            view.slideOutAnimator.cancel();
            view.slideOutAnimator = null;
        }

        view.slideOutAnimator = new ValueAnimator();
        view.slideOutAnimator.setDuration(300);
        // Reverse of the slide-in, from 0 to -width with acceleration, so the panel leaves faster
        // as it goes.
        view.slideOutAnimator.setFloatValues(0, -width);
        view.slideOutAnimator.setInterpolator(new AccelerateInterpolator());
        view.slideOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                if (view.flashLayout != null) {
                    view.flashLayout.setTranslationX(value);
                }
            }
        });
        view.slideOutAnimator.addListener(new AnimatorListenerAdapter() {
            // Same steps as onAnimationEnd, so a slide-out cut short by cancel, as in
            // onDetachedFromWindow, still clears animating and hides the view.
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                view.animating = false;
                view.setVisibility(View.GONE);
                // animating must be cleared before this call, or the replayed text would be
                // dropped by the busy check in setFlashText.
                if (!TextUtils.isEmpty(view.pendingText)) {
                    view.setFlashText(view.pendingText);
                }
                if (view.dismissListener != null) {
                    view.dismissListener.onDismiss();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.animating = false;
                view.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(view.pendingText)) {
                    view.setFlashText(view.pendingText);
                }
                if (view.dismissListener != null) {
                    view.dismissListener.onDismiss();
                }
            }
        });
        view.slideOutAnimator.start();
    }


    public void setOnFlashDismissListener(OnFlashDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnLearerboardFlashClickListener(OnLearerboardFlashClickListener listener) {
        clickListener = listener;
    }


    @Override
    public final void onClick(View v) {
        // Types 1 to 3 share one callback with rankId but report different codes; type 5 uses
        // pkId.
        switch (flashType) {
            case 3:
                ActionReporter.reportCode(50800);
                if (clickListener != null) {
                    clickListener.OnLearerboardClick(v, rankId);
                }
                break;
            case 2:
                ActionReporter.reportCode(50801);
                if (clickListener != null) {
                    clickListener.OnLearerboardClick(v, rankId);
                }
                break;
            case 1:
                ActionReporter.reportCode(50802);
                if (clickListener != null) {
                    clickListener.OnLearerboardClick(v, rankId);
                }
                break;
            case 5:
                ActionReporter.reportCode(50803);
                if (clickListener != null) {
                    clickListener.OnPKClick(v, pkId);
                }
                break;
        }
        // Runs for every flashType, including values with no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public interface OnFlashDismissListener {
        void onDismiss();
    }

    public interface OnLearerboardFlashClickListener {
        void OnLearerboardClick(View v, String rankID);

        void OnPKClick(View v, String pkId);
    }
    /**
     * Cancels the animators before emptying the handler: cancelling a running slide-in fires its
     * end callback, which posts a delayed slide-out, and the final removal drops that post.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (slideInAnimator != null) {
            slideInAnimator.cancel();
            slideInAnimator = null;
        }

        if (slideOutAnimator != null) {
            slideOutAnimator.cancel();
            slideOutAnimator = null;
        }

        handler.removeCallbacksAndMessages(null);
    }
}
