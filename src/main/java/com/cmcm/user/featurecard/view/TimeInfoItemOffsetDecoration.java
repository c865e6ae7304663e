/*
 * Spaces the cells of a two- or three-column grid so that the outer edges get a full 16dp margin
 * and neighbouring cells share a gap of the same width. The left and right values are swapped in
 * right-to-left locales, where column 0 is drawn on the right. Only single-span cells inside a
 * GridLayoutManager receive offsets; wider cells, other layouts and other column counts keep zero
 * offsets.
 */
package com.cmcm.user.featurecard.view;

import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cmcm.live.utils.DimenUtils;
import com.app.util.LanguageUtil;

public class TimeInfoItemOffsetDecoration extends RecyclerView.ItemDecoration {

	private int spanCount;

	/**
	 * Converted once, when the class loads, into pixels. At density 2 each spacing value is 32 px
	 * and each half is 16 px.
	 */
	private static final int twoColumnSpacing = DimenUtils.dp2px(16.0f);
	private static final int threeColumnSpacing = DimenUtils.dp2px(16.0f);

	public TimeInfoItemOffsetDecoration(int spanCount) {
		this.spanCount = spanCount;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

		ViewGroup.LayoutParams lp = view.getLayoutParams();
		// Cells without grid layout params are left with no offset.
		if (lp == null || !(lp instanceof GridLayoutManager.LayoutParams)) {
			return;
		}
		GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) lp;
		// Only single-span cells are handled, so full-width cells such as headers get no spacing.
		if (layoutParams.getSpanSize() == 1) {
			int position = layoutParams.getSpanIndex();
			// outer columns are mirrored for right-to-left languages
			if (spanCount == 2) {
				// Two columns at density 2: the left cell gets 32 px outside and 16 px inside, the
				// right cell gets 16 inside and 32 outside, so the middle gap is 16 + 16 = 32,
				// equal to the edge margins. The top offset is the full spacing here.
				switch (position) {
					case 0:
						if (LanguageUtil.isRtlLocale()) {
							outRect.left = twoColumnSpacing / 2;
							outRect.right = twoColumnSpacing;
							outRect.top = twoColumnSpacing;
						} else {
							outRect.left = twoColumnSpacing;
							outRect.right = twoColumnSpacing / 2;
							outRect.top = twoColumnSpacing;
						}
						break;
					case 1:
						if (LanguageUtil.isRtlLocale()) {
							outRect.left = twoColumnSpacing;
							outRect.right = twoColumnSpacing / 2;
							outRect.top = twoColumnSpacing;
						} else {
							outRect.left = twoColumnSpacing / 2;
							outRect.right = twoColumnSpacing;
							outRect.top = twoColumnSpacing;
						}
						break;
					default:
						break;
				}
			} else if (spanCount == 3) {
				// The outer columns take the full spacing on their outer side and half on their
				// inner side. The middle column takes half on both sides, so each gap between
				// cells again adds up to one full spacing. The top offset is half spacing here.
				switch (position) {
					case 0:
						if (LanguageUtil.isRtlLocale()) {
							outRect.left = twoColumnSpacing / 2;
							outRect.right = threeColumnSpacing;
							outRect.top = threeColumnSpacing / 2;
						} else {
							outRect.left = threeColumnSpacing;
							outRect.right = threeColumnSpacing / 2;
							outRect.top = threeColumnSpacing / 2;
						}
						break;
					case 1:
						outRect.left = threeColumnSpacing / 2;
						outRect.right = threeColumnSpacing / 2;
						outRect.top = threeColumnSpacing / 2;
						break;
					case 2:
						if (LanguageUtil.isRtlLocale()) {
							outRect.left = threeColumnSpacing;
							outRect.right = threeColumnSpacing / 2;
							outRect.top = threeColumnSpacing / 2;
						} else {
							outRect.left = twoColumnSpacing / 2;
							outRect.right = threeColumnSpacing;
							outRect.top = threeColumnSpacing / 2;
						}
						break;
				}
			}
		}
	}
}
