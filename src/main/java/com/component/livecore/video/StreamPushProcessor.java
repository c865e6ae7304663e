/*
 * Pushes each frame into the stream room held by a weakly referenced LMStreamRoomController,
 * converting pixels into the layout that the room's type takes. process pushes only when the
 * controller's sdkLoading flag is set and the room reports both auth and enter success, and then
 * releases the frame's buffer reference. convertAndPush picks one of three room types by
 * instanceof, reuses or grows a single cached direct buffer, converts the source or passes it
 * through, and calls pushVideoBuffer. A format that a branch does not handle throws
 * RuntimeException out of process.
 */
package com.component.livecore.video;

import com.app.appmultilibrary.graphics.APPFastBufferPool;
import com.app.appmultilibrary.graphics.APPYuvHelper;
import com.app.live.StringDecryptor;
import com.component.livecore.linkv.LinkVStreamRoom;
import com.component.livecore.room.LMStreamRoom;
import com.component.livecore.room.LMStreamRoomController;
import com.component.livecore.zego.LMStreamRoomZego;

import tencent.stream.TencentStreamRoom;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class StreamPushProcessor implements FrameProcessor {
   /**
    * Must hold an LMStreamRoomController, since both methods cast the referent.
    */
   public WeakReference roomRef;
   /**
    * One buffer shared by all room branches; each call reads it into a local and replaces it only
    * when it is too small, so it never shrinks.
    */
   public volatile ByteBuffer convertBuffer;
   public final String name;

   static {
      StringDecryptor.decrypt("", "");
   }

   public StreamPushProcessor(String name) {
      this.name = name;
   }

   @Override
   public final int process(VideoFrame2 frame) {
      // Returns -1 with no buffer, and -2 when the buffer has no bytes, in which case the
      // reference is not released here; otherwise it returns 0 after the release, whether or not a
      // push happened.
      if(frame.buffer != null) {
         APPFastBufferPool.AppFastBufferRef bufferRef = frame.buffer;
         ByteBuffer srcBuffer = bufferRef.getByteBuffer();
         if(srcBuffer == null) {
            return -2;
         }

         Reference ref = this.roomRef;
         LMStreamRoomController controller;
         if(ref != null) {
            controller = (LMStreamRoomController)ref.get();
         } else {
            controller = null;
         }

         // convertAndPush repeats this check itself, reading the weak reference again.
         if(controller != null && controller.sdkLoading.get()) {
            LMStreamRoom room = controller.roomEngine;
            if(room != null && room.isAuthSuccessed() && room.isEnterSuccessed()) {
               this.convertAndPush(srcBuffer, frame.format, frame.width, frame.height, frame.stride, frame.timestamp);
            }
         }

         // The release comes after convertAndPush returns, so the push reads the source while the
         // reference is still held.
         bufferRef.release();
         return 0;
      }

      return -1;
   }

   // Converts the frame into the layout the active room expects and pushes it.
   public final void convertAndPush(ByteBuffer srcBuffer, int format, int width, int height, int stride, long timestamp) {
      Reference ref = this.roomRef;
      ByteBuffer target = null;
      LMStreamRoomController controller;
      if(ref != null) {
         controller = (LMStreamRoomController)ref.get();
      } else {
         controller = null;
      }

      if(controller == null) {
         return;
      }

      if(!controller.sdkLoading.get()) {
         return;
      }

      LMStreamRoom room = controller.roomEngine;
      if(room != null && room.isAuthSuccessed() && room.isEnterSuccessed()) {
         int result = 0;
         // This room type takes planar output kind 5 with no stride. The size is one full plane
         // plus two planes of rounded-up half width and half height: for 641x480, the chroma size
         // is 321 × 240 = 77040 and the size is 307680 + 2 × 77040 = 461760.
         if(room instanceof LinkVStreamRoom) {
            int chromaSize = (width + 1 >> 1) * (height + 1 >> 1);
            int size = width * height + chromaSize + chromaSize;
            // Reuse the cached conversion buffer only when it is large enough.
            ByteBuffer cached = this.convertBuffer;
            // A cached buffer with enough capacity is reused; a smaller one is dropped and
            // replaced by a new allocation of exactly this size.
            if(cached != null && cached.capacity() < size) {
               this.convertBuffer = null;
            } else {
               target = cached;
            }

            if(target == null) {
               target = ByteBuffer.allocateDirect(size);
               this.convertBuffer = target;
            }

            // Formats 1 to 4, 7 and 8 are converted; format 5 is pushed straight from the source,
            // though the conversion buffer is still allocated; any other format throws.
            if(1 != format && 4 != format && 3 != format && 2 != format) {
               if(5 == format) {
                  target = srcBuffer;
               } else {
                  if(7 != format && 8 != format) {
                     StringBuilder builder = new StringBuilder();
                     androidx.work.impl.workers.a_2.x("", "", builder, format);
                     String message = androidx.work.impl.workers.a_2.j("", "", builder);
                     throw new RuntimeException(message);
                  }

                  result = APPYuvHelper.convertSingleImageBuffer(srcBuffer, 0, stride, format, width, height, target, 0, 0, 5);
               }
            } else {
               result = APPYuvHelper.convertSingleImageBuffer(srcBuffer, 0, stride, format, width, height, target, 0, 0, 5);
            }

            // A nonzero conversion result drops the frame without pushing or reporting it.
            if(result != 0) {
               return;
            }

            // The converted data is pushed with format argument 0 and stride 0.
            room.pushVideoBuffer(target, 0, width, height, 0, 0, timestamp);
            return;
         }

         // This room type gets four bytes per pixel: formats 5, 7 and 8 are converted to output
         // kind 1, formats 1 and 2 pass through with their own stride, and formats 3, 4 and all
         // others throw.
         if(room instanceof LMStreamRoomZego) {
            int size = width * height * 4;
            ByteBuffer cached = this.convertBuffer;
            if(cached != null && cached.capacity() < size) {
               this.convertBuffer = null;
            } else {
               target = cached;
            }

            if(target == null) {
               target = ByteBuffer.allocateDirect(size);
               this.convertBuffer = target;
            }

            if(5 == format) {
               result = APPYuvHelper.convertSingleImageBuffer(srcBuffer, 0, stride, format, width, height, target, 0, 0, 1);
            } else if(7 != format && 8 != format) {
               if(format != 1 && format != 2) {
                  StringBuilder builder = new StringBuilder();
                  androidx.work.impl.workers.a_2.x("", "", builder, format);
                  String message = androidx.work.impl.workers.a_2.j("", "", builder);
                  throw new RuntimeException(message);
               }

               target = srcBuffer;
            } else {
               result = APPYuvHelper.convertSingleImageBuffer(srcBuffer, 0, stride, format, width, height, target, 0, 0, 1);
            }

            if(result != 0) {
               return;
            }

            // Pushed with format argument -1 and the source stride, whether the data was converted
            // or passed through.
            room.pushVideoBuffer(target, -1, width, height, stride, 0, timestamp);
            return;
         }

         // Formats are handled as in the previous branch, and the rows are then repacked when they
         // are padded.
         if(room instanceof TencentStreamRoom) {
            int size = width * height * 4;
            ByteBuffer cached = this.convertBuffer;
            if(cached != null && cached.capacity() < size) {
               this.convertBuffer = null;
            } else {
               target = cached;
            }

            if(target == null) {
               target = ByteBuffer.allocateDirect(size);
               this.convertBuffer = target;
            }

            if(5 == format) {
               result = APPYuvHelper.convertSingleImageBuffer(srcBuffer, 0, stride, format, width, height, target, 0, 0, 1);
            } else if(7 != format && 8 != format) {
               if(format != 1 && format != 2) {
                  StringBuilder builder = new StringBuilder();
                  androidx.work.impl.workers.a_2.x("", "", builder, format);
                  String message = androidx.work.impl.workers.a_2.j("", "", builder);
                  throw new RuntimeException(message);
               }

               target = srcBuffer;
               result = 0;
            } else {
               result = APPYuvHelper.convertSingleImageBuffer(srcBuffer, 0, stride, format, width, height, target, 0, 0, 1);
            }

            if(result != 0) {
               return;
            }

            // Copy rows into a tightly packed buffer when the rows carry padding.
            int rowSize = width * 4;
            if(stride != 0 && stride != rowSize) {
               ByteBuffer packed = ByteBuffer.allocateDirect(size);
               byte[] row = new byte[rowSize];

               for(int y = 0; y < height; ++y) {
                  ((Buffer)target).position(y * stride);
                  target.get(row, 0, rowSize);
                  packed.put(row);
               }

               ((Buffer)packed).rewind();
               target = packed;
            }

            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            // The format and stride arguments are the ones received, even after repacking.
            room.pushVideoBuffer(target, format, width, height, stride, 0, timestamp);
         }
      }
   }

   @Override
   public final void destroy() {
   }

   @Override
   public final String getName() {
      return this.name;
   }
}
