/*
 * Shrinks the view's text so that a single line fits the measured width, but never below a floor
 * of maxTextSizeRatio times the screen density. Each measure pass restarts from the size the
 * caller last requested, so the text can grow back when more width becomes available.
 */
package com.cmcm.orion.picks.impl;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoResizeTextView extends TextView {
	
	/**
	 * Floor for shrinking, in density-independent units: it is multiplied by
	 * ScreenUtils.getDensity before it is compared with the pixel text size.
	 */
	private float maxTextSizeRatio = 16;

	/** Text size requested before any shrinking, and the size last applied by onMeasure. */
	private float baseTextSize = -1;
	private float appliedTextSize = -1;

	public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AutoResizeTextView(Context context) {
		this(context, null);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		CharSequence text = getText();
		float textSize = getTextSize();
		// TextView.getTextSize reads the paint's size, so it still equals appliedTextSize unless
		// setTextSize was called since. A different value is a new request and becomes the base;
		// an equal value means the shrunk size should be discarded and the base tried again.
		if (textSize != appliedTextSize) {
			baseTextSize = textSize;
		} else {
			textSize = baseTextSize;
		}
		getPaint().setTextSize(textSize);
		// Shrink the text one step at a time until it fits the available width
		while(textSize > maxTextSizeRatio * ScreenUtils.getDensity(getContext())){
			TextPaint paint = getPaint();
			float textWidth = paint.measureText(text, 0, text.length());
			new StringBuilder("onMeasure: textViewWidth = ").append(MeasureSpec.getSize(widthMeasureSpec));
			if(textWidth > MeasureSpec.getSize(widthMeasureSpec))
			{
				textSize -= ScreenUtils.getDensity(getContext());
				paint.setTextSize(textSize);
			}else
			{
				break;
			}
		}
		appliedTextSize = textSize;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
