/*
 * Sends one frame on to up to two other processors that it holds through weak references, gated
 * per frame by the flags in the frame's header. The primary target runs first and only when the
 * frame has a buffer; the secondary runs after it on the same frame object, with or without a
 * buffer. Because the references are weak, the dispatcher does not keep its targets alive, and a
 * target that is unset or has been collected is skipped.
 */
package com.component.livecore.video;

import com.app.live.StringDecryptor;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class FrameDispatcher implements FrameProcessor {
   /**
    * Set from outside; the referent must be a FrameProcessor, since process casts it.
    */
   public WeakReference primaryTarget;
   public WeakReference secondaryTarget;
   public final String name;

   static {
      StringDecryptor.decrypt("", "");
   }

   public FrameDispatcher(String name) {
      this.name = name;
   }

   @Override
   public final int process(VideoFrame2 frame) {
      // Return codes: -1 for an invalid frame, -2 for a missing header, and 0 otherwise, even when
      // neither target ran.
      if(frame.isInvalid()) {
         return -1;
      }

      FrameConfig header = frame.header;
      if(header == null) {
         return -2;
      }

      FrameProcessor secondary = null;
      if(header.primaryEnabled && frame.buffer != null) {
         Reference primaryRef = this.primaryTarget;
         FrameProcessor primary;
         if(primaryRef != null) {
            primary = (FrameProcessor)primaryRef.get();
         } else {
            primary = null;
         }

         if(primary != null) {
            primary.process(frame);
         }
      }

      if(header.secondaryEnabled) {
         Reference secondaryRef = this.secondaryTarget;
         if(secondaryRef != null) {
            secondary = (FrameProcessor)secondaryRef.get();
         }

         if(secondary != null) {
            secondary.process(frame);
         }
      }

      return 0;
   }

   @Override
   public final void destroy() {
      // Only the references are dropped; the targets themselves are not destroyed.
      this.primaryTarget = null;
      this.secondaryTarget = null;
   }

   @Override
   public final void finalize() throws Throwable {
      this.destroy();
      super.finalize();
   }

   @Override
   public final String getName() {
      return this.name;
   }
}
