/*
 * Animates two colored balls that swap sides along a horizontal line through the view's center
 * while their radii grow and shrink in opposite phase. The constructor builds one AnimatorSet of
 * four infinitely repeating animators. Two ObjectAnimators drive each Ball's radius through a
 * named property, and two ValueAnimators move each ball's center x around centerX. onMeasure and
 * onSizeChanged keep the center current. Attaching, showing or calling startAnimation starts the
 * set, while detaching or hiding ends it.
 */
package com.app.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.app.DecodeHelper;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveStringDecoder;
import com.app.livesdk.R;

/**
 * 球旋转动画控件
 * */
public class CircleRotateLoadingView extends View {

  //球半径
  public static final int MAX_BALL_RADIUS = DisplayUtils.dipToPxRounded(7);
  public static final int MIN_BALL_RADIUS = DisplayUtils.dipToPxRounded(4);
  //移动距离
  public static final int TRAVEL_DISTANCE = DisplayUtils.dipToPxRounded(17);
  //球颜色
  public static final int THEME_COLOR = ResourceManager.getInstance().getColor(R.color.color_theme_ff);
  public static final int SECOND_BALL_COLOR = DecodeHelper.decodeColor("", "", StringDecryptor.decrypt("", ""));

  public final Ball ball1;
  public final Ball ball2;

  public float centerX;
  public float centerY;

  public final Paint paint;

  public final AnimatorSet animatorSet;
  /**
   * Maximum horizontal offset of each ball from centerX. The position animators scale it by a
   * value between -1 and 1.
   */
  public final int travelDistance = TRAVEL_DISTANCE;

  public CircleRotateLoadingView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    //创建左侧球
    ball1 = new Ball();
    //创建右侧球
    ball2 = new Ball();
    ball1.setColor(THEME_COLOR);
    ball2.setColor(SECOND_BALL_COLOR);

    paint = new Paint(Paint.ANTI_ALIAS_FLAG); //画笔设置抗锯齿

