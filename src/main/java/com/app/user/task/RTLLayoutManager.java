/*
 * Grid layout manager whose right-to-left decision follows the app's locale check in LanguageUtil
 * rather than the RecyclerView's own layout direction.
 */
package com.app.user.task;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.util.LanguageUtil;

public class RTLLayoutManager extends GridLayoutManager {
   public RTLLayoutManager(Context context, int spanCount) {
      super(context, spanCount);
   }

   public RTLLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   /**
    * Overrides the base check, so mirroring follows LanguageUtil.isRtlLocale() even when the view
    * itself is laid out left to right.
    */
   public final boolean isLayoutRTL() {
      return LanguageUtil.isRtlLocale();
   }
}
