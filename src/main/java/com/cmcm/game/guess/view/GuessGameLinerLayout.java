/*
 * A small draggable game panel that shows either the word to guess, a countdown and a right-answer
 * count, or a start button. Touch events move it by rewriting its margin layout params, enlarge it
 * to 1.2 times its size while dragged, and report move, up and cancel to an onGameTouchListener.
 * The inner next button reports presses through ListenUpDownFrameLayout and is throttled to one
 * onNextClick per second. setGuessing switches between the large guessing size and the small start
 * size and re-centres the panel through setPosition; both need the view to already hold margin
 * layout params.
 */
package com.cmcm.game.guess.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 竞猜ui。（小）
 */
public class GuessGameLinerLayout extends LinearLayout implements View.OnClickListener {

	/**
	 * Receives drag and next events; it may be null, and every call to it is guarded.
	 */
	private onGameTouchListener touchListener = null;

	private ViewGroup rootView;
	private View showWordView;
	private ListenUpDownFrameLayout nextView;
	public TextView guessText;
	private TextView timeText;
	private View startView;
	TextView rightNumText;

	/**
	 * Raw screen coordinates of the previous touch event, updated on each move, so deltas are per
	 * event and not measured from the initial down.
	 */
	private float downRawX = 0, downRawY = 0;
	/**
	 * left and top hold the panel's target margin position in pixels while dragging.
	 */
	private Rect layoutRect = new Rect();
	/**
	 * Drag enlargement factor: 0 until a drag is recognised, then 0.1, which adds 10% on each side
	 * so width and height become 1.2 times the base size; it is reset to 0 on up or cancel.
	 */
	private double scale = 0;
	private long downTime = 0;
	private int unusedRight = 0;
	/**
	 * Parent width used to clamp dragging, resolved on first need from the parent's measured
	 * width, with the screen width as fallback.
	 */
	private int parentWidth = 0;

	private Rect globalRect = new Rect();

	/**
	 * Base panel size in dp; setGuessing switches it between 200x90 and 113x40.
	 */
	public int widthDp = 200, heightDp = 90;

	/**
	 * Time of the last accepted next click; the touch path and onClick share it, so one throttle
	 * covers both.
	 */
	private long lastClickTime = 0;

	/**
	 * Set when a single move shifts more than 10 px on either axis; an up without it counts as a
	 * click when the start view is showing.
	 */
	private boolean moved = false;
	/**
	 * Last top margin passed to setPosition; when it is positive, setGuessing re-applies it after
	 * resizing.
	 */
	private int topMargin = 0;

	public GuessGameLinerLayout(Context context) {
		super(context);
		initView(context);
	}

