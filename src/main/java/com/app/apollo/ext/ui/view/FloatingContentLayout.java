/*
 * Lays out a horizontal row of three child views: a square icon on the left, a text view, and an
 * extra view on the right. onFinishInflate tags the children by position, and measuring and layout
 * later find them by those tags. The text view gets only the width left after the icon, the three
 * gaps and the extra view. startTextScroll scrolls text wider than that slot step by step and,
 * when it stops, schedules the listener's close(). setText calls the listener's show(), so whoever
 * holds the TextListener drives what happens around the text.
 */
package com.app.apollo.ext.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.convert.DpConverter;
import com.app.apollo.ext.R;
import com.app.apollo.ext.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.view.FrescoImageWarpper;

public class FloatingContentLayout extends ViewGroup {

    public final static String iconTag;
    public final static String textTag;
    public final static String extraTag;
    public final Context context;

    /**
     * Pixel gaps: leftMargin sits between icon and text, spacing between text and extra view, and
     * rightMargin is also subtracted when the text slot is computed.
     */
    public final int leftMargin;
    public final int spacing;
    public final int rightMargin;
    /**
     * Main-thread handler used only for the delayed close; its queue is cleared when the view
     * detaches.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reads the listener once when the delay expires and does nothing if none is set.
     */
    public final Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            TextListener listener = textListener;
            if (listener != null) {
                listener.close();
            }
        }
    };


    /**
     * Receives show() after each successful setText and close() three seconds after a scroll
     * finishes; may be null.
     */
    public TextListener textListener;

    public FloatingContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.context = context;
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FloatingContentLayout, 0, 0);
        // Each dimension falls back to its default of 7, 5 or 6 dp converted to pixels when the
        // attribute is absent.
        leftMargin = styledAttributes.getDimensionPixelSize(R.styleable.FloatingContentLayout_text_marginLeft, DpConverter.dpToPx(7.0F));
        spacing = styledAttributes.getDimensionPixelSize(R.styleable.FloatingContentLayout_text_marginLeft, DpConverter.dpToPx(5.0F));
        rightMargin = styledAttributes.getDimensionPixelSize(R.styleable.FloatingContentLayout_text_marginLeft, DpConverter.dpToPx(6.0F));
        // The values are already stored in the final int fields, so the TypedArray can be recycled
        // here.
        styledAttributes.recycle();
    }

    /**
     * Width left for the text: measured width minus measured height (the icon is measured as a
     * square of the height), the three gaps and the extra view's width. Example: 400 px wide, 40
     * px high, gaps 7, 5, 6 px and a 60 px extra view give 400-40-7-5-6-60 = 282. Relies on
     * onMeasure having measured the extra view; with no extra view found its width counts as 0,
     * and the result can go negative if the children do not fit.
     */
    private int getTextViewWidth() {
        //动态计算TextView宽度=View宽度-Icon、marginLeft、spacing、时间（图标、文字）或进度条 具体视子控件而定
        int count = this.getChildCount();
        View extraView = null;
        int width = 0;
        for (int i = 0; i < count; i++) {
            View v = this.getChildAt(i);
            Object tag = v.getTag();
            if (extraTag.equals(tag)) {
                extraView = v;
                break;
            }
        }
        if (extraView != null) {
            width = extraView.getMeasuredWidth();
        }
        return getMeasuredWidth() - this.getMeasuredHeight() - leftMargin - spacing - rightMargin - width;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Exactly three children are required; they are tagged in XML order as icon, text and
        // extra, and every later lookup goes by these tags rather than by index. Any other count
        // throws.
        if (getChildCount() == 3) {
            View iconView = getChildAt(0);
            iconView.setTag(iconTag);

            View textView = getChildAt(1);
            textView.setTag(textTag);

            View extraView = getChildAt(2);
            extraView.setTag(extraTag);
        } else {
            throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child is looked up by tag; a missing one just skips its placement step below.
        View iconView = null;
        for (int i = 0, count = this.getChildCount(); i < count; i++) {
            View v = this.getChildAt(i);
            Object tag = v.getTag();
            if (iconTag.equals(tag)) {
                iconView = v;
                break;
            }
        }
        View textView = null;
        for (int i = 0, count = this.getChildCount(); i < count; i++) {
            View v = this.getChildAt(i);
            Object tag = v.getTag();
            if (textTag.equals(tag)) {
                textView = v;
                break;
            }
        }
        View extraView = null;
        for (int i = 0, count = this.getChildCount(); i < count; i++) {
            View v = this.getChildAt(i);
            Object tag = v.getTag();
            if (extraTag.equals(tag)) {
                extraView = v;
                break;
            }
        }
        // space is the running x position; it starts at 0 so the icon sits flush with the left
        // edge.
        int space = 0;
        if (iconView != null) {
            // Vertically centres the icon; because onMeasure makes it exactly as tall as this
            // view, y comes out 0.
            int y = (this.getMeasuredHeight() - iconView.getMeasuredHeight()) / 2;
            iconView.layout(0, y, iconView.getMeasuredWidth(), y + iconView.getMeasuredHeight());
            space = iconView.getMeasuredWidth();
        }
        if (textView != null) {
            // The text starts leftMargin past the icon and is given the computed slot width, not
            // its own measured width, which can be far wider because it was measured unspecified.
            int left = space + leftMargin;
            int textWidth = this.getTextViewWidth();
            int top = (this.getMeasuredHeight() - textView.getMeasuredHeight()) / 2;
            android.support.v4.media.a_2.y(textView, top, left, top, left + textWidth);
            // Next x is the text slot's right edge plus spacing, where the extra view begins.
            space = spacing + left + textWidth;
        }
        if (extraView != null) {
            // The extra view is vertically centred and keeps its own measured width.
            int top = (this.getMeasuredHeight() - extraView.getMeasuredHeight()) / 2;
            android.support.v4.media.a_2.y(extraView, top, space, top, extraView.getMeasuredWidth() + space);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Own size is taken straight from the specs' sizes regardless of mode, so the parent must
        // pass real dimensions.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //计算头像子控件
        for (int i = 0, count = this.getChildCount(); i < count; i++) {
            View v = this.getChildAt(i);
            Object tag = v.getTag();
            if (iconTag.equals(tag)) {
                // The icon is forced to a square whose side is the full height, which is why
                // getTextViewWidth subtracts the height for it.
                v.measure(MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
            } else if (extraTag.equals(tag)) {
                // The extra view is measured normally; its measured width is what getTextViewWidth
                // later subtracts.
                this.measureChild(v, widthMeasureSpec, heightMeasureSpec);
            }
        }
        View textView = null;
        for (int i = 0, count = this.getChildCount(); i < count; i++) {
            View v = this.getChildAt(i);
            Object tag = v.getTag();
            if (textTag.equals(tag)) {
                textView = v;
                break;
            }
        }
        if (textView != null) {
            int textViewHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0, textView.getLayoutParams().height);
            // Width is UNSPECIFIED so the text view measures its whole line; onLayout gives it a
            // narrower slot and the rest is reached by scrolling.
            textView.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED), textViewHeightSpec);
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Loads the URL into the icon child found by id, showing the default icon drawable until it
     * arrives; does nothing if that child is absent.
     */
    public void setIcon(String url) {
        FrescoImageWarpper view = (FrescoImageWarpper) this.findViewById(R.id.floating_icon_iv);
        if (view != null) {
            view.loadImageWithPlaceholder(url, R.drawable.floating_def_icon, null);
        }
    }

    /**
     * Sets the text and then notifies the listener; if the text view is not found, neither
     * happens.
     */
    public void setText(String text) {
        TextView textView = findViewById(R.id.floating_text_tv);
        if (textView != null) {
            textView.setText(text);
            if (textListener != null) {
                textListener.show();
            }
        }
    }

    /**
     * Measures the text's pixel width with the view's paint and posts a scroll runnable that moves
     * 1 dp per tick over the current slot width. When scrolling ends, or at once if the text
     * already fits, closeRunnable runs three seconds later.
     */
    public final void startTextScroll() {
        final TextView textView = findViewById(R.id.floating_text_tv);
        if (textView != null) {
            final int textWidth = (int) textView.getPaint().measureText(textView.getText().toString());
            textView.post(new TextScrollRunnable(textWidth, this.getTextViewWidth(), textView, DpConverter.dpToPx(1.0F), new ScrollTextListener() {
                @Override
                public void end() {
                    handler.postDelayed(closeRunnable, 3000L);
                }
            }));
        }
    }

    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending close so the listener is not called after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Scrolls a TextView horizontally by step pixels every 100 ms, reposting itself on that view
     * until the final pass leaves the end of the text at the right edge, then calls end().
     */
    public static class TextScrollRunnable implements Runnable {
        private int textWidth;
        private int textViewWidth;
        private TextView textView;
        private int step;

        /**
         * maxCount is the number of passes (the five-argument constructor uses 1); count is how
         * many passes have wrapped around so far.
         */
        private int maxCount;
        private int count = 0;
        private ScrollTextListener scrollTextListener;

        private TextScrollRunnable(int textWidth, int textViewWidth, TextView textView, int step, ScrollTextListener scrollTextListener) {
            this(textWidth, textViewWidth, textView, step, 1, scrollTextListener);
        }

        private TextScrollRunnable(int textWidth, int textViewWidth, TextView textView, int step, int maxCount, ScrollTextListener scrollTextListener) {
            this.textWidth = textWidth;
            this.textViewWidth = textViewWidth;
            this.textView = textView;
            this.step = step;
            // A non-positive maxCount leaves the field at 0, so the first run snaps to the end and
            // finishes.
            if (maxCount > 0) {
                this.maxCount = maxCount;
            }
            this.scrollTextListener = scrollTextListener;
        }

        @Override
        public void run() {
            // Text that fits needs no scrolling, so finish at once.
            if (textViewWidth >= textWidth) {
                if (scrollTextListener != null) {
                    scrollTextListener.end();
                }
                return;
            }
            int currentPosition = textView.getScrollX() + step;
            int remainingCount = maxCount - count;
            // On the last pass, once the next position reaches textWidth - textViewWidth, clamp
            // there so the text's end meets the right edge. Example from scroll 0 with textWidth
            // 300, slot 200, step 3: positions 3, 6, ... 99, then 102 >= 100 snaps to 100 and ends
            // on the 34th tick.
            if (remainingCount == 1 && currentPosition >= textWidth - textViewWidth || remainingCount < 1) {
                //计算最后一次，产生的偏移
                textView.scrollTo(textWidth - textViewWidth, 0);
                remainingCount = 0;
            } else {
                textView.scrollTo(currentPosition, 0);
                // On earlier passes, running past the whole text jumps to a negative offset so the
                // text re-enters from the right, and one pass is counted.
                if (currentPosition >= textWidth) {
                    textView.scrollTo(currentPosition - textWidth + (-textViewWidth), 0);
                    count++;
                }
            }
            // remainingCount is forced to 0 only by the final-pass branch; otherwise the loop
            // reposts itself.
            if (remainingCount <= 0) {
                if (scrollTextListener != null) {
                    scrollTextListener.end();
                }
            } else {
                textView.postDelayed(this, 100L);
            }

        }
    }

    /**
     * show() is called after text is set; close() three seconds after a text scroll ends.
     */
    public interface TextListener {
        void show();

        void close();
    }

    /**
     * end() fires when scrolling stops, including the case where no scrolling was needed.
     */
    public interface ScrollTextListener {
        void end();
    }

    static {
        // The tag values are decoded once when the class loads and shared by every instance.
        iconTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        textTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        extraTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