    //创建左侧球半径动画(先变大后变小)
    ValueAnimator ball1SmallAnim = ObjectAnimator.ofFloat(ball1, LiveStringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), (MAX_BALL_RADIUS + MIN_BALL_RADIUS) * 0.5f
        , MAX_BALL_RADIUS, (MAX_BALL_RADIUS + MIN_BALL_RADIUS) * 0.5f, MIN_BALL_RADIUS
        , (MAX_BALL_RADIUS + MIN_BALL_RADIUS) * 0.5f);
    // The radius keyframes run mid, max, mid, min, mid, so each cycle starts and ends at the
    // midpoint and repeats without a jump. Ball2 uses the mirrored order, with min before max.
    ball1SmallAnim.setRepeatCount(ValueAnimator.INFINITE);

    // Keyframes -1, 0, 1, 0, -1 move ball1 left, through the center, right and back. They are
    // evenly spaced, so with the 1000 ms duration each leg takes 250 ms.
    ValueAnimator ball1LeftRightAnim = ValueAnimator.ofFloat(-1f, 0f, 1f, 0f, -1f);
    ball1LeftRightAnim.setRepeatCount(ValueAnimator.INFINITE);
    ball1LeftRightAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();

        float offsetX = value * travelDistance;
        float mx = CircleRotateLoadingView.this.centerX + offsetX;

        ball1.setCenterX(mx);
        // Only this listener invalidates. Ball2's new position becomes visible with the redraw
        // requested here.
        invalidate();
      }
    });

    //创建右侧球半径动画(先变小后变大)
    ValueAnimator ball2SmallAnim = ObjectAnimator.ofFloat(ball2, LiveStringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), (MAX_BALL_RADIUS + MIN_BALL_RADIUS) * 0.5f
        , MIN_BALL_RADIUS, (MAX_BALL_RADIUS + MIN_BALL_RADIUS) * 0.5f, MAX_BALL_RADIUS
        , (MAX_BALL_RADIUS + MIN_BALL_RADIUS) * 0.5f);
    ball2SmallAnim.setRepeatCount(ValueAnimator.INFINITE);

    // Mirror of ball1's path, so both balls reach the center together at a quarter and three
    // quarters of each cycle.
    ValueAnimator ball2LeftRightAnim = ValueAnimator.ofFloat(1f, 0f, -1f, 0f, 1f);
    ball2LeftRightAnim.setRepeatCount(ValueAnimator.INFINITE);
    ball2LeftRightAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
          float value = (float) animation.getAnimatedValue();

        float offsetX = value * travelDistance;
        float mx = CircleRotateLoadingView.this.centerX + offsetX;

        ball2.setCenterX(mx);
      }
    });

    //两球的动画都在同一个动画集中（使用AnimatorSet）
    animatorSet = new AnimatorSet();
    // playTogether starts all four animators at once, so the shared duration and linear
    // interpolator set next keep radius and position phases aligned.
    animatorSet.playTogether(ball1SmallAnim, ball1LeftRightAnim, ball2SmallAnim, ball2LeftRightAnim);
    animatorSet.setDuration(1000);
    // 设置线性插值器，使得整个动画过程是匀速变化
    animatorSet.setInterpolator(new LinearInterpolator());
  }


  /** 开始播放动画 */
  public final void startAnimation() {

    //View不可见或动画集为空，则不播放动画
    if (this.getVisibility() != VISIBLE) {
      return;
    }
    if (this.animatorSet == null) {
      return;
    }
    //如果动画集正在播放，则不启动新的动画
    if (this.animatorSet.isRunning()) {
      // Skipping a running set keeps repeated calls from attach and the visibility callbacks from
      // restarting the cycle midway.
      return;
    }

    if (this.animatorSet != null) {
      this.animatorSet.start();
    }
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    //在布局加载完毕后开始播放动画
    startAnimation();
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    //布局从窗体移除时结束播放动画
    if (this.animatorSet != null) {
      // Ends the infinitely repeating animators once the view leaves the window.
      this.animatorSet.end();
    }
  }

  /**
   * Nothing is drawn when the radii are equal. This includes before the set starts, when both are
   * 0, and whenever both radii pass the midpoint together, at the start and halfway point of each
   * cycle.
   */
  @Override public final void onDraw(Canvas canvas) {

    //两球半径相同时不绘制
    if (Math.abs(ball1.getRadius()) == Math.abs(ball2.getRadius())) {
      return;
    }

    //半径较大的球后绘制，显示在上层
    if (ball1.getRadius() > ball2.getRadius()) {
      paint.setColor(ball2.getColor());
      canvas.drawCircle(ball2.getCenterX(), centerY, ball2.getRadius(), paint); // 小圆

      paint.setColor(ball1.getColor());
      canvas.drawCircle(ball1.getCenterX(), centerY, ball1.getRadius(), paint); // 大圆
    }
    else {
      paint.setColor(ball1.getColor());
      canvas.drawCircle(ball1.getCenterX(), centerY, ball1.getRadius(), paint); // 小圆

      paint.setColor(ball2.getColor());
      canvas.drawCircle(ball2.getCenterX(), centerY, ball2.getRadius(), paint); // 大圆
    }
  }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // During measurement getWidth still holds the previous layout size, so onSizeChanged below
    // sets the final center.
    centerX = getWidth() / 2;
    centerY = getHeight() / 2;
  }

  @Override public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // Integer division: a 101 px width gives centerX 50, not 50.5.
    centerX = w / 2;
    centerY = h / 2;
  }

  @Override
  public void setVisibility(int visibility) {
    // Acting only on an actual change avoids ending or restarting the set when the same visibility
    // is applied again.
    if (getVisibility() != visibility){
      super.setVisibility(visibility);
      //在不显示时，结束播放动画
      if(visibility == View.GONE || visibility == View.INVISIBLE){
        if (this.animatorSet != null) {
          this.animatorSet.end();
        }
      }else {
        startAnimation();
      }
    }
  }

  /**
   * Also fires when an ancestor's visibility changes, so hiding a parent ends the set too.
   * startAnimation still checks this view's own visibility before starting.
   */
  @Override public final void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    //在不显示时，结束播放动画
    if(visibility == View.GONE || visibility == View.INVISIBLE){
      if (this.animatorSet != null) {
        this.animatorSet.end();
      }
    }else {
      startAnimation();
    }
  }

  /** 小球 */
  public static class Ball {

    /** 中心点X坐标 */
    private float centerX;
    /** 颜色 */
    private int color;
    /** 半径 */
    private float radius;

    public float getCenterX() {
      return centerX;
    }

    public int getColor() {
      return color;
    }

    public float getRadius() {
      return radius;
    }

    public void setCenterX(float centerX) {
      this.centerX = centerX;
    }

    public void setColor(int color) {
      this.color = color;
    }

    public void setRadius(float radius) {
      this.radius = radius;
    }
  }
}
