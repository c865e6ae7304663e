/*
 * Contract for named frame stages: prepare, process per frame, destroy.
 */
package com.component.livecore.video;

public interface FrameProcessor {
   default void prepare() {
   }

   int process(VideoFrame2 frame);

   void destroy();

   String getName();
}
