/*
 * Callback whose processEnd does nothing; it only keeps the ActivityDestroyListener it was built
 * with.
 */
package com.live.lmaimode.aiiamge;

class AIModeBaseImageProcess$1 implements AIModeBaseImageProcess$AIModeAsynProcessCallBack {
   final ActivityDestroyListener outer;

   public AIModeBaseImageProcess$1(ActivityDestroyListener outer) {
      this.outer = outer;
   }

   @Override
   public void processEnd() {
   }
}
