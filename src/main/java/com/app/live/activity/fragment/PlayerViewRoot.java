/*
 * FrameLayout for XML inflation, using the two-argument constructor with default style 0, whose
 * measuring defers unchanged to FrameLayout.
 */
package com.app.live.activity.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerViewRoot extends FrameLayout
{
	public PlayerViewRoot(Context context, AttributeSet attrs)
	{
		super(context, attrs, 0);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