	public GuessGameLinerLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public GuessGameLinerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.layout_guess_game_content, this);

		rootView = (ViewGroup) findViewById(R.id.root_view);
		showWordView = findViewById(R.id.game_guess_show_word);
		nextView = (ListenUpDownFrameLayout) findViewById(R.id.game_guess_next);
		guessText = (TextView) findViewById(R.id.game_guess_text);
		timeText = (TextView) findViewById(R.id.game_guess_time);
		startView = findViewById(R.id.game_guess_start);
		rightNumText = (TextView) findViewById(R.id.game_guess_right_num);

		// The next button consumes its own touches, so its presses arrive here and not through
		// onClick; a press dims it to 60% alpha and a release restores it.
		nextView.setOnNextViewTouchListener(new ListenUpDownFrameLayout.OnNextViewTouchListener() {
			@Override
			public void onNextDown() {
				nextView.setAlpha(0.6f);
			}

			@Override
			public void onNextUp() {
				nextView.setAlpha(1f);

				long currentTime = System.currentTimeMillis();
				// Drops releases that come less than 1000 ms after the last accepted one; for
				// releases at 0, 600 and 1100 ms, the first fires, 600 is dropped and 1100 fires.
				if (currentTime - lastClickTime >= 1000) {
					lastClickTime = currentTime;

					if (touchListener != null) {
						touchListener.onNextClick();
					}
				}
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			// Records the touch start and the panel's current left and top as the drag origin.
			case MotionEvent.ACTION_DOWN:
				moved = false;

				downRawX = ev.getRawX();
				downRawY = ev.getRawY();
				layoutRect.left = getLeft();
				layoutRect.top = getTop();
				downTime = System.currentTimeMillis();
				getGlobalVisibleRect(globalRect);
				StringBuilder builder = new StringBuilder();
				builder.append("layout:").append((int)(layoutRect.left - scale * getMeasuredWidth()))
				.append("__").append((int)(layoutRect.top - scale * getMeasuredHeight()))
				.append("__").append((int)(layoutRect.right + scale * getMeasuredWidth()))
				.append("__").append((int)(layoutRect.bottom + scale * getMeasuredHeight()));

				break;
			case MotionEvent.ACTION_MOVE:
				final float currentRawX = ev.getRawX();
				final float currentRawY = ev.getRawY();
				final int rawDeltaX = (int)(currentRawX - downRawX);
				final int rawDeltaY = (int)(currentRawY - downRawY);
				downRawX = currentRawX;
				downRawY = currentRawY;

				// A drag is recognised once the finger has been down over 200 ms or one move
				// exceeds 10 px on an axis. The origin then moves left and up by 10% of the base
				// size, so the enlarged panel grows around its centre; with a 400 px base width,
				// left moves back 40 px and the width becomes 480 px.
				if (scale == 0) {
					if (System.currentTimeMillis() - downTime > 200 || Math.abs(rawDeltaX) > 10
							|| Math.abs(rawDeltaY) > 10) {
						scale = 0.1;
						layoutRect.left = (int) (getLeft() - DimenUtils.dp2px(widthDp) * scale);
						layoutRect.top = (int) (getTop() - DimenUtils.dp2px(heightDp) * scale);
					}
				}

				layoutRect.left += rawDeltaX;

				if (parentWidth <= 0) {
					ViewGroup parent = (ViewGroup) getParent();
					if (parent != null)
					parentWidth = parent.getMeasuredWidth();
					if (parentWidth <= 0)
						parentWidth = DimenUtils.getScreenWidth();
				}
				// Clamps the right edge to the parent using the enlarged width, then the left edge
				// to 0; top is not clamped. With a 1080 px parent and a 480 px enlarged width,
				// left is capped at 600.
				if (layoutRect.left + DimenUtils.dp2px(widthDp) * (1. + scale * 2.) > parentWidth && parentWidth > 0) {
					layoutRect.left = (int) (parentWidth - DimenUtils.dp2px(widthDp) * (1. + scale * 2.));
				}
				if (layoutRect.left < 0) {
					layoutRect.left = 0;
				}
				layoutRect.top += rawDeltaY;

				// Distance of the latest touch point from the screen's top-left corner; touches
				// within 10 px of that corner skip the layout update.
				double mmH = Math.sqrt(Math.pow(downRawX, 2) + Math.pow(downRawY, 2));
				if (mmH < 10) {
					break;
				}

				// The cast needs the parent to give this view MarginLayoutParams; both the
				// position and the enlarged size are applied through them.
				MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
				layoutParams.setMarginStart(layoutRect.left);
				layoutParams.topMargin = layoutRect.top;
				layoutParams.width = (int) (DimenUtils.dp2px(widthDp) * (1. + scale * 2.));
				layoutParams.height = (int) (DimenUtils.dp2px(heightDp) * (1. + scale * 2.));
				setLayoutParams(layoutParams);

				if (touchListener != null) {
					getGlobalVisibleRect(globalRect);
					// Reports whether the panel is enlarged, together with its on-screen rectangle
					// read after the new params are set.
					touchListener.onTouchMove(scale > 0, globalRect);
				}

				if (Math.abs(rawDeltaX) > 10 || Math.abs(rawDeltaY) > 10) {
					moved = true;
				}

				break;
			case MotionEvent.ACTION_UP:
				if (touchListener != null) {
					// isClick is true when no move exceeded 10 px and the start view is visible;
					// the rectangle is the one last captured on down or move.
					touchListener.onTouchUp(globalRect, !moved && startView.getVisibility() == View.VISIBLE);
				}
				scale = 0;
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_OUTSIDE:
				if (touchListener != null) {
					touchListener.onTouchCancel();
				}
				scale = 0;
				break;
		}
		// Returning true keeps the rest of the gesture coming to this view.
		super.onTouchEvent(ev);
		return true;
	}

	/**
	 * Created on first use by GuessGameLinerLayout$2 and then reused.
	 */
	public AlphaAnimation fadeInAnimation = null;
	public AlphaAnimation fadeAnimation = null;

	/**
	 * Centres the panel horizontally at its unscaled base size at the given top margin, and
	 * remembers that margin for setGuessing; a 1080 px parent and a 400 px base width give a start
	 * margin of 340.
	 */
	public final void setPosition(int topMarign) {
		if (parentWidth <= 0) {
			ViewGroup parent = (ViewGroup) getParent();
			if (parent != null)
				parentWidth = parent.getMeasuredWidth();
			if (parentWidth <= 0)
				parentWidth = DimenUtils.getScreenWidth();
		}
		MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
		layoutParams.setMarginStart((parentWidth - DimenUtils.dp2px(widthDp)) / 2);
		layoutParams.topMargin = topMarign;
		layoutParams.width = DimenUtils.dp2px(widthDp);
		layoutParams.height = DimenUtils.dp2px(heightDp);
		setLayoutParams(layoutParams);
		topMargin = topMarign;
	}

	public void setOnGameTouchListener(onGameTouchListener listener) {
		touchListener = listener;
	}

	/**
	 * Click path through the click aspect; the next case uses the same one-second throttle as the
	 * touch path. The join point is reported in finally, so it is reported even if the listener
	 * throws, and any throwable is rethrown unchanged through sneakyThrow.
	 */
	@Override
	public void onClick(View v) {
		try {
			// 埋点：织入的点击切面
			JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
			try {
				switch (v.getId()) {

					case R.id.game_guess_next:

						long currentTime = System.currentTimeMillis();
						if (currentTime - lastClickTime >= 1000) {
							lastClickTime = currentTime;

							if (touchListener != null) {
								touchListener.onNextClick();
							}
						}
						break;

				}
			} finally {
				ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * A null or empty word clears the text.
	 */
	public void setGuessWord(String word) {
		if (!TextUtils.isEmpty(word)) {
			guessText.setText(word);
		} else {
			guessText.setText("");
		}
	}

	public void setNextImgVis(boolean isShow) {
		nextView.setVisibility(isShow ? VISIBLE : INVISIBLE);
	}

	/**
	 * Guessing shows the word view at 200x90 dp; otherwise the start view shows at 113x40 dp. The
	 * right count is reset to "0" on every call.
	 */
	public final void setGuessing(boolean isGuessing) {
		showWordView.setVisibility(isGuessing ? View.VISIBLE : View.GONE);
		startView.setVisibility(isGuessing ? GONE : View.VISIBLE);
		if (isGuessing) {
			widthDp = 200;
			heightDp = 90;
		} else {
			widthDp = 113;
			heightDp = 40;
		}
		// Re-centres at the new size only after setPosition has stored a positive margin.
		if (topMargin > 0) {
			setPosition(topMargin);
		}

		rightNumText.setText("0");
	}

	/**
	 * Zero is set directly. Other values shrink the text to 0 on both axes over 300 ms, swap the
	 * text when the Y shrink ends, then grow it through 1.2 back to 1 over another 300 ms.
	 */
	public void setGuessRightNum(final int rightNum) {
		if (rightNum == 0) {
			rightNumText.setText(String.valueOf(rightNum));
		} else {
			ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(rightNumText, View.SCALE_X, 1, 0).setDuration(300);
			ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(rightNumText, View.SCALE_Y, 1, 0).setDuration(300);
			scaleY1.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					rightNumText.setText("" + rightNum);
				}

				@Override
				public void onAnimationCancel(Animator animation) {
				}

				@Override
				public void onAnimationRepeat(Animator animation) {
				}
			});
			ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(rightNumText, View.SCALE_X, 0, 1.2f, 1).setDuration(300);
			ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(rightNumText, View.SCALE_Y, 0, 1.2f, 1).setDuration(300);


			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.play(scaleX1).with(scaleY1);
			animatorSet.play(scaleX2).with(scaleY2).after(scaleY1);
			animatorSet.setTarget(rightNumText);
			animatorSet.start();
		}
	}

	public void setTimeText(int time) {
		timeText.setText(formatTime(time));
	}

	/**
	 * Formats seconds as "mm : ss", so 125 gives "02 : 05", while zero or negative gives "00 :
	 * 00". Minutes are not capped, so 6000 gives "100 : 00".
	 */
	public static String formatTime(int time) {
		if (time > 0) {
			int minute = time / 60;
			time %= 60;
			return addZeroTimeText(minute) + " : " + addZeroTimeText(time);
		} else {
			return "00 : 00";
		}
	}

	/**
	 * Pads 0 to 9 with a leading zero; negatives and values of 10 or more are printed as they are.
	 */
	private static String addZeroTimeText(int a) {
		if (0 <= a && a < 10) {
			return "0" + Integer.toString(a);
		} else {
			return String.valueOf(a);
		}
	}

	/**
	 * Throws any Throwable without declaring it by casting it to the inferred unchecked type; the
	 * return type lets callers write throw in front of the call.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Host callbacks: drag movement and release with the panel's on-screen rectangle, cancel, and
	 * throttled next presses.
	 */
	public interface onGameTouchListener {
		void onTouchUp(Rect rect, boolean isClick);
		void onTouchMove(boolean scale, Rect rect);
		void onTouchCancel();
		void onNextClick();
	}

	/**
	 * Static join point describing onClick, built once when the class loads and passed with each
	 * click to the aspect.
	 */
	private static final JoinPoint.StaticPart clickPointcut;
	static {
		Factory factory = new Factory("GuessGameLinerLayout.java", GuessGameLinerLayout.class);
		clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.game.guess.view.GuessGameLinerLayout", "android.view.View", "v", "", "void"), 255);
	}

}
