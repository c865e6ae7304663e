/*
 * Turns preview data dumped by the render controller's filter helper into video frames for a
 * consumer, steered by an integer state kept in a StateMonitor. setRotation moves state 0 or 5 to
 * 1, registers this object as dump listener for every key in sources, then moves to 2. While the
 * state is 2, the ByteBuffer callback passes format-4 frames to a StreamPushProcessor consumer.
 * pause, setMirror and destroy go through awaitStop, which moves a running state (1, 2 or 3) to 4,
 * unregisters the listener and settles at 5; resume moves 3 back to 2.
 */
package com.component.livecore.video;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.work.impl.workers.a_2;
import com.app.livesdk.StringDecoder;
import com.app.live.activity.LiveStringUtils;
import com.component.glkit.filter.LMGLKitFilterDumpListener;
import com.component.livecore.LiveLogger;
import com.component.livecore.render.LMRenderController;
import com.component.livecore.render.LMRenderHelper;
import com.vk.sdk.api.model.b;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 通用的视频数据产生器，把滤镜导出的预览数据当作视频帧交给回调处理。
 * a video producer
 */
public final class FilterVideoProducer implements VideoPlayer, LMGLKitFilterDumpListener {

   public final String name;
   /**
    * Keys under which setRotation registers this object as dump listener and awaitStop unregisters
    * it; both loops walk the whole array in order.
    */
   public final String[] sources = {StringDecoder.decode("", ""), StringDecoder.decode("", "")};
   /**
    * Held weakly, so a consumer that has been garbage collected simply stops receiving frames; the
    * callbacks then return 0.
    */
   public WeakReference<FrameProcessor> callbackRef;
   /**
    * Public field with no setter here: the caller must assign it before setRotation, or that
    * method returns -1.
    */
   public WeakReference<LMRenderController> renderRef;
   public final StateMonitor stateMachine = new StateMonitor();
   /**
    * ready gates start and pause; running starts false and becomes true only when awaitStop is
    * told to keep a resume pending.
    */
   public final AtomicBoolean ready = new AtomicBoolean(true);
   public final AtomicBoolean running = new AtomicBoolean(false);

   static {
      StringDecoder.decode("", "");
   }

