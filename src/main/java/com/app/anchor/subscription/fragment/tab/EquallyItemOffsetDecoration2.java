/*
 * Computes per-item offsets for a RecyclerView grid so that the gaps between columns and at both
 * edges come out equal. getItemOffsets works out each item's left offset from the previous
 * position's right offset and running span count, which it reads from spanInfos. It then stores
 * the same data for the current position. Items are therefore expected to be measured in adapter
 * order; when the previous entry is missing, it is estimated from the span lookup.
 */
package com.app.anchor.subscription.fragment.tab;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.e_2;
import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;

public class EquallyItemOffsetDecoration2 extends RecyclerView.ItemDecoration {
	// 记录所有ItemView的解析信息
	public final HashMap spanInfos = new HashMap();

	/**
	 * Mutable three-field holder; spanInfos keeps one per boxed adapter position as (span count
	 * used so far in the row, right offset, starts-new-line flag), updated in place on each layout
	 * pass.
	 */
	public static class Triple<F, S, T> {
		@Nullable
		public F first;
		@Nullable
		public S second;
		@Nullable
		public T three;

		public Triple(@Nullable F left, @Nullable S right, @Nullable T three) {
			this.first = left;
			this.second = right;
			this.three = three;
		}

		@NonNull
		public static <A, B, C> Triple<A, B, C> create(@Nullable A a, @Nullable B b, @Nullable C c) {
			return new Triple<A, B, C>(a, b, c);
		}

		@Override
		public boolean equals(Object o2) {
			if (!(o2 instanceof Triple)) {
				return false;
			} else {
				Triple p = (Triple) o2;
				// Fields are compared with ObjectsCompat.equals, so two null fields count as
				// equal; hashCode below treats null as 0 to stay consistent with this.
				return ObjectsCompat.equals(p.first, this.first) && ObjectsCompat.equals(p.second, this.second) && ObjectsCompat.equals(p.three, this.three);
			}
		}

		@Override
		public int hashCode() {
			return (this.first == null ? 0 : this.first.hashCode())
					^ (this.second == null ? 0 : this.second.hashCode())
					^ (this.three == null ? 0 : this.three.hashCode());
		}

		@Override
		@NonNull
		public String toString() {
			StringBuilder builder = new StringBuilder();
			KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), builder);
			builder.append(String.valueOf(this.first)).append(" ").append(String.valueOf(this.second))
					.append(" ").append(String.valueOf(this.three));
			return a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
		}
	}

	public final int spanCount;
	public final int spacing;

	public EquallyItemOffsetDecoration2(int spanCount, int spacing) {
		if (spanCount <= 0) {
			// Rejecting a non-positive count keeps the divisions by spanCount in getItemOffsets
			// from dividing by zero.
			throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		} else {
			this.spanCount = spanCount;
			this.spacing = spacing;
		}
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		int totalWidth = parent.getWidth();
		// Before layout the parent width is 0, so the offsets stay as super set them and nothing
		// is recorded for this position.
		if (totalWidth <= 0) {
			return;
		}
		int itemSpanSize = 1;

		int adapterPosition = parent.getChildAdapterPosition(view);
		if (parent.getLayoutManager() instanceof GridLayoutManager) {
			// Span size stays 1 for any layout manager other than GridLayoutManager.
			itemSpanSize = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup().getSpanSize(adapterPosition);
		}

		// With width 1000, spanCount 3 and spacing 10, itemTotalWidth is 333 and itemWidth is
		// (1000 - 40) / 3 = 320, both truncated by integer division.
		int itemTotalWidth = totalWidth / spanCount;
		// 水平方向上的的最终分割 item 宽度
		int itemWidth = (totalWidth - spacing * (spanCount + 1)) / spanCount;
		// Scaling by the span size lets an item covering several columns be measured as one block.
		int itemTotalWidth2 = itemTotalWidth * itemSpanSize;
		int itemWidth2 = e_2.c(itemSpanSize, 1, spacing, itemWidth * itemSpanSize);

		boolean isNewLineStart = false;
		int currentRowSpanCount;
		// left
		if (adapterPosition == 0) {
			// Position 0 always opens the first row with full spacing at the left edge.
			isNewLineStart = true;
			// 首个元素
			currentRowSpanCount = itemSpanSize;
			outRect.left = spacing;
		} else {
			Triple spanInfo = (Triple) this.spanInfos.get(adapterPosition - 1);
			if (spanInfo == null) {
				// 上一个元素尚未解析（如直接跳到中间位置）：按当前元素所在列推算上一个元素的信息
				int spanIndex = adapterPosition % spanCount;
				// Without a GridLayoutManager, the column and row come from plain modulo and
				// division by spanCount.
				int spanGroupIndex = adapterPosition / spanCount;
				if (parent.getLayoutManager() instanceof GridLayoutManager) {
					GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup();
					spanIndex = lookup.getSpanIndex(adapterPosition, spanCount);
					spanGroupIndex = lookup.getSpanGroupIndex(adapterPosition, spanCount);
				}
				// The current item's span index stands in for the previous running count, and the
				// right offset is spanIndex * (itemTotalWidth - itemWidth - spacing); with the
				// numbers above, span index 1 gives 3, so left becomes 10 - 3 = 7.
				spanInfo = Triple.create(spanIndex, spanIndex * (itemTotalWidth - itemWidth - spacing), spanGroupIndex == 0);
			}

			int lastRowSpanCount = (Integer) spanInfo.first;
			isNewLineStart = (Boolean) spanInfo.three;
			currentRowSpanCount = lastRowSpanCount + itemSpanSize;

            // 计算上一个元素的右边margin, 当前元素的左边margin，则可以得出所需的 spacing.
			if (currentRowSpanCount > spanCount) {
				// 新行开始，重置
				outRect.left = spacing;
				// Overflowing the row restarts the running count with this item's own span size.
				isNewLineStart = false;
				currentRowSpanCount = itemSpanSize;
			} else {
				int previousItemMarginRightPx = (Integer) spanInfo.second;
				// The left offset complements the previous item's right offset, so the gap between
				// the two totals spacing.
				outRect.left = spacing - previousItemMarginRightPx;
			}
		}

		// right
		if (currentRowSpanCount == spanCount) {
			// The item that fills the row exactly gets spacing at the right edge; any other item
			// gets what is left of its column block after its content width and left offset.
			outRect.right = spacing;
		} else {
			// 目标 itemView 实际占用宽度 - 已占用宽度 - margin.left = margin.right
			outRect.right = itemTotalWidth2 - itemWidth2 - outRect.left;
		}

		// Only items flagged as starting a new line get top spacing, while every item gets spacing
		// below.
		if (isNewLineStart) {
			outRect.top = spacing;
		} else {
			outRect.top = 0;
		}
		outRect.bottom = spacing;

		int itemRightMargin = outRect.right;
		{
			// An existing entry is overwritten in place, so later positions always read the latest
			// offsets.
			Triple spanInfo = (Triple) this.spanInfos.get(adapterPosition);
			if (spanInfo == null) {
				spanInfo = Triple.create(currentRowSpanCount, itemRightMargin, isNewLineStart);
				this.spanInfos.put(adapterPosition, spanInfo);
			} else {
				spanInfo.first = currentRowSpanCount;
				spanInfo.second = itemRightMargin;
				spanInfo.three = isNewLineStart;
			}
		}
	}
}
