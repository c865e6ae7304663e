/*
 * Plays a list of bitmaps as a video stream at a set frame rate, controlled by the same integer
 * states as the other producers in StateMonitor. setImages, setRange, setFrameRate and setConfig
 * change the shared playback data and wake waiters through signalAll; frame and range data are
 * changed under the frames lock. setRotation moves state 0 or 5 to 1, starts an ImageFrameTask on
 * a new thread and then checks that the state reached 2 or 3. awaitStop moves a running state to 4
 * and waits for some other party to move it to 0, 5 or 6.
 */
package com.component.livecore.video;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.work.impl.workers.a_2;
import com.app.livesdk.StringDecoder;
import com.app.live.activity.LiveStringUtils;
import com.component.livecore.LiveLogger;

import java.lang.ref.WeakReference;
import com.app.appmultilibrary.graphics.APPFastBufferPool;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** a video producer */
public final class ImageVideoProducer implements VideoPlayer {

   public static final int DEFAULT_ID = 0;

   public WeakReference<FrameProcessor> callbackRef;
   public final StateMonitor stateMachine = new StateMonitor();

   /**
    * frames and buffers are parallel lists: entry i of buffers is the fast buffer of entry i of
    * frames, and both are replaced together under the frames lock.
    */
   public final ArrayList<VideoFrame2> frames = new ArrayList<>();
   public final ArrayList<APPFastBufferPool.AppFastBuffer> buffers = new ArrayList<>();
   public final String name;
   public final AtomicBoolean ready = new AtomicBoolean(true);
   public final AtomicBoolean running = new AtomicBoolean(false);
   /**
    * Checked by setRotation and setFrameRate; while it is outside 1 to 30, including its initial
    * 0, start fails with -1.
    */
   public int frameRate; // 1 ~ 30
   public FrameConfig config;
   /**
    * Index range of frames to play and the current position; -1 marks them unset after new images
    * are loaded.
    */
   public int rangeStart = -1, rangeEnd = -1, currentIndex = -1;
   public long timestamp = 0;

   static {
      StringDecoder.decode("", "");
   }

   public ImageVideoProducer(String name) {
      this.name = name;
   }

   @Override
   public final String getName() {
      return name;
   }

   @Override
   public final int getState() {
      return stateMachine.getState();
   }


   @Override
   public final void start() {
      if (ready.get() && running.compareAndSet(true, false)) {
         int id = setRotation(0);
         if (id != 0) {
            StringBuilder builder = new StringBuilder();
            a_2.x("", "", builder, id);
            LiveStringUtils.appendAndLogError("", "", builder);
         } else {
            LiveLogger.info(StringDecoder.decode("", ""));
         }
      }
   }

   @Override
   public final int setRotation(final int timeout) {
      final String tag = this.name;

      // setFrameRate must be called before starting, because the default rate of 0 fails this
      // check.
      if (TextUtils.isEmpty(tag) || frameRate < 1 || frameRate > 30 ) {
         return -1;
      }
      final long beg = SystemClock.elapsedRealtime();

      if (timeout > 0) {
         while (stateMachine.isState(4)) {
            stateMachine.await(10);
            final long now = SystemClock.elapsedRealtime();
            long duration  = Math.abs((now - beg));
            if (duration >= timeout) {
               StringBuilder builder = new StringBuilder();
               LiveStringUtils.appendLong(duration, "", "", builder);
               a_2.x("", "", builder, timeout);
               LiveStringUtils.appendAndLogError("", "", builder);
               return 1;
            }
         }
      }

      // Only a stopped producer (state 0 or 5) may start; the claim of state 1 happens before the
      // thread exists, so a failed check starts no thread.
      if (!stateMachine.compareAndSetAny(1, new int[]{0, 5})) {
         LiveStringUtils.appendAndLogError("", "",
               new StringBuilder()
               .append(StringDecoder.decode("", ""))
               .append(stateMachine.getState()));
         return -2;
      }

      Runnable job = new ImageFrameTask(this);
      Thread thread = new Thread(job);
      thread.setName(StringDecoder.decode("", "") + tag);
      thread.start();

      // Waits on the monitor for up to the timeout, then accepts only state 2 or 3; otherwise
      // returns -3 with the thread already started.
      stateMachine.await(timeout);

      final int[] states = { 2, 3 };
      int st = stateMachine.matchState(states);
      if (-1 == st) {
         StringBuilder builder = new StringBuilder();
         a_2.x("", "", builder, st);
         LiveStringUtils.appendAndLogError("", "", builder);
         return -3;
      }

      FrameConfig cfg = this.config;
      if (null != cfg) {
         // Each successful start resets the current mode to the configured start mode.
         cfg.currentMode = cfg.startMode;
      }
      LiveLogger.info(StringDecoder.decode("", ""));
      return 0;
   }

   @Override
   public final void setConsumer(FrameProcessor callback) {
      if (null == callback) {
         callbackRef = null;
      } else {
         callbackRef = new WeakReference<>(callback);
      }
   }

   @Override
   public final void destroy() {
      callbackRef = null;
      config = null;
      running.set(false);
      // Blocks without a time limit until the state reaches 0, 5 or 6, so it depends on another
      // party finishing the stop.
      awaitStop(0,false);
   }

   @Override
   public final void finalize() throws Throwable {
      destroy();
      super.finalize();
   }

   public final void setConfig(FrameConfig cfg) {
      if (null == cfg) {
         config = null;
      } else {
         // Stores a field-by-field copy, so later changes to the caller's object do not affect
         // playback.
         FrameConfig newCfg = new FrameConfig(0);
         newCfg.mode = cfg.mode;
         newCfg.startMode = cfg.startMode;
         newCfg.width = cfg.width;
         newCfg.height = cfg.height;
         newCfg.stride = cfg.stride;
         newCfg.pixelFormat = cfg.pixelFormat;
         newCfg.rotation = cfg.rotation;
         newCfg.flags = cfg.flags;
         newCfg.currentMode = cfg.currentMode;
         config = newCfg;
      }
   }