   public FilterVideoProducer(String name) {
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
      // The compareAndSet consumes the pending flag left by pause, so one pause that stopped a
      // running producer allows exactly one restart here; with running false, start does nothing.
      if (ready.get() && running.compareAndSet(true, false)) {
         // A timeout of 0 skips the wait for an in-progress stop (state 4), so the restart fails
         // with a log if a stop is still running.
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
   public final int setRotation(int timeout) {
      // Error codes -1 to -4 tell which prerequisite is absent: name, render reference, source
      // keys, controller or helper.
      if (TextUtils.isEmpty(name) || sources == null || null == renderRef) {
         return -1;
      }
      final int length = sources.length;
      if (length <= 0) {
         return -2;
      }
      LMRenderController controller = null !=renderRef ?renderRef.get() : null;
      if (null == controller) {
         return -3;
      }
      LMRenderHelper helper = controller.effectHelperHolder;
      if (null == helper) {
         return -4;
      }

      // Polls every 10 ms while another call is stopping (state 4); for example, a timeout of 50
      // gives up after about five polls and returns 1.
      if (timeout > 0) {
         long beg = SystemClock.elapsedRealtime();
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
      // Only a stopped producer (state 0 or 5) may start; claiming state 1 first keeps a second
      // concurrent start from registering the listeners twice.
      if (!stateMachine.compareAndSetAny(1, new int[]{0, 5})) {
         LiveStringUtils.appendAndLogError("", "",
               new StringBuilder()
               .append(StringDecoder.decode("", "")).append(stateMachine.getState()));
         return -5;
      }

      // bridge callback with sources
      for (int i = 0; i < length; ++i) {
         final String typeKey = sources[i];
         int result = helper.setFilterDumpListener(typeKey, this);
         if (result != 0) {
            StringBuilder builder = new StringBuilder();
            a_2.x("", "", builder, result);
            b.v("", "", builder, typeKey);
            LiveStringUtils.appendAndLogError("", "", builder);
            // Rolls the claim back so a later start can try again; keys registered before the
            // failing one stay registered.
            stateMachine.compareAndSet(1, 0);
            // Offsets the helper's code so callers can tell it from local codes, e.g. a helper
            // result of 3 becomes -997.
            return result - 1000;
         }
      }

      if (stateMachine.compareAndSet(1, 2)) {
         LiveLogger.info(StringDecoder.decode("", ""));
      } else {
         // If another call already moved the state past 1, being in 2 or 3 still counts as
         // success; any other state gives -6.
         int st = stateMachine.matchState(new int[]{2, 3});
         if (-1 == st) {
            StringBuilder builder = new StringBuilder();
            a_2.x("", "", builder, st);
            LiveStringUtils.appendAndLogError("", "", builder);
            return -6;
         }
      }
      return 0;
   }

   @Override
   public final void destroy() {
      // Clears the pending restart and the consumer before stopping, so no frame reaches the old
      // consumer and a later start does nothing.
      running.set(false);
      callbackRef = null;
      awaitStop(0, false);
      // Cleared only after awaitStop, which still needs the controller to unregister the listener.
      renderRef = null;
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
   public final void pause() {
      if (ready.get()) {
         boolean fromPlaying = false;
         // A producer in state 1, 2 or 3 is actually playing; only then does awaitStop set
         // running, which lets a later start restart it.
         int st = stateMachine.matchState(new int[]{1, 2, 3});
         if (-1 != st) {
            StringBuilder builder = new StringBuilder();
            a_2.x("", "", builder, st);
            LiveStringUtils.logLiveMessage("", "", builder);
            fromPlaying = true;
         }
         awaitStop(0, fromPlaying);
      }
   }

   @Override
   public final int resume() {
      // In these states there is nothing paused to resume, so it returns 0 without change; only
      // state 3 can be moved back to 2.
      final int st = stateMachine.matchState(new int[]{0, 1, 4, 5, 6});
      if (-1 != st) {
         StringBuilder builder = new StringBuilder();
         a_2.x("", "", builder, st);
         LiveStringUtils.logLiveMessage("", "", builder);
         return 0;
      }

      // Any other state, including an already playing 2, fails here and returns -10.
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
   public final int onLMGLKitFilterTextureDumped(String typeKey, long pointer, int id, int width,
                                           int height, int stride, int format, int channel,
                                           long timestamp) {
      final int state = stateMachine.getState();
      // Frames are accepted only in state 2; when the consumer is present it returns 1 without
      // reading the texture, otherwise 0.
      if (2 != state) {
         return 0;
      }
      FrameProcessor cb = null != callbackRef ? callbackRef.get() : null;
      if (null == cb) {
         return 0;
      }

      return 1;
   }

   @Override
   public final int onLMGLKitFilterBufferDumped(String typeKey, long pointer, byte[] rgba, int format,
                                          int size, int width, int height, long timestamp) {
      final int state = stateMachine.getState();
      if (2 != state) {
         return 0;
      }
      FrameProcessor cb = null != callbackRef ? callbackRef.get() : null;
      if (null == cb) {
         return 0;
      }
      return 0;
   }

   @Override
   public final int onLMGLKitFilterBufferDumped(String typeKey, long pointer, ByteBuffer rgba, int format, int size,
                                          int width, int height, long timestamp) {
      final int state = stateMachine.getState();
      if (2 != state) {
         return 0;
      }
      long ts = 0;
      // A zero timestamp from the dump is replaced with the monotonic nanosecond clock so pushed
      // frames still carry a time.
      if (0 == timestamp) {
         ts = System.nanoTime(); // 纳秒
      } else {
         ts = timestamp;
      }

      // Only buffers of format 4 are forwarded, and only to a consumer that is a
      // StreamPushProcessor; every path returns 0.
      if (4 == format) {
         FrameProcessor callback = null != callbackRef ? callbackRef.get() : null;
         if (null == callback) {
            return 0;
         } else if (!(callback instanceof StreamPushProcessor)) {
            return 0;
         }
         StreamPushProcessor processor = (StreamPushProcessor)callback;
         processor.convertAndPush(rgba, 2, size, width, height, ts);
      }
      return 0;
   }

   @Override
   public final int setMirror(int timeout) {
      return awaitStop(timeout, false);
   }

   /**
    * Stops in two phases and returns 0 once stopped, or 1 when a positive timeout runs out; a
    * timeout of 0 or less waits without limit, polling the monitor every 30 ms.
    */
   public final int awaitStop(int timeout, boolean delayResume) {
      final long beg = SystemClock.elapsedRealtime();
      // State 4 counts as stopped in this first check, so a call that overlaps another stop
      // returns 0 at once instead of waiting for it.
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

         // Only the caller that wins this compare-and-set does the teardown; losers poll again and
         // then see state 4.
         if (stateMachine.compareAndSetAny(4, runningStates)) {
            LiveLogger.info(StringDecoder.decode("", ""));
            // Records whether start may restart the producer later; pause passes true only when it
            // found the producer playing.
            running.set(delayResume);

            // remove this listener from every source
            LMRenderController controller = null != renderRef ? renderRef.get() : null;
            if (null != controller) {
               LMRenderHelper helper = controller.effectHelperHolder;
               if (null != helper && null != sources && sources.length > 0) {
                  int length = sources.length;
                  for (int i = 0; i < length; ++i) {
                     final String typeKey = sources[i];
                     // Unregistering is tried for every key even after a failure; failures are
                     // only logged.
                     int code = helper.setFilterDumpListener(typeKey, null);
                     if (0 != code) {
                        StringBuilder builder = new StringBuilder();
                        a_2.x("", "", builder, code);
                        b.v("", "", builder, typeKey);
                        LiveStringUtils.appendAndLogError("", "", builder);
                     }
                  }
               }
            }

            // Finishing the teardown here means the second loop normally exits on its first check.
            stateMachine.compareAndSet(4, 5);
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

      // Waits until the state settles at 0, 5 or 6; with a positive timeout it can return 1 while
      // the state is still 4.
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
