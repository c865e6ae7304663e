/*
 * Provides a container that puts a remotely loaded image behind its single inflated child and
 * centres both. Inflation adds the image at index 0, measuring sizes the image to match the child,
 * and layout centres every child. Measuring needs exactly two children and throws otherwise, so
 * the XML must supply exactly one child.
 */
package com.app.game.garritia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.app.view.ServerFrescoImage;

import java.nio.charset.StandardCharsets;

public class LuckTurnplateResultLayout extends ViewGroup {

    /**
     * Set by the three-argument constructor and read in onFinishInflate to build the image view.
     */
    public Context context;

    /**
     * Delegates with a zero default style attribute.
     */
    public LuckTurnplateResultLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are added; inserting at index 0 draws the image behind them.
        ServerFrescoImage imageView = new ServerFrescoImage(context, null);
        // XOR-decode the obfuscated string with a repeating key
        byte[] urlBytes = {};
        byte[] urlKey = {68, -98};
        // k restarts at 0 at the end of the key, so byte i is combined with key byte i modulo the
        // key length; with a two-byte key, bytes 0, 1 and 2 use key bytes 0, 1 and 0.
        for (int i = 0, k = 0; i < urlBytes.length; i++, k++) {
            if (k >= urlKey.length) {
                k = 0;
            }
            urlBytes[i] ^= urlKey[k];
        }
        String url = new String(urlBytes, StandardCharsets.UTF_8);
        imageView.loadImage(3, url);
        addView(imageView, 0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Centres each child in the measured area; for a 300-pixel parent and a 200-pixel child,
        // the left edge is (300 - 200) / 2 = 50.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int finalLeft = (getMeasuredWidth() - childWidth) / 2;
            int finalTop = (getMeasuredHeight() - childHeight) / 2;
            child.layout(finalLeft, finalTop, finalLeft + childWidth, finalTop + childHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Child 0 is the image from onFinishInflate and child 1 is the inflated content, which
        // sets the size.
        if (getChildCount() == 2) {
            View imageView = getChildAt(0);
            View itemView = getChildAt(1);
            // The content fills the offered width and may use up to the offered height.
            itemView.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST));
            // The image is forced to the content's exact size, so it covers the same area behind
            // it.
            imageView.measure(MeasureSpec.makeMeasureSpec(itemView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemView.getMeasuredHeight(), MeasureSpec.EXACTLY));
            setMeasuredDimension(itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
        } else {
            // The exception text is built the same way as the image URL.
            byte[] messageBytes = {};
            byte[] messageKey = {-36, 2};
            for (int i = 0, k = 0; i < messageBytes.length; i++, k++) {
                if (k >= messageKey.length) {
                    k = 0;
                }
                messageBytes[i] ^= messageKey[k];
            }
            throw new IllegalStateException(new String(messageBytes, StandardCharsets.UTF_8));
        }

    }

    public LuckTurnplateResultLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Uses the four-argument ViewGroup constructor with a zero default style resource, which
        // needs API level 21 or later.
        super(context, attrs, defStyleAttr, 0);
        this.context = context;
    }
}
