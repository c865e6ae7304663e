/*
 * Runnable declared against a DynamicBottomLayout, with no state besides that layout field.
 */
package com.app.dynamic.view.widget;

class DynamicBottomLayout$4 implements Runnable {
   DynamicBottomLayout layout;

   public DynamicBottomLayout$4(DynamicBottomLayout layout) {
   }

   @Override
   public void run() {
      throw null;
   }
}
