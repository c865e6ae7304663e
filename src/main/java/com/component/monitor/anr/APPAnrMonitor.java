/*
 * Detects and reports not-responding states of the current process. The native startAnrMonitor and
 * stopAnrMonitor control detection, and handleAnrSignal builds the report. It first checks whether
 * the head message of the main looper has waited two seconds or more; otherwise it polls the
 * system's process error states on a background thread for up to twenty seconds. Either path fills
 * an AnrReportBuilder and hands the JSON to the listener set through setAnrListener.
 */
package com.component.monitor.anr;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.component.monitor.AppMonitor;
import com.component.monitor.LogFileUtil;
import com.component.monitor.crash.SYSProperties;
import com.zalrolin.web2app.utils.FileUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(value = Build.VERSION_CODES.M)
public final class APPAnrMonitor {
  /**
   * Catch types stored in the report: SYSTEM when the head main-loop message had already timed
   * out, CHECK when polling found a not-responding error state.
   */
  final public static int APP_ANR_CATCH_TYPE_SYSTEM = 1;
  final public static int APP_ANR_CATCH_TYPE_CHECK = 2;
  final public static int APP_ANR_CATCH_TYPE_WATCHDOG = 3;

  private APPAnrMonitor() {
    super();
  }

  static {
    // Runs once at class initialization, so it comes before any call to the native methods below.
    FileUtils.loadNativeLibrary();
  }

  /**
   * @param list an initialized list to receive all ActivityState2 objects
   *
   *             return index of the first resumed activity in the list if it is found,
   *             0 if there are no activity records, otherwise a value < 0
   */
  public static int getActivityActiveInfos(List<ActivityState2> list) {
    if (list == null) return -1;

    Map<?, ?> mActivities;

    try {
      // Reaches the private mActivities map of the current ActivityThread; any reflection failure
      // gives -2, and a null or empty map gives 0.
      final Class<?> clActThread = Class.forName("android.app.ActivityThread");
      Object curActThread = clActThread.getMethod("currentActivityThread").invoke(null);

      Field fActivities = clActThread.getDeclaredField("mActivities");
      fActivities.setAccessible(true);
      mActivities = (Map<?, ?>)fActivities.get(curActThread);

      if (mActivities == null || mActivities.isEmpty()) return 0;
    }
    catch (Exception e) { return -2; }

    Field field;
    Class<?> clActClientRec;

    String parmNameActivity = "activity";
    String parmNamePaused = "paused";
    String parmNameStoped = "stopped";
    String parmNameParent = "parent";

    // Stays -3 unless some record has paused cleared, so a negative result can also mean every
    // record was paused or unknown.
    int iact = -3;
    ActivityState2 stateInfo;

    for (Object objActClientRec : mActivities.values()) {
      try { clActClientRec = objActClientRec.getClass(); }
      catch (Exception e) { clActClientRec = null; }

      if (clActClientRec == null) continue;

      String name = null;
      String parent = null;
      // 1 = flag cleared, 2 = flag set, 3 = unknown
      int paused = 3;
      int stopped = 3;

      // Missing fields or absent activities leave the defaults in place
      try {
        field = clActClientRec.getDeclaredField(parmNameActivity);
        field.setAccessible(true);
        name = ((Activity)field.get(objActClientRec)).getLocalClassName();
      }
      catch (Exception e) { }

      try {
        field = clActClientRec.getDeclaredField(parmNameParent);
        field.setAccessible(true);
        parent = ((Activity)field.get(objActClientRec)).getLocalClassName();
      }
      catch (Exception e) { }

      try {
        field = clActClientRec.getDeclaredField(parmNamePaused);
        field.setAccessible(true);
        paused = field.getBoolean(objActClientRec) ? 2 : 1;
      }
      catch (Exception e) { }

      try {
        field = clActClientRec.getDeclaredField(parmNameStoped);
        field.setAccessible(true);
        stopped = field.getBoolean(objActClientRec) ? 2 : 1;
      }
      catch (Exception e) { }

      // A record without a name is kept only when paused is cleared; for example a nameless record
      // with paused 2 or 3 is skipped.
      if (TextUtils.isEmpty(name) && 1 != paused)
        continue;

      stateInfo = new ActivityState2(0);
      stateInfo.paused = paused;
      stateInfo.stopped = stopped;
      stateInfo.name = name;
      stateInfo.parent = parent;

      list.add(stateInfo);
      // The index is taken after adding, so it counts entries already in the caller's list. Only
      // the first record with paused cleared is chosen, and later records are still added.
      if (1 == paused && iact < 0)
        iact = list.size() - 1;
    }

    return iact;
  }

