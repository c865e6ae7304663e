/*
 * Treasure box pendant that plays a staged entrance when it becomes visible. The big box slides in
 * from the left, waits one second, then shrinks and fades out. After that the root layout scales
 * up and the small box with its countdown slides in from below. Each stage starts from the
 * previous stage's onAnimationEnd and checks again that the view is still visible, so hiding the
 * view midway stops the later stages. Clicks anywhere on the view go to the listener set by
 * setTreasureBoxListener, and setText updates the countdown.
 */
package com.torrovex.video.chat.treasurependant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.livesdk.R;
import com.app.util.CountDownTimeFormatter;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;

public class TreasurePendantBoxView extends FrameLayout {

    public final TextView countDownText;
    public final TextView boxNumText;
    public final LowMemImageView bigBoxImage;
    public final BaseImageView smallBoxImage;
    public final ViewGroup rootLayout;

    public interface OnTreasureBoxListener {
        void onClickBox(Context context);
    }
    public OnTreasureBoxListener boxListener;

    /**
     * Equals View.VISIBLE, which is 0, so the comparisons with it below test whether this view is
     * still shown.
     */
    public static final int INITIAL_STATE = 0;

    public TreasurePendantBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_treasure_pendant_box,this);
        // 初始化控件
        countDownText = findViewById(R.id.count_down_tv);
        boxNumText = findViewById(R.id.box_num_tv);
        bigBoxImage = findViewById(R.id.liv_big_box);
        smallBoxImage = findViewById(R.id.liv_small_box);
        rootLayout = findViewById(R.id.root_layout);
        // 初始化点击事件
        setOnClickListener(view -> {
            if (boxListener != null) {
                boxListener.onClickBox(context);
            }
        });
    }


    /**
     * The staged animation plays only on a change from not visible to visible. Calling with true
     * while already visible changes nothing and does not replay it.
     */
    public final void setVisibleAnimated(boolean visible) {
        if (visible && (getVisibility() != View.VISIBLE)) {
            // 先设置为可见
            setVisibility(View.VISIBLE);

            if (getVisibility() == View.VISIBLE) {
                // 大箱子从左侧移入
                Animation translateAnimation = new TranslateAnimation(-400,0, 0, 0);
                // 动画持续时间300ms
                translateAnimation.setDuration(300);
                // 设置动画监听
                translateAnimation.setAnimationListener(new BaseAnimator(){
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (TreasurePendantBoxView.this.getVisibility() == View.VISIBLE) {
                            // After the slide-in the big box stays still for 1000 ms before
                            // shrinking, so the full entrance takes about 300 + 1000 + 100 + 200 +
                            // 100 = 1700 ms.
                            TreasurePendantBoxView.this.postDelayed(() -> {
                                // 1、大箱子变小，透明度变为0
                                if (INITIAL_STATE != getVisibility()) {
                                    return;
                                }
                                AnimationSet animationSet = new AnimationSet(false);
                                // Shrinks to 30 percent around the horizontal centre and top edge
                                // while fading to transparent, both over 100 ms.
                                Animation changeSizeAnim = new ScaleAnimation(1.0f,0.3f, 1.0f,0.3f, Animation.RELATIVE_TO_SELF, .5f,Animation.RELATIVE_TO_SELF, 0);
                                changeSizeAnim.setDuration(100);
                                Animation chageAlphaAnim = new AlphaAnimation(1, 0);
                                chageAlphaAnim.setDuration(100);
                                animationSet.addAnimation(chageAlphaAnim);
                                animationSet.addAnimation(changeSizeAnim);
                                bigBoxImage.clearAnimation();
                                bigBoxImage.setAnimation(animationSet);
                                animationSet.startNow();
                                // 2、隐藏大箱子，放大显示根布局
                                animationSet.setAnimationListener(new BaseAnimator(){
                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // The root layout is shown on its own first, and its small
                                        // box and countdown stay hidden until step 3.
                                        smallBoxImage.setVisibility(View.GONE);
                                        countDownText.setVisibility(View.GONE);
                                        rootLayout.setVisibility(View.VISIBLE);
                                        bigBoxImage.setVisibility(View.GONE);
                                        // The root layout grows from half size to full size around
                                        // its centre over 200 ms.
                                        Animation rootLayoutScale = new ScaleAnimation(0.5f,1f, 0.5f,1f, Animation.RELATIVE_TO_SELF, .5f,Animation.RELATIVE_TO_SELF, 0.5f);
                                        rootLayoutScale.setDuration(200);
                                        rootLayout.clearAnimation();
                                        rootLayout.setAnimation(rootLayoutScale);
                                        rootLayoutScale.startNow();

                                        rootLayoutScale.setAnimationListener(new BaseAnimator(){
                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                if (TreasurePendantBoxView.this.getVisibility() == INITIAL_STATE) {
                                                    // 3、小箱子和倒计时出现
                                                    smallBoxImage.setVisibility(View.VISIBLE);
                                                    countDownText.setVisibility(View.VISIBLE);
                                                    // 4、小箱子从下方滑入，完成动画
                                                    Animation smallBoxAnimation = new TranslateAnimation(0,0,400,0);
                                                    smallBoxAnimation.setDuration(100);
                                                    smallBoxImage.setAnimation(smallBoxAnimation);
                                                    countDownText.setAnimation(smallBoxAnimation);
                                                    smallBoxAnimation.startNow();
                                                }
                                            }
                                        });
                                    }
                                });
                            }, 1000);

                        }
                    }
                });
                // 将动画效果赋予角标图
                bigBoxImage.clearAnimation();
                bigBoxImage.setAnimation(translateAnimation);
                // 立即启动动画
                translateAnimation.startNow();
                // 设置大箱子为可见
                rootLayout.setVisibility(View.GONE);
                bigBoxImage.setVisibility(View.VISIBLE);
            }
        } else {
            // Hiding uses GONE, so the hidden pendant takes no layout space, and no exit animation
            // plays.
            setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears any running animation on the three children when the view leaves the window. The
        // null checks cover a layout that lacks one of these ids.
        if (null != smallBoxImage) {
            smallBoxImage.clearAnimation();
        }
        if (null != rootLayout) {
            rootLayout.clearAnimation();
        }
        if (null != bigBoxImage) {
            bigBoxImage.clearAnimation();
        }
    }

    public void setText(long nextRecvBoxTime) {
        // Negative times are ignored and keep the old text. Values above Integer.MAX_VALUE change
        // under the int cast.
        if (null != countDownText && nextRecvBoxTime >= 0) {
            countDownText.setText(CountDownTimeFormatter.formatString((int) nextRecvBoxTime));
        }
    }

    /**
     * Gives empty callbacks so the listeners above only override onAnimationEnd.
     */
    public abstract static class BaseAnimator implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationEnd(Animation animation) {}

        @Override
        public void onAnimationRepeat(Animation animation) {}
    }

    public void setTreasureBoxListener(OnTreasureBoxListener listener) {
        this.boxListener = listener;
    }
}
