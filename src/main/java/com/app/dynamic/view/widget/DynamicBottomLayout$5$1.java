/*
 * ResultCallback created for a DynamicBottomLayout$5 runnable, which it keeps as owner; onResult
 * receives a result code and object and reads DEFAULT_VALUE (0).
 */
package com.app.dynamic.view.widget;

import com.app.common.common.ResultCallback;

class DynamicBottomLayout$5$1 implements ResultCallback {
   final DynamicBottomLayout$5 owner;

   public DynamicBottomLayout$5$1(DynamicBottomLayout$5 runnable) {
      this.owner = runnable;
   }

   @Override
   public void onResult(int code, Object result) {
      int defaultValue = DynamicBottomLayout.DEFAULT_VALUE;
      throw null;
   }
}
