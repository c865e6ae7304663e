/*
 * A sliding banner that shows one text at a time and queues at most one more. setFlashText makes
 * the view visible, waits for a layout pass to measure flashLayout, then slides it in from the
 * left. After the slide-in it waits 8 seconds, or first lets a needed marquee scroll finish,
 * before startExitAnimation slides it back out. The exit then hides the view, clears the animating
 * flag and shows any text that arrived meanwhile, so the animating and pendingText fields carry
 * state between these steps.
 */
package com.torrovex.video.chat.taskbonus;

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

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torrovex.video.chat.leaderboard.MarqueeTextView;
import com.ralviria.recordlib.service.util.LogHelper;

public class TaskBonusFlashView extends FrameLayout {

    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public final SimpleDraweeView taskBonusImg;
    public final MarqueeTextView rankText;
    public final View flashLayout;
    
    /**
     * True from the start of a show until its exit animation ends or is cancelled; while set, new
     * texts are only stored.
     */
    public boolean animating;
    /**
     * Holds only the latest text received during a show; an earlier pending text is overwritten,
     * not queued.
     */
    public String pendingText = "";
    /**
     * Runs the 8-second delayed exits on the main thread; cleared when the view is detached.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ValueAnimator enterAnimator;
    public ValueAnimator exitAnimator;

    public TaskBonusFlashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_task_bonus_flash, this);
        taskBonusImg = findViewById(R.id.task_bonus_img);
        rankText = findViewById(R.id.tv_current_rank);
        flashLayout = findViewById(R.id.flash_layout);

        setFlashVisible(false);
        setOnClickListener(null);
    }

    public final void setFlashVisible(boolean visible) {
        LogHelper.logInfo(TAG, 
        		RendaBexUtils.appendBooleanToBuilder("", "", 
        				StringDecryptor.decrypt("", ""), new StringBuilder(), visible));
        setVisibility(visible ? View.VISIBLE : GONE);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        if (enterAnimator != null) {
            enterAnimator.cancel();
            enterAnimator = null;
        }
        if (exitAnimator != null) {
            exitAnimator.cancel();
            exitAnimator = null;
        }

        handler.removeCallbacksAndMessages(null);
    }

    public void setFlashText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // A text arriving mid-show replaces pendingText and is shown by the exit listener once the
        // current banner has left.
        if (animating) {
            pendingText = text;
            return;
        }
        if (rankText == null) {
            return;
        }
        setFlashVisible(true);
        animating = true;
        pendingText = "";
        rankText.setAppText(text);

        // Width is read only after the next layout so it matches the new text; the listener
        // removes itself so each show builds one enter animation.
        flashLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                flashLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int width = flashLayout.getWidth();
                if (enterAnimator != null) {
                    enterAnimator.cancel();
                    enterAnimator = null;
                }

                enterAnimator = new ValueAnimator();
                enterAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                enterAnimator.setDuration(300);
                // Slides from fully off-screen left to the resting spot, e.g. width 600 moves
                // translationX from -600 to 0 in 300 ms.
                enterAnimator.setFloatValues(-width, 0);
                enterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        if (flashLayout != null) {
                            flashLayout.setTranslationX(value);
                        }
                    }
                });
                enterAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // 启动跑马灯
                        if (rankText.isMarqueeNeeded()) {
                            MarqueeTextView marquee = rankText;
                            marquee.scrollOffset = 0;
                            // The runnable is reposted only when the paused flag flips from true
                            // to false, so a marquee already running is not started twice.
                            if (marquee.marqueePaused.compareAndSet(true, false)) {
                                marquee.removeCallbacks(marquee);
                                marquee.post(marquee);
                            }
                            rankText.setOnMarqueeListener(new MarqueeTextView.OnMarqueeListener() {
                                @Override
                                public void onMarqueeEnd() {
                                    // 跑马灯播放完毕
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            startExitAnimation(TaskBonusFlashView.this, width);
                                        }
                                    }, 8000);
                                }
                            });
                        } else {
                            // 跑马灯没有在滚动，直接开始计时移出的时间
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startExitAnimation(TaskBonusFlashView.this, width);
                                }
                            }, 8000);
                        }
                    }
                });
                enterAnimator.start();
            }
        });
        
    }

    /**
     * 页面离开的动画
     */
    public static void startExitAnimation(final TaskBonusFlashView that, final int width) {
        if (that.exitAnimator != null) {
            that.exitAnimator.cancel();
            that.exitAnimator = null;
        }
        that.exitAnimator = new ValueAnimator();
        that.exitAnimator.setDuration(300);
        that.exitAnimator.setFloatValues(0, -width);
        that.exitAnimator.setInterpolator(new AccelerateInterpolator());
        that.exitAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (that.flashLayout != null) {
                    that.flashLayout.setTranslationX(value);
                }
            }
        });
        that.exitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing the flag before calling setFlashText lets the pending text start a new
                // show instead of being stored again.
                that.animating = false;
                that.setFlashVisible(false);
                // 检查是否存在有待显示内容
                if (!TextUtils.isEmpty(that.pendingText)) {
                    // setFlashText empties pendingText once it starts the next show, so each
                    // pending text is shown only once.
                    that.setFlashText(that.pendingText);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled exit is finished the same way as a completed one: the view is
                // hidden, unlocked and the pending text, if any, is shown.
                super.onAnimationCancel(animation);
                that.animating = false;
                that.setFlashVisible(false);
                // 检查是否存在有待显示内容
                if (!TextUtils.isEmpty(that.pendingText)) {
                    that.setFlashText(that.pendingText);
                }

            }
        });
        that.exitAnimator.start();
    }

    public interface OnFlashDismissListener {
        void onDismiss();
    }
}
