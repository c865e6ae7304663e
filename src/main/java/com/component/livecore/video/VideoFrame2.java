/*
 * Carries one video frame: a pooled buffer reference plus its format, size, stride, rotation and
 * timestamp. The buffer constructor stores its arguments only when the buffer is large enough for
 * the format; otherwise every field keeps its default, and isInvalid reports the frame as invalid.
 * The Bitmap constructor copies the pixels into a new buffer as format 1. FaceDetectionProcessor
 * and FrameDispatcher call isInvalid before using the fields, and finalize releases the buffer
 * reference if one is held.
 */
package com.component.livecore.video;

import android.graphics.Bitmap;

import com.app.appmultilibrary.graphics.APPBitmapHelper;
import com.app.appmultilibrary.graphics.APPFastBufferPool;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class VideoFrame2 {
   public volatile APPFastBufferPool.AppFastBufferRef buffer;
   public int width;
   public int rotation;
   public int format;
   public int height;
   public int stride;
   public long timestamp;
   /**
    * Read by FrameDispatcher for its enable flags; when it is null the dispatcher returns -2.
    */
   public FrameConfig header;
   public VideoParams extras;

   // Keeps the buffer only when it is large enough for the given format and size.
   public VideoFrame2(APPFastBufferPool.AppFastBufferRef buffer, int format, int width, int height, int stride, int rotation) {
      // Formats 6, 9 and 10 pass this range check but reach the default case and are rejected.
      if(buffer != null && buffer.getByteBuffer() != null && format > 0 && format < 11 && width > 0 && height > 0) {
         switch(format) {
         case 1:
         case 2:
         case 3:
         case 4:
            // Formats 1 to 4 take four bytes per pixel, and their stride counts bytes: 640x480
            // needs 1228800 bytes, with a stride of 0 or at least 2560.
            if(buffer.getByteBuffer().capacity() < width * height * 4 || stride != 0 && stride < width * 4) {
               return;
            }
            break;
         case 5:
            // With a stride, the planes are sized from the stride: stride 704 and height 480 give
            // a chroma size of 352 × 240 = 84480 and a need of 337920 + 168960 = 506880 bytes.
            // Without one, 640x480 needs 307200 + 2 × 76800 = 460800 bytes.
            if(stride != 0) {
               if(stride < width) {
                  return;
               }

               int chromaSize = (stride + 1 >> 1) * (height + 1 >> 1);
               if(buffer.getByteBuffer().capacity() < stride * height + chromaSize + chromaSize) {
                  return;
               }
            } else {
               int chromaSize = (width + 1 >> 1) * (height + 1 >> 1);
               if(buffer.getByteBuffer().capacity() < width * height + chromaSize + chromaSize) {
                  return;
               }
            }
            break;
         case 7:
         case 8:
            // Formats 7 and 8 need one full plane plus half as many rows, each of the width
            // rounded up to an even count: 641x480 with stride 0 needs 307680 + 642 × 240 = 461760
            // bytes.
            if(stride != 0 ? stride < width || buffer.getByteBuffer().capacity() < stride * height + (stride + 1 >> 1 << 1) * (height + 1 >> 1)
                  : buffer.getByteBuffer().capacity() < width * height + (width + 1 >> 1 << 1) * (height + 1 >> 1)) {
               return;
            }
            break;
         default:
            return;
         }

         this.buffer = buffer;
         this.width = width;
         this.height = height;
         this.stride = stride;
         this.rotation = rotation;
         this.format = format;
         // Rotation is stored without any check, and the timestamp starts at 0 until a caller sets
         // it.
         this.timestamp = 0L;
      }

   }

   public VideoFrame2(Bitmap buffer) {
      if(buffer != null && !buffer.isRecycled()) {
         int width = buffer.getWidth();
         int height = buffer.getHeight();
         APPFastBufferPool.AppFastBuffer fastBuffer = new APPFastBufferPool.AppFastBuffer();
         // Four bytes per pixel with no row padding, which is why stride is stored as 0 below.
         fastBuffer.allocBuffer(width * 4 * height);
         ByteBuffer bb = fastBuffer.get();
         bb.order(ByteOrder.nativeOrder());
         // If the read fails, the new buffer is not kept and the frame stays invalid; rotation
         // keeps its default of 0 either way.
         if(APPBitmapHelper.readBitmapBuffer(buffer, 0, 0, width, height, bb, 0, 0) == 0) {
            this.buffer = new APPFastBufferPool.AppFastBufferRef(fastBuffer);
            this.width = width;
            this.height = height;
            this.stride = 0;
            this.format = 1;
            this.timestamp = 0L;
         }
      }

   }

   /**
    * Invalid means no buffer, a width or height of zero or less, or a format outside 1 to 10.
    */
   public final boolean isInvalid() {
      if(this.buffer != null && this.width > 0 && this.height > 0) {
         if(this.format <= 0) {
            return true;
         } else {
            return this.format >= 11;
         }
      } else {
         return true;
      }
   }

   @Override
   public final void finalize() throws Throwable {
      if(this.buffer != null) {
         this.buffer.release();
      }

      super.finalize();
   }
}
