/*
 * Listener with paired start and end notifications for an image process.
 */
package com.live.lmaimode.aiiamge;

public interface AIModeBaseImageProcess$IMModeBaseImageProcessStateChangeListener {
   void processStart();

   void processEnd();
}