  private static ActivityManager.ProcessErrorStateInfo getCurrentProcessAnrErrorState() {
    ActivityManager.ProcessErrorStateInfo info = null;
    Context context = AppMonitor.application;
    List<ActivityManager.ProcessErrorStateInfo> errors = null;

    // Uses AppMonitor.application as the context; any failure of the system call is printed and
    // treated as no errors.
    try { errors = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE)).getProcessesInErrorState(); }
    catch (Exception e) { e.printStackTrace(); errors = null; }

    if (errors == null || errors.isEmpty()) return null;

    long pid = android.os.Process.myPid();
    long uid = android.os.Process.myUid();

    for (ActivityManager.ProcessErrorStateInfo err : errors) {
      // The scan stops at the first not-responding entry of another uid, so entries after it are
      // not examined. Among earlier entries, the first not-responding one with this pid is
      // returned.
      if (err.uid != uid && err.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING)
        break;
      if (err.pid != pid || err.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING)
        continue;
      if (info != null) continue;
      info = err;
    }

    return info;
  }

  private static Message getMainLoopCurrentMessage() {
    try {
      MessageQueue queue = Looper.getMainLooper().getQueue();
      // Reads the queue's private mMessages field, the message at the head of the main queue;
      // returns null if reflection fails.
      Field field = queue.getClass().getDeclaredField("mMessages");
      field.setAccessible(true);
      return (Message)field.get(queue);
    }
    catch (Exception e) {
      return null;
    }
  }

  private static boolean isMessageTimeout(Message msg, long timebase, long timeout) {
    long when;
    if (msg == null) return false;
    when = msg.getWhen();
    // Message.when is in uptime milliseconds, so timebase must be too. For example when 10000,
    // timebase 12500 and timeout 2000 give 2500 >= 2000, a timeout; a when of 0 never times out.
    if (when > 0 && (timebase - when) >= timeout) return true;
    return false;
  }

  private static volatile AnrListener mAnrListener;

  public static void setAnrListener(AnrListener listener) {
    mAnrListener = listener;
  }

  public static native int startAnrMonitor();

  public static native int stopAnrMonitor();

  private static void handleAnrSignal() {
    final long checkMessageTimeout = 2000;
    // Both check times start at the same wall-clock moment. Only the polling path later moves
    // checkEndTime, so the immediate path produces no check duration.
    final long timebase = System.currentTimeMillis();

    AnrReportBuilder builder = new AnrReportBuilder();
    builder.info.timestamp = timebase;
    builder.info.timeoutInterval = (int) checkMessageTimeout;
    builder.info.checkBeginTime = timebase;
    builder.info.checkEndTime = timebase;

    boolean isTimeout;
    long nowtime = SystemClock.uptimeMillis();
    JSONObject data = null;
    // Captured once, so a later setAnrListener call does not change who receives this report.
    AnrListener listener = mAnrListener;
    Message msg = getMainLoopCurrentMessage();

    isTimeout = isMessageTimeout(msg, nowtime, checkMessageTimeout);
    if (isTimeout) {
      builder.info.catchType = APP_ANR_CATCH_TYPE_SYSTEM;
      builder.info.cpuArchBits = SYSProperties.getRuntimeArchBit();

      ActivityManager.ProcessErrorStateInfo info = getCurrentProcessAnrErrorState();
      if (info != null)
        builder.info.processErrorStateLog = info.shortMsg;
      else builder.info.processErrorStateLog = null;

      // The action span runs from when the stuck message was due until now, both in uptime.
      builder.info.actionBeginTime = msg.getWhen();
      builder.info.actionEndTime = nowtime;

      builder.computeDurations();
      builder.collectReport();

      LogFileUtil.logError("ANR-MSG", "ANR-MESSAGE \n" + msg.toString());
      LogFileUtil.logError("ANR-INFO", "" + builder.info.toString());

      try { data = builder.info.toJson(); }
      catch (RuntimeException e) { data = null; }

      if (data != null) {
        // The info JSON is nested under anrInfo and the whole report becomes the payload; if
        // either step fails, nothing is delivered.
        try { builder.report.put("anrInfo", data); data = builder.report; }
        catch (JSONException e) { data = null; }
      }

      if (data == null) return;

      if (listener != null) listener.onAppCatchedAnr(1120, data);
    }
    else {
      Thread t = new Thread(new Runnable() {
        @Override
        public void run() {
          ActivityManager.ProcessErrorStateInfo pinfo = null;
          // Forty attempts 500 ms apart cover about twenty seconds. The first attempt that finds a
          // not-responding state reports once and ends the loop.
          int retries = 20000 / 500;

          while (0 < retries--) {
            pinfo = getCurrentProcessAnrErrorState();
            if (pinfo == null) {
              try { Thread.sleep(500); }
              catch (InterruptedException ie) { throw new RuntimeException(ie); }
              continue;
            }

            // checkEndTime minus the start time becomes checkDuration, roughly how long polling
            // took; for example a state found on the third attempt gives about 1000 ms plus the
            // time spent in the calls.
            builder.info.checkEndTime = System.currentTimeMillis();
            builder.info.catchType = APP_ANR_CATCH_TYPE_CHECK;
            builder.info.cpuArchBits = SYSProperties.getRuntimeArchBit();
            builder.info.processErrorStateLog = pinfo.shortMsg;

            builder.computeDurations();
            builder.collectReport();

            LogFileUtil.logError("ANR-CHECKED", "NOT_RESPONING_STATE_CHECKED!");
            LogFileUtil.logError("ANR-INFO", builder.info.toString());

            JSONObject data = null;
            try { data = builder.info.toJson(); }
            catch (RuntimeException e) { data = null; }

            if (data != null) {
              try { builder.report.put("anrInfo", data); data = builder.report; }
              catch (JSONException e) { data = null; }
            }

            if (data == null) return;

            if (listener != null) listener.onAppCatchedAnr(1120, data);
            break;
          }

        }
      }, "ANR-S-CHK");

      t.start();
    }

  }

}
