/*
 * Runnable holding a RecorderProcessor field; its run reads the static encoder state shared across
 * RecorderProcessor and then exits by throwing.
 */
package com.obleno.recordlib.service.model.processor;

class MediaCodecMp3Encoder$EncodeRunnable
implements Runnable{

      RecorderProcessor recorder;

      private MediaCodecMp3Encoder$EncodeRunnable(RecorderProcessor recorder) {
      }

      @Override
      public void run() {
          int state = RecorderProcessor.encoderState;
          throw null;
      }
}
