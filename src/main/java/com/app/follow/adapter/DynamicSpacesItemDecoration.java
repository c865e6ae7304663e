/*
 * Gives each picture cell in a grid the side and vertical gaps that suit the grid's layout, chosen
 * by spanCount and the cell's layout position. Sides it does not set stay zero because
 * RecyclerView clears the rect before each call.
 */
package com.app.follow.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.follow.card.MomentSizes;

public class DynamicSpacesItemDecoration extends RecyclerView.ItemDecoration {
	public int spanCount;

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// Views not laid out by a GridLayoutManager get no offsets.
		if (!(layoutParams instanceof GridLayoutManager.LayoutParams)) {
			return;
		}
		GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams)layoutParams;
		int position = params.getViewLayoutPosition();
		switch (spanCount) {
			case 1:
				return;
			case 2:
			case 4:
				// Positions 0 and 2 form the left column, so they give half a line on the right
				// while the right column gives half on the left, adding up to one full line
				// between the columns.
				if (position == 0 || position == 2) {
					outRect.left = 0;
					outRect.right = (int) MomentSizes.halfLineWidth;
				} else {
					outRect.left = (int) MomentSizes.halfLineWidth;
					outRect.right = 0;
				}
				if (spanCount == 4) {
					if (position == 0 || position == 1) {
						outRect.bottom = (int) MomentSizes.halfDividerWidth;
					} else {
						outRect.top = (int) MomentSizes.halfDividerWidth;
					}
				}
				break;
			case 3:
				// With a doubleLineWidth of 6 the cells give 0+2, 1+1 and 2+0, so each cell loses
				// 2 and both gaps are 3.
				if (position == 0) {
					outRect.left = 0;
					outRect.right = (int) (MomentSizes.doubleLineWidth / 3);
				} else if(position == 1){
					outRect.left = (int) (MomentSizes.doubleLineWidth / 6);
					outRect.right = (int) (MomentSizes.doubleLineWidth / 6);
				} else {
					outRect.left = (int) (MomentSizes.doubleLineWidth / 3);
					outRect.right = 0;
				}
				break;
			default:
				// Positions 0 to 2 make a row of three split as in case 3; later positions form
				// two columns, with position 3 on the left.
				if (position <= 2) {
					if (position == 0) {
						outRect.left = 0;
						outRect.right = (int) (MomentSizes.doubleLineWidth / 3);
					} else if(position == 1){
						outRect.left = (int) (MomentSizes.doubleLineWidth / 6);
						outRect.right = (int) (MomentSizes.doubleLineWidth / 6);
					} else {
						outRect.left = (int) (MomentSizes.doubleLineWidth / 3);
						outRect.right = 0;
					}
				} else {
					if (position == 3) {
						outRect.left = 0;
						outRect.right = (int) MomentSizes.halfLineWidth;
					} else {
						outRect.left = (int) MomentSizes.halfLineWidth;
						outRect.right = 0;
					}
				}
				if (spanCount >= 5) {
					if (position <= 2) {
						outRect.bottom = (int) MomentSizes.halfDividerWidth;
					} else {
						outRect.top = (int) MomentSizes.halfDividerWidth;
					}
				}
				break;
		}
	}
}