   @Override
   public final void pause() {
      if (ready.get()) {
         boolean fromPlaying = false;
         int st = stateMachine.matchState(new int[]{1, 2, 3});
         if (-1 != st) {
            StringBuilder builder = new StringBuilder();
            a_2.x("", "", builder, st);
            LiveStringUtils.logLiveMessage("", "", builder);
            fromPlaying = true;
         }
         // fromPlaying becomes running, so only a pause that stopped a playing producer lets a
         // later start restart it.
         awaitStop(0, fromPlaying);
      }
   }

   public final int setFrameRate(int frames) {
      if (frames < 1 || frames > 30) {
         return -1;
      }
      frameRate = frames;
      // Wakes any thread waiting on the monitor so the new rate is seen without waiting out a
      // pending timeout.
      stateMachine.signalAll();
      return 0;
   }

   @Override
   public final int resume() {
      final int st = stateMachine.matchState(new int[]{0, 1, 4, 5, 6});
      if (-1 != st) {
         StringBuilder builder = new StringBuilder();
         a_2.x("", "", builder, st);
         LiveStringUtils.logLiveMessage("", "", builder);
         return 0;
      }

      if (!stateMachine.compareAndSet(3, 2)) {
         LiveStringUtils.appendAndLogError("", "",
               new StringBuilder()
               .append(StringDecoder.decode("", ""))
               .append(stateMachine.getState()));
         return -10;
      }
      LiveLogger.info(StringDecoder.decode("", ""));
      return 0;
   }

   @Override
   public final int setMirror(int timeout) {
      return awaitStop(timeout, false);
   }

   public final int setImages(List<Bitmap> images) {
      ArrayList<VideoFrame2> list;
      // An empty or null list clears the frames; every bitmap is converted and checked before the
      // lock is taken, so one invalid bitmap returns -10 and leaves the current frames untouched.
      if (null == images || images.isEmpty()) {
         list = null;
      } else {
         list = new ArrayList<>();
         for (int i = 0; i < images.size(); ++i) {
            Bitmap bmp = images.get(i);
            VideoFrame2 frame = new VideoFrame2(bmp);
            if (frame.isInvalid()) {
               return -10;
            }
            list.add(frame);
         }
      }

      synchronized (frames) {
         // A new image set invalidates the old range, so the indices are reset with the lists in
         // one locked step.
         rangeStart = -1; rangeEnd = -1; currentIndex = -1;
         frames.clear();
         buffers.clear();
         if (null != list && !list.isEmpty()) {
            frames.addAll(list);
            for (int i = 0; i < list.size(); ++i) {
               VideoFrame2 frame = list.get(i);
               APPFastBufferPool.AppFastBuffer buf = frame.buffer.getFastBuffer();
               buffers.add(buf);
            }
         }
      }
      stateMachine.signalAll();
      return 0;
   }


   public final int setRange(int start, int end, int current) {
      // Checked before locking, for example start 2, end 5, current 7 returns -2, and end 1 with
      // start 3 returns -1; indices are not checked against the frame count.
      if (end < start) {
         return -1;
      }
      if (current < start || current > end) {
         return -2;
      }

      synchronized (frames) {
         rangeStart = start;
         rangeEnd = end;
         currentIndex = current;
      }
      stateMachine.signalAll();
      return 0;
   }

   public final int awaitStop(int timeout, boolean delayResume) {
      final long beg = SystemClock.elapsedRealtime();
      final int[] stoppedStates = { 0, 4, 5, 6 };
      final int[] runningStates = { 1, 2, 3 };
      for (;;) {
         int st = stateMachine.matchState(stoppedStates);
         if (-1 != st) {
            StringBuilder builder = new StringBuilder();
            a_2.x("", "", builder, st);
            LiveStringUtils.logLiveMessage("", "", builder);
            return 0;
         }

         // Unlike the filter producer, this only claims state 4; the second loop then waits for
         // another party to move it to 0, 5 or 6.
         if (stateMachine.compareAndSetAny(4, runningStates)) {
            LiveLogger.info(StringDecoder.decode("", ""));
            running.set(delayResume);
            break;
         }

         if (timeout > 0) {
            final long timeNow = SystemClock.elapsedRealtime();
            final long durationNow = (timeNow - beg);
            if (durationNow >= timeout) {
               StringBuilder builder = new StringBuilder();
               LiveStringUtils.appendLong(durationNow, "", "", builder);
               a_2.x("", "", builder, timeout);
               LiveStringUtils.appendAndLogError("", "", builder);
               return 1;
            }
         }
         stateMachine.await(30);
      }

      // With a timeout of 0 this loop polls every 30 ms until that move happens.
      final int[] matchStoppedStates = { 0, 5, 6 };
      for (;;) {
         if (stateMachine.matchState(matchStoppedStates) != -1) {
            LiveLogger.info(StringDecoder.decode("", ""));
            break;
         }

         if (timeout > 0) {
            final long now = SystemClock.elapsedRealtime();
            final long duration = (now - beg);
            if (duration >= timeout) {
               StringBuilder builder = new StringBuilder();
               LiveStringUtils.appendLong(duration, "", "", builder);
               a_2.x("", "", builder, timeout);
               LiveStringUtils.appendAndLogError("", "", builder);
               return 1;
            }
         }
         stateMachine.await(30);
      }
      return 0;
   }

}
