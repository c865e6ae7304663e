/*
 * Supplies the crash framework with process, device and app details by extending CrashEnvironment.
 * CrashUtil.initCrashHandler constructs one, fills the context and callback fields, and installs
 * it as CrashHandler2.host. Most getters forward to the callback and fall back to 0 or an empty
 * string when it is null. Feedback and recent crash times are stored through CrashPrefs under the
 * application-wide context. The context field must be set before getProcName runs, since that
 * method dereferences it without a check.
 */
package com.app.crash;

import com.app.livesdk.StringDecoder;

import android.app.ActivityManager;
import android.content.Context;

import app.AppGlobals;

import com.app.base.crash.CrashEnvironment;
import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper;

import java.util.List;

public final class CrashInfoProvider extends CrashEnvironment {
  public Context context;
  /**
   * May stay null; each method that reads it checks for null first and returns a neutral default.
   */
  public Commons$BaseCrashInfoCallBack callback;

  public CrashInfoProvider() {
  }

  @Override
  public Context getContext() {
    return this.context;
  }

  @Override
  public boolean IsUIProcess() {
    // Reports true unconditionally, whichever process actually runs this code.
    return true;
  }

  @Override
  public int GetActivityNumber() {
    Commons$BaseCrashInfoCallBack infoCallBack = this.callback;
    return infoCallBack != null ? infoCallBack.GetActivityNumber() : 0;
  }

  @Override
  public String GetForegroundActName() {
    Commons$BaseCrashInfoCallBack infoCallBack = this.callback;
    return infoCallBack != null ? infoCallBack.GetForegroundActName() : "";
  }

  @Override
  public String getFileSavePath() {
    return CrashUtil.getCrashFileDir();
  }

  @Override
  public boolean onCrashFeedback(Context context, String path, String file) {
    return false;
  }

  @Override
  public String getProcName() {
    // Looks up this process's pid among the running app processes and returns that entry's name,
    // or an empty string when the service, the list or a matching entry is missing.
    int pid = android.os.Process.myPid();
    String decode =
    StringDecoder.decode(StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""));
    // The service name comes from the decode call above; the result may be null, which is checked
    // before use.
    ActivityManager am =
    (ActivityManager) this.context.getSystemService(decode);
    String runningAppProcessPath = "";
    if (am != null) {
      List<ActivityManager.RunningAppProcessInfo> procList =
           am.getRunningAppProcesses();
      if (procList != null) {
        for (ActivityManager.RunningAppProcessInfo process : procList) {
          // Null entries are skipped, and break keeps the first entry whose pid matches.
          if (process != null && process.pid == pid) {
            runningAppProcessPath = process.processName;
            break;
          }
        }
      }
    }
    return runningAppProcessPath;
  }

  @Override
  public long getLastCrashFeedbackTime() {
    // Goes through AppGlobals.application rather than the context field, so this works even before
    // that field is set.
    return CrashPrefs.getInstance(AppGlobals.application.getApplicationContext())
        .getLong(0L, CrashPrefs.crashFeedbackTimeKey);
  }

  @Override
  public void setLastCrashFeedbackTime(long time) {
    // Writes under the same key that getLastCrashFeedbackTime reads.
    CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).putLong(time,
        CrashPrefs.crashFeedbackTimeKey);
  }

  @Override
  public void onFinishReport() {
  }

  @Override
  public String getRomInfo() {
    Commons$BaseCrashInfoCallBack infoCallBack = this.callback;
    return infoCallBack != null ? infoCallBack.getRomInfo() : "";
  }

  @Override
  public String getSQLiteDatabaseVersion() {
    return StringDecoder.decode(StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""));
  }

  @Override
  public String getLiveUid() {
    Commons$BaseCrashInfoCallBack infoCallBack = this.callback;
    return infoCallBack != null ? infoCallBack.getLiveUid() : "";
  }

  @Override
  public String getCountryCode() {
    Commons$BaseCrashInfoCallBack infoCallBack = this.callback;
    return infoCallBack != null ? infoCallBack.getCountryCode() : "";
  }

  @Override
  public String getChannelIdString() {
    Commons$BaseCrashInfoCallBack infoCallBack = this.callback;
    return infoCallBack != null ? infoCallBack.getChannelIdString() : "";
  }

  @Override
  public String getVIP_Assert() {
    return "";
  }

  @Override
  public String getActivityCallSequenceInfo() {
    Commons$BaseCrashInfoCallBack infoCallBack = this.callback;
    return infoCallBack != null ? infoCallBack.getActivityCallSequenceInfo() : "";
  }

  @Override
  public String getLogTagName() {
    return StringDecoder.decode(StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""));
  }

  @Override
  public String getLogFileName() {
    return StringDecoder.decode(StringDecryptor.decrypt("", ""),
        StringDecryptor.decrypt("", ""));
  }

  @Override
  public boolean isMobileRoot() {
    return false;
  }

  @Override
  public int getVERSION_CODE() {
    // Fixed value, identical to the one getVersionCode returns.
    return 49252624;
  }

  @Override
  public String getCrashKey() {
    Commons$BaseCrashInfoCallBack infoCallBack = this.callback;
    return infoCallBack != null ? infoCallBack.getCrashKey() : "";
  }

  @Override
  public int getVersionCode(Context context) {
    // Reading the field loads CrashPaths.
    String basePath = CrashPaths.basePath;
    // The Context argument is ignored; the result always matches getVERSION_CODE.
    return 49252624;
  }

  @Override
  public int getDataVersionInt() {
    return 0;
  }

  @Override
  public void clearDbFiles() {
  }

  @Override
  public boolean checkRoot() {
    return false;
  }

  @Override
  public void killMyself() {
    try {
      // Waits 1.5 seconds before ending the process; an interrupt during the sleep lands in the
      // catch block, and the process is then not killed.
      Thread.sleep(1500L);
      int pid = android.os.Process.myPid();
      AppAopHelper.onAppExit();
      android.os.Process.killProcess(pid);
      // Only reached if killProcess on this process returns.
      System.exit(10);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void saveRecentCrashTime(long crashTime) {
    CrashPrefs prefs =
        CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
    String firstKey = CrashPrefs.configKey;
    long firstTime = prefs.getLong(0L, firstKey);
    String secondKey = CrashPrefs.hostKey;
    long secondTime = prefs.getLong(0L, secondKey);
    String thirdKey = CrashPrefs.thirdCrashTimeKey;
    long thirdTime = prefs.getLong(0L, thirdKey);
    // Overwrite the oldest of the three stored crash times.
    if (firstTime <= secondTime && firstTime <= thirdTime) {
      prefs.putLong(crashTime, firstKey);
    } else if (secondTime <= firstTime && secondTime <= thirdTime) {
      prefs.putLong(crashTime, secondKey);
    } else {
      // Reached only when the third stored time is strictly smaller than both others.
      prefs.putLong(crashTime, thirdKey);
    }
  }
}
