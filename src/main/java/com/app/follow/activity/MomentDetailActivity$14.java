/*
 * Closes the detail screen on a rightward swipe over the pager while the first tab is showing. The
 * first MOVE event records startX, and UP records endX and compares the two. startX is reset to 0
 * after every UP, so 0 means no swipe is in progress. The listener returns false, leaving the
 * touch to the pager as well.
 */
package com.app.follow.activity;

import android.view.MotionEvent;
import android.view.View;

class MomentDetailActivity$14 implements View.OnTouchListener {
   float endX;
   final MomentDetailActivity this$0;
   float startX;

   public MomentDetailActivity$14(MomentDetailActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      switch(event.getAction()) {
      case MotionEvent.ACTION_UP:
         this.endX = event.getX();
         if(this.this$0.viewPager == null) {
            return false;
         }

         // A swipe of more than 100px to the right on the first page closes the screen
         if(this.this$0.currentTab == 0) {
            float absEndX = Math.abs(this.endX);
            float absStartX = Math.abs(this.startX);
            // With a start at x=40, an end at x=190 gives 150 > 100 and closes the screen, while
            // an end at x=120 gives 80 and does not. A swipe that begins exactly at x=0 is never
            // counted.
            if(this.startX != 0.0F && absEndX - absStartX > 0.0F && Math.abs(this.endX) - Math.abs(this.startX) > 100.0F) {
               this.this$0.finish();
            }
         }

         this.startX = 0.0F;
         break;
      case MotionEvent.ACTION_MOVE:
         if(this.startX == 0.0F) {
            this.startX = event.getX();
            break;
         }
      }

      return false;
   }
}
