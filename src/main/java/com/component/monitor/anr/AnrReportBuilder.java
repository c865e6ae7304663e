/*
 * Gathers the data an ANR report carries. The caller sets the timing fields of info, calls
 * computeDurations to derive spans, and then calls collectReport. collectReport fills report with
 * thread stacks, activity records, and user, device, memory, launch and slow-message data. It also
 * stores summaries such as the main-thread stack and its MD5 back into info, whose JSON the caller
 * then nests under anrInfo.
 */
package com.component.monitor.anr;

import android.text.TextUtils;

import app.memory.MemoryReport;
import app.monitor.MessageSample;
import app.monitor.SampleFactory;
import app.monitor.SlowMessageObserver;
import com.component.monitor.AppMonitor;
import com.component.monitor.MonitorListener;
import com.sobot.chat.core.http.download.a_2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AnrReportBuilder {
  public final AnrInfo info = new AnrInfo();
  public final JSONObject report = new JSONObject();

  public ArrayList<ActivityState2> activities;

  /**
   * Each span is set only when its end is later than its begin, and the check and action spans
   * also need a positive begin; otherwise the old value stays. For example check times 5000 and
   * 6200 give a checkDuration of 1200, while equal times leave it untouched.
   */
  public final void computeDurations() {
    AnrInfo info = this.info;

    info.launchBeginTime = AppMonitor.launchBeginTime;
    info.launchEndTime = AppMonitor.launchEndTime;

    if (info.launchEndTime > info.launchBeginTime) {
      info.launchDuration = info.launchEndTime - info.launchBeginTime;
    }

    if (info.checkBeginTime > 0 && info.checkEndTime > info.checkBeginTime) {
      info.checkDuration = info.checkEndTime - info.checkBeginTime;
    }

    if (info.actionBeginTime > 0 && info.actionEndTime > info.actionBeginTime) {
      info.actionDuration = info.actionEndTime - info.actionBeginTime;
    }
  }

  public final void collectReport() {
    final JSONObject report = this.report;
    JSONArray ja;

    // Retrieve the threads stack infos

    ja = new JSONArray();
    // Fills ja with one object per thread, later read by its name and stackTrace keys.
    AppMonitor.putAllThreadStacks(ja);

    AnrInfo info = this.info;

    // The main thread stack is only summarized when the thread infos were stored
    stacks: {
      try { report.put("threadInfo", ja); }
      catch (Exception err) { err.printStackTrace(); break stacks; }

      info.mainThreadStackTrace = null;
      info.mainThreadStackMD5 = null;

      if (ja.length() > 0) {
        JSONObject jt;
        String thName;
        JSONArray jstack = null;

        // Only the first thread named main, in any letter case, is summarized.
        for (int i = 0; i < ja.length(); ++i) {
          jt = ja.optJSONObject(i);
          thName = jt.optString("name");
          if (!"main".equalsIgnoreCase(thName)) continue;

          jstack = jt.optJSONArray("stackTrace");
          break;
        }

        if (jstack != null && jstack.length() > 0) {
          String text;
          String[] args;

          StringBuilder sb = new StringBuilder();

          for (int i = 0; i < jstack.length(); ++i) {
            text = jstack.optString(i);
            // Each frame is cut at its first opening parenthesis, dropping the part in
            // parentheses; for example nativePollOnce(Native Method) becomes nativePollOnce. A
            // frame without a parenthesis is kept whole, and frames are joined by newlines.
            args = text.split("\\(");

            if (i > 0) sb.append('\n');
            if (args.length > 1) sb.append(args[0]);
            else sb.append(text);
          }

          info.mainThreadStackTrace = sb.toString();
        }
      }

      if (!TextUtils.isEmpty(info.mainThreadStackTrace)) {
        // MD5 of the UTF-8 bytes, written as 32 lowercase hex digits; it stays null if MD5 is
        // unavailable.
        byte[] data = info.mainThreadStackTrace.getBytes(StandardCharsets.UTF_8);

        String md5 = null;

        if (data != null && data.length > 0) {
          MessageDigest digest = null;
          byte[] buffer = null;

          try { digest = MessageDigest.getInstance("MD5"); }
          catch (NoSuchAlgorithmException e) { e.printStackTrace(); }
          catch (Exception e) { e.printStackTrace(); }
          catch (Throwable e) { e.printStackTrace(); }
          if (digest != null) {
            digest.update(data, 0, data.length);

            try { buffer = digest.digest(); }
            catch (Exception e) { e.printStackTrace(); }
            catch (Throwable e) { e.printStackTrace(); }
          }

          if (buffer != null) {
            int k;
            StringBuilder sb = new StringBuilder(buffer.length << 1);
            for (byte b : buffer) {
              k = b & 0xff;
              // Pads single-digit bytes, so 0x0a gives 0a and every byte takes two digits.
              if (k < 0x10) sb.append("0");
              sb.append(Integer.toHexString(k));
            }
            md5 = sb.toString();
          }
        }

        info.mainThreadStackMD5 = md5;
      }
      else {
        // With no main stack, both summaries become empty strings rather than null.
        info.mainThreadStackTrace = "";
        info.mainThreadStackMD5 = "";
      }
    }

    // Retrieve current active activity informations

    ArrayList<ActivityState2> activities = new ArrayList<ActivityState2>();
    final int iact = APPAnrMonitor.getActivityActiveInfos(activities);
    // A negative index, or one beyond the list, leaves the foreground activity null.
    ActivityState2 astate = (iact >= 0 && iact < activities.size()) ? activities.get(iact) : null;

    this.activities = activities;
    info.foregroundActivityInfo = astate;

    if (!activities.isEmpty()) {
      ja = new JSONArray();

      JSONObject jact;
      for (int i = 0; i < this.activities.size(); ++i) {
        astate = this.activities.get(i);

        try {
          jact = new JSONObject();

          // Codes are stored as strings, and missing names as empty strings.
          jact.put("paused", astate.paused + "");
          jact.put("stoped", astate.stopped + "");
          jact.put("name", (astate.name == null) ? "" : astate.name);
          jact.put("parent", (astate.parent == null) ? "" : astate.parent);

          ja.put(jact);
        }
        catch (Exception e) { e.printStackTrace(); }
      }

      // An empty result removes any earlier activitys entry instead of storing an empty array.
      try { if (ja.length() > 0) report.put("activitys", ja); else report.remove("activitys"); }
      catch (Exception e) { e.printStackTrace(); }
    }

    // Retrieve user infos

    final MonitorListener listener = AppMonitor.listener;
    JSONObject jdata;

    if (listener != null) {
      jdata = new JSONObject();
      listener.getUserInfo(jdata);

      // User info is stored only if the listener added at least one key.
      if (jdata.length() > 0) {
        try { report.put("userInfo", jdata); }
        catch (Exception e) { e.printStackTrace(); }
      }

    }

    jdata = new JSONObject();
    AppMonitor.putDeviceInfo(jdata);
    try { report.put("devInfo", jdata); }
    catch (Exception e) { e.printStackTrace(); }

    MemoryReport minfo = new MemoryReport();
    try {
      report.put("memInfo", minfo.toJson());
      // memoryInfo is set only after its JSON has been stored.
      info.memoryInfo = minfo;
    }
    catch (Exception e) { e.printStackTrace(); }

    jdata = new JSONObject();
    AppMonitor.putLaunchInfo(jdata);
    try { report.put("appInfo", jdata); }
    catch (Exception e) { e.printStackTrace(); }

    ArrayList<MessageSample> smps = null;
    // No observer, or one without a downloader, yields no slow-message data.
    SlowMessageObserver observer = (AppMonitor.lastRecordRef == null) ? null : (SlowMessageObserver)AppMonitor.lastRecordRef.get();
    if (observer != null) {
      if (observer.downloader != null) {
        smps = new ArrayList<MessageSample>();
        a_2 pool = observer.downloader;

        // Copy every recorded sample into a recycled or newly created one
        synchronized ((ArrayList)pool.c) {
          for (int i = 0; i < ((ArrayList)pool.c).size(); ++i) {
            MessageSample recorded = (MessageSample)((ArrayList)pool.c).get(i);
            MessageSample copy;
            synchronized ((ArrayList)pool.d) {
              if (((ArrayList)pool.d).isEmpty()) copy = ((SampleFactory)pool.e).createAndroidMessageSample();
              else copy = (MessageSample)((ArrayList)pool.d).remove(0);
            }
            copy.copyFrom(recorded);
            smps.add(copy);
          }
        }
      }
    }

    if (smps != null && smps.size() > 0) {
      ja = new JSONArray();

      MessageSample smp;
      JSONObject jdat;

      for (int i = 0; i < smps.size(); ++i) {
        smp = smps.get(i);
        jdat = new JSONObject();
        // Samples whose toJson returns false are left out.
        if (smp.toJson(jdat)) ja.put(jdat);
      }

      // Stored even when no sample serialized, as an empty array.
      try { report.put("slowInfo", ja); }
      catch (Exception e) { e.printStackTrace(); }
    }

  }

}
