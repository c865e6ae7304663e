/*
 * Runnable with a DynamicBottomLayout field; its nested DynamicBottomLayout$5$1 callback keeps a
 * reference back to it.
 */
package com.app.dynamic.view.widget;

class DynamicBottomLayout$5 implements Runnable {
   DynamicBottomLayout layout;

   public DynamicBottomLayout$5(DynamicBottomLayout layout) {
   }

   @Override
   public void run() {
      throw null;
   }

}
