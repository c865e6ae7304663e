/*
 * Draws a divider under each visible row of the record list except the last one, using the line
 * height, side margin and paint given to the constructor.
 */
package com.app.anchor.subscription.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class AnchorSubscriptionRecordListFragment$1 extends RecyclerView.ItemDecoration {
   final AnchorSubscriptionRecordListFragment this$0;

   final int val$lineHeight;

   final int val$lineMargin;

   final Paint val$linePaint;

   public AnchorSubscriptionRecordListFragment$1(AnchorSubscriptionRecordListFragment this$0, int val$lineHeight, int val$lineMargin, Paint val$linePaint) {
      this.this$0 = this$0;
      this.val$lineHeight = val$lineHeight;
      this.val$lineMargin = val$lineMargin;
      this.val$linePaint = val$linePaint;
   }

   @Override
   public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
      super.onDraw(c, parent, state);
      final int count = parent.getChildCount();

      int i = 0;
      // Stops at count - 1, so with 5 visible children only the first 4 get a line.
      while(i < count - 1) {
         View view = parent.getChildAt(i);
         int top = view.getBottom() - this.val$lineHeight;
         int bottom = view.getBottom();
         int start = view.getLeft() + this.val$lineMargin;
         final int end = view.getRight() - this.val$lineMargin;
         // The line runs from (start, top) to (end, bottom): with lineHeight 2, margin 16, left 0,
         // right 400 and bottom 100, it goes from (16, 98) to (384, 100).
         c.drawLine(start, top, end, bottom, this.val$linePaint);
         ++i;
      }

   }
}
