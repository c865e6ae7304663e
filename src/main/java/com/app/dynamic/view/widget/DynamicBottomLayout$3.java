/*
 * Runnable with a DynamicBottomLayout field; its run reads the layout's shared DEFAULT_VALUE
 * constant, which is 0.
 */
package com.app.dynamic.view.widget;

class DynamicBottomLayout$3 implements Runnable {
   DynamicBottomLayout layout;

   public DynamicBottomLayout$3(DynamicBottomLayout layout) {
   }

   @Override
   public void run() {
      int defaultValue = DynamicBottomLayout.DEFAULT_VALUE;
      throw null;
   }
}
