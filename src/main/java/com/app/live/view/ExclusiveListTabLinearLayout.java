/*
 * Lays out tabs in a horizontal row. If every visible tab plus 20dp of spacing fits in an equal
 * share of the given width, the tabs split that width evenly. Otherwise each tab gets its natural
 * width plus the spacing, and the row reports the sum of those widths as its own width, which can
 * exceed the width it was offered.
 */
package com.app.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.common.util.DisplayUtils;

public class ExclusiveListTabLinearLayout extends LinearLayoutCompat {
	public final int itemSpacing = DisplayUtils.dipToPxRounded(20);

	public ExclusiveListTabLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs, 0);
		setOrientation(HORIZONTAL);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);

		int count = getChildCount();

		int visibleCount = 0;
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				// The first pass measures each visible child at its natural width (AT_MOST with a
				// huge bound) and at the full height.
				child.measure(MeasureSpec.makeMeasureSpec(0x3FFFFFFF, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
				visibleCount++;
			}
		}

		// Example: a width of 1080px with 3 visible children gives an equal share of 360px each.
		int childWidth = width / visibleCount;


		int usedWidth = width;
		int i = 0;
		for (; i < count; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != GONE) {
				// With 20dp equal to 60px at 3x density, a child 310px wide needs 370px, which
				// exceeds 360px, so the loop stops and the natural-width layout is used.
				if (child.getMeasuredWidth() + itemSpacing > childWidth) {
					break;
				}
			}
		}
		// The loop index reaching count means no child overflowed its share.
		if (i >= count) {
			//没有一个超出来的
			for (i = 0; i < count; i++) {
				View child = getChildAt(i);
				if (child.getVisibility() != GONE) {
					child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
				}
			}
		} else {
			usedWidth = 0;
			for (i = 0; i < count; i++) {
				View child = getChildAt(i);
				if (child.getVisibility() != GONE) {
					int childMeasureWidth = child.getMeasuredWidth() + itemSpacing;
					// The child is re-measured to exactly its natural width plus the spacing.
					// usedWidth accumulates these widths to become the row's width.
					child.measure(MeasureSpec.makeMeasureSpec(childMeasureWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
					usedWidth += childMeasureWidth;
				}
			}
		}

		// In the equal-split case usedWidth stays at the full offered width.
		setMeasuredDimension(usedWidth, height);
	}
}
