/*
 * Hosts one TextView and shows new text in two stages. When readyToFly is true, setText runs a 500
 * ms fly animation; FlyAnimatorListener then starts a horizontal scroll and clears readyToFly, so
 * later texts only scroll. FoldAnimatorListener, for foldAnimator, sets the flag back and calls
 * the FoldTextViewListener. TextScrollRunnable scrolls by reposting itself on the TextView every
 * 100 ms until the end of the text is in view, then calls its ScrollTextListener.
 */
package com.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.common.resource.ResourceManager;

public class TextFlyLayout extends ViewGroup {
  public final Context context;
  public ValueAnimator flyAnimator;
  public ValueAnimator foldAnimator;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final FlyLayoutHelper flyHelper = new FlyLayoutHelper(this);
  public int childWidth;
  public int measuredWidth;
  public boolean readyToFly = true;
  public FoldTextViewListener foldListener;
  public static final int defaultIndex = 0;

  public TextFlyLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0, 0);
    this.context = context;
  }

  public void setFoldTextViewListener(FoldTextViewListener listener) {
    this.foldListener = listener;
  }

  public final void checkSingleChild() {
    if (this.getChildCount() != 1 && this.getChildAt(0) instanceof TextView) {
      throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    this.checkSingleChild();
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
    int maxWidth = 0;
    int maxHeight = 0;

    for (int index = 0; index < this.getChildCount(); ++index) {
      View child = this.getChildAt(index);
      // Integer.MIN_VALUE is the AT_MOST mode and 1073741823 the largest size a MeasureSpec holds,
      // so each child measures at its natural width, however long its text.
      this.measureChild(child, MeasureSpec.makeMeasureSpec(1073741823, Integer.MIN_VALUE), heightMeasureSpec);
      maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
      maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
    }

    // Width is the widest child clamped to the given size whatever its mode, height the tallest
    // child; e.g. a 480 px child in 300 px gives 300.
    if (availableWidth < maxWidth) {
      maxWidth = availableWidth;
    }

    this.measuredWidth = maxWidth;
    this.setMeasuredDimension(maxWidth, maxHeight);
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    int index = 0;

    // Children are right-aligned by childWidth and centred vertically.
    while (index < this.getChildCount()) {
      View v = this.getChildAt(index);
      // e.g. measured width 300 and childWidth 480 give left -180 and right 300.
      int left = this.getMeasuredWidth() - this.childWidth;
      int top = (this.getMeasuredHeight() - v.getMeasuredHeight()) / 2;
      int right = left + this.childWidth;
      int bottom = top + v.getMeasuredHeight();
      v.layout(left, top, right, bottom);
      ++index;
    }

  }

  public void setText(String text) {
    this.checkSingleChild();
    TextView view = (TextView)this.getChildAt(0);
    if (!TextUtils.isEmpty(text)) {
      view.setText(text);
      // readyToFly stays false after a fly until a fold animation ends or is cancelled, so
      // meanwhile new text only restarts the scroll.
      if (!this.readyToFly) {
        this.startTextScroll();
      } else {
        // The text is already set here, so during a running fly or fold it changes without
        // starting a new animation.
        if (this.flyAnimator != null && this.flyAnimator.isRunning() || this.foldAnimator != null && this.foldAnimator.isRunning()) {
          return;
        }

        this.flyAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        this.flyAnimator.setDuration(500L);
        this.flyAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.flyAnimator.addUpdateListener(new FlyUpdateListener(this, 0));
        this.flyAnimator.addListener(new FlyAnimatorListener(this));
        this.flyAnimator.start();
      }

    }
  }

  public final void startTextScroll() {
    this.checkSingleChild();
    TextView textView = (TextView)this.getChildAt(0);
    if (textView != null) {
      // Pixels the whole string needs, e.g. 280 px of text plus 10 px padding on each side gives
      // 300.
      int v4 = (int)textView.getPaint().measureText(textView.getText().toString()) + textView.getPaddingLeft() + textView.getPaddingRight();
      // The step is 1 dp truncated to whole pixels, e.g. 2 at density 2.75; the view width is read
      // when posting, not when the first tick runs.
      textView.post(new TextFlyLayout.TextScrollRunnable(v4, textView.getWidth(), textView, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, ResourceManager.getInstance().getDisplayMetrics()), new FlyTextListenerAdapter(this)));
    }

  }

  public interface FoldTextViewListener {
    void fold();
  }

  public static class TextScrollRunnable implements Runnable {
    private int textWidth;
    private TextView textView;
    private int step;
    private TextFlyLayout.ScrollTextListener scrollTextListener;
    private int count;
    private int maxCount;
    private int textViewWidth;

    public TextScrollRunnable(int textWidth, int textViewWidth, TextView textView, int step, FlyTextListenerAdapter listenerAdapter) {
      this(textWidth, textViewWidth, textView, step, (TextFlyLayout.ScrollTextListener)listenerAdapter);
    }

    private TextScrollRunnable(int textWidth, int textViewWidth, TextView textView, int step, TextFlyLayout.ScrollTextListener scrollTextListener) {
      this(textWidth, textViewWidth, textView, step, 1, scrollTextListener);
    }

    private TextScrollRunnable(int textWidth, int textViewWidth, TextView textView, int step, int maxCount, TextFlyLayout.ScrollTextListener scrollTextListener) {
      this.textWidth = textWidth;
      this.textViewWidth = textViewWidth;
      this.textView = textView;
      this.step = step;
      // The public constructor passes 1; a non-positive value leaves the field at 0, which makes
      // the first run jump straight to the end.
      if (maxCount > 0) {
        this.maxCount = maxCount;
      }

      this.scrollTextListener = scrollTextListener;
    }

    @Override
    public void run() {
      // Text that already fits reports end at once and is not reposted.
      if (this.textViewWidth >= this.textWidth) {
        if (this.scrollTextListener != null) {
          this.scrollTextListener.end();
        }
        return;
      }

      int x = this.textView.getScrollX() + this.step;
      // Passes left, including this one; count grows only when a scroll wraps past the full text
      // width.
      int i = this.maxCount - this.count;
      // On the last pass, stop with the end of the text in view.
      if (i == 1 && x >= this.textWidth - this.textViewWidth || i < 1) {
        // e.g. textWidth 300, textViewWidth 200, step 3: scrollX grows by 3 every 100 ms, and on
        // the 34th run, at 102, it is pinned to 100 and end is called.
        this.textView.scrollTo(this.textWidth - this.textViewWidth, 0);
        i = 0;
      } else {
        this.textView.scrollTo(x, 0);
        if (x >= this.textWidth) {
          // A wrap restarts at a negative offset so the text re-enters from the right edge, and
          // one pass is counted.
          this.textView.scrollTo(x - this.textWidth + -this.textViewWidth, 0);
          ++this.count;
        }
      }

      // i was taken before count changed, so a wrapping pass still reposts.
      if (i > 0) {
        this.textView.postDelayed(this, 100L);
      } else {
        if (this.scrollTextListener != null) {
          this.scrollTextListener.end();
        }
      }
    }
  }

  public interface ScrollTextListener {
    void end();
  }
}
