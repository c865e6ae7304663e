/*
 * Runs face detection on each usable frame and publishes up to four faces' landmarks and boxes
 * into the face render session. process reads the frame's bytes, asks the session's detector for
 * faces, converts each result's coordinates for rotations of 90, 180 and 270, writes them into the
 * session's back data object, and then swaps it with the front one. prepare, process and destroy
 * all go through FaceRenderManager.getInstance(), so instances work on the session that the
 * manager holds rather than on state of their own.
 */
package com.component.livecore.video;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;

import com.app.live.StringDecryptor;
import com.component.facesdk.FaceDetector;
import com.component.facesdk.FaceInfo;

import app.face.render.FaceFrameData;
import app.face.render.FaceRenderManager;
import app.face.render.FaceTrackState;

import java.nio.ByteBuffer;
import java.util.List;

public final class FaceDetectionProcessor implements FrameProcessor {
   /**
    * Key that ProcessorRegistry uses to find this processor and to refuse a second one with the
    * same name.
    */
   public final String name;

   static {
      StringDecryptor.decrypt("", "");
   }

   public FaceDetectionProcessor(String name) {
      this.name = name;
   }

   @Override
   public final void prepare() {
      // Makes sure the shared face render manager exists.
      FaceRenderManager.getInstance();
   }

   /**
    * Always returns 0, so a caller cannot tell a skipped frame from one that was processed.
    */
   @Override
   public final int process(VideoFrame2 frame) {
      FaceRenderManager manager = FaceRenderManager.getInstance();
      if(!frame.isInvalid() && frame.buffer != null) {
         int rotation = frame.rotation;
         int width = frame.width;
         int height = frame.height;
         int format = frame.format;
         // Only formats 8, 7 and 5 reach the detector; other formats, including 1 to 4, leave the
         // session data untouched.
         if(8 == format || 7 == format || 5 == format) {
            ByteBuffer byteBuffer = frame.buffer.getByteBuffer();
            if(byteBuffer != null) {
               FaceTrackState session = manager.session;
               if(session != null) {
                  // The buffer's full capacity is passed as the data length, and a zero capacity
                  // or size ends the call before the detector runs.
                  int capacity = byteBuffer.capacity();
                  if(capacity > 0 && width > 0 && height > 0) {
                     FaceDetector detector = session.detector;
                     if(detector != null) {
                        // The time is read before detection and becomes the data's timestamp, so
                        // it marks when the frame was submitted, not when results came back.
                        long startTime = SystemClock.elapsedRealtime();
                        List<FaceInfo> faces = detector.detect(17, byteBuffer, capacity, width, height, width, false, false, rotation);
                        SystemClock.elapsedRealtime();
                        // Results are written into prevFrameData, the back buffer, and replace
                        // frameData only by the swap after all faces are written.
                        FaceFrameData data = session.prevFrameData;
                        // faceCount is reset first; slots beyond the final count keep values from
                        // older frames, so readers must go by faceCount.
                        data.faceCount = 0;
                        data.timestamp = startTime;
                        if(faces != null && faces.size() > 0) {
                           Rect rect = new Rect();
                           Point point = new Point();
                           // At most four faces are kept, so the data arrays need four face slots
                           // and, for each face, at least as many landmark slots as the detector
                           // returns.
                           int count = Math.min(faces.size(), 4);

                           // Map landmarks and boxes back into the rotated frame's coordinates.
                           for(int i = 0; i < count; ++i) {
                              FaceInfo info = faces.get(i);
                              // For 270, a point (x, y) becomes (y, width − x): with width 640,
                              // landmark (100, 50) becomes (50, 540). The box turns the same way,
                              // so the old top becomes left and width minus the old right becomes
                              // top.
                              if(270 == rotation) {
                                 for(int j = 0; j < info.landmarks.length; ++j) {
                                    Point landmark = info.landmarks[j];
                                    point.set(landmark.x, landmark.y);
                                    int x = point.x;
                                    point.x = point.y;
                                    point.y = width - x;
                                    data.landmarksX[i][j] = point.x;
                                    data.landmarksY[i][j] = point.y;
                                 }

                                 // Box edges are stored by face index as left in translation, top
                                 // in scale, right in velocity and bottom in confidence, in every
                                 // rotation branch.
                                 rect.set(info.box);
                                 int left = rect.left;
                                 rect.left = rect.top;
                                 rect.top = width - rect.right;
                                 rect.right = rect.bottom;
                                 rect.bottom = width - left;
                                 data.translation[i] = rect.left;
                                 data.scale[i] = rect.top;
                                 data.velocity[i] = rect.right;
                                 data.confidence[i] = rect.bottom;
                              } else if(180 == rotation) {
                                 for(int j = 0; j < info.landmarks.length; ++j) {
                                    Point landmark = info.landmarks[j];
                                    point.set(landmark.x, landmark.y);
                                    point.x = height - point.x;
                                    point.y = width - point.y;
                                    data.landmarksX[i][j] = point.x;
                                    data.landmarksY[i][j] = point.y;
                                 }

                                 rect.set(info.box);
                                 rect.left = height - rect.left;
                                 rect.right = height - rect.right;
                                 rect.top = width - rect.top;
                                 rect.bottom = width - rect.bottom;
                                 data.translation[i] = rect.left;
                                 data.scale[i] = rect.top;
                                 data.velocity[i] = rect.right;
                                 data.confidence[i] = rect.bottom;
                              } else if(90 == rotation) {
                                 for(int j = 0; j < info.landmarks.length; ++j) {
                                    Point landmark = info.landmarks[j];
                                    point.set(landmark.x, landmark.y);
                                    int x = point.x;
                                    point.x = height - point.y;
                                    point.y = x;
                                    data.landmarksX[i][j] = point.x;
                                    data.landmarksY[i][j] = point.y;
                                 }

                                 rect.set(info.box);
                                 int left = rect.left;
                                 rect.left = height - rect.bottom;
                                 rect.bottom = rect.right;
                                 rect.right = height - rect.top;
                                 rect.top = left;
                                 data.translation[i] = rect.left;
                                 data.scale[i] = rect.top;
                                 data.velocity[i] = rect.right;
                                 data.confidence[i] = rect.bottom;
                              } else {
                                 for(int j = 0; j < info.landmarks.length; ++j) {
                                    Point landmark = info.landmarks[j];
                                    data.landmarksX[i][j] = landmark.x;
                                    data.landmarksY[i][j] = landmark.y;
                                 }

                                 Rect box = info.box;
                                 data.translation[i] = box.left;
                                 data.scale[i] = box.top;
                                 data.velocity[i] = box.right;
                                 data.confidence[i] = box.bottom;
                              }
                           }

                           // The count is set only after every face is written, and then the back
                           // and front data objects trade places.
                           data.faceCount = count;
                           FaceFrameData swap = session.prevFrameData;
                           session.prevFrameData = session.frameData;
                           session.frameData = swap;
                        } else {
                           FaceFrameData swap = session.prevFrameData;
                           session.prevFrameData = session.frameData;
                           session.frameData = swap;
                        }

                        if(faces != null && faces.size() > 0) {
                           faces.size();
                        }
                     }
                  }
               }
            }
         }
      }

      return 0;
   }

   /**
    * Resets the manager and drops its renderer reference; any other code using the same manager
    * instance sees that reset too.
    */
   @Override
   public final void destroy() {
      FaceRenderManager.getInstance();
      FaceRenderManager.getInstance().reset();
      FaceRenderManager.getInstance().rendererRef = null;
   }

   @Override
   public final String getName() {
      return this.name;
   }
}
