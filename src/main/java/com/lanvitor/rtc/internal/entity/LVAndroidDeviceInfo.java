/*
 * Gathers device and app facts for the RTC layer from Build fields, system text files,
 * PackageManager, ConnectivityManager and ActivityManager, through static methods that share one
 * Context given by setContext. The memory size is cached in a static field after it is read once;
 * cpuUsage is only read here. isAppForeground checks whether this process owns the top task. When
 * it does not, it registers a lifecycle callback whose next onActivityResumed passes state 0 to
 * LVJNIBridge.appStateChanged and then unregisters itself, and a class-level lock and flag allow
 * at most one registration at a time.
 */
package com.lanvitor.rtc.internal.entity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.internal.jnibridge.LVJNIBridge;
import org.webrtc.Logging;
import com.lanvitor.rtc.internal.utils.FileCacheUtils;
import com.ralviria.recordlib.service.util.NetworkMonitor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 利用Android SDK 实现设备信息的获取
 *
 */
public class LVAndroidDeviceInfo {

  private static final String TAG =
      StringDecryptor.decrypt("", "");
  /**
   * appVersion is the only method that checks this for null. appPackageName, netType,
   * getAppProcessName and both callback helpers dereference it directly and throw
   * NullPointerException if setContext was never called.
   */
  private static Context context;

  /**
   * The starting value of 1 marks that memory has not been read yet. getMemoryKb returns the
   * cached value only once it is above 1, so after a failed read it tries again on the next call.
   */
  private static float memoryKb = 1;
  /**
   * cpuUsage() returns this, but nothing in this class writes it, so it stays 0 unless other code
   * sets the public field.
   */
  public static float cpuUsage = 0;
  /**
   * This flag is read and changed only while holding the LVAndroidDeviceInfo class lock, so
   * register and unregister calls alternate instead of stacking.
   */
  private static boolean isLifecycleCallbackRegited = false;
  /**
   * Only onActivityResumed does any work: it reports state 0 and then removes this callback. Each
   * registration made by isAppForeground therefore reports exactly once.
   */
  private static Application.ActivityLifecycleCallbacks lifecycleCallbacks =
      new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
          Logging.d(
              StringDecryptor.decrypt("", ""),
              StringDecryptor
                  .decrypt("", ""));
          LVJNIBridge.appStateChanged(0);
          unregisterActivityLifecycleCallback();
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
      };

  public static void setContext(Context context) {
    LVAndroidDeviceInfo.context = context;
  }

  public static String systemVersion() {
    return android.support.v4.media.a_2.p(new StringBuilder(), "", Build.VERSION.SDK_INT);
  }

  public static String model() {
    return Build.MODEL;
  }

  public static String brand() {
    return Build.BRAND;
  }

  /**
   * Fixed answer of 1. In the same way, cameraInfo and gpu return null and memoryUsage returns 0
   * without querying anything.
   */
  public static int micStatus() {
    return 1;
  }

  public static String cameraInfo() {
    return null;
  }

  /**
   * Joins Build.SUPPORTED_ABIS with single spaces and no trailing space. For example, [arm64-v8a,
   * armeabi-v7a] gives "arm64-v8a armeabi-v7a", and an empty array gives null.
   */
  public static String abis() {
    List<String> abilst = new ArrayList<String>();
    abilst.addAll(Arrays.asList(Build.SUPPORTED_ABIS));

    int l = abilst.size();
    if (l == 0) {
      return null;
    }

    StringBuilder devAbis = new StringBuilder();
    for (int i = 0; i < l; i++) {
      devAbis.append(abilst.get(i));
      if (i != (l - 1)) {
        devAbis.append(" ");
      }
    }

    return devAbis.toString();
  }

  /**
   * Scans a system text file for the first line that contains a marker, splits that line and
   * returns its trimmed second piece. If that gives nothing, it falls back to Build fields.
   */
  public static String cpu() {
    String str = null;
    BufferedReader localBufferedReader = null;
    FileReader localFileReader = null;

    try {
        localFileReader = new FileReader(StringDecryptor.decrypt("", ""));
        localBufferedReader = new BufferedReader(localFileReader);

        // When no line matches, the loop ends with str null because readLine returned null, and
        // control goes on to the Build fallback.
        while ((str = localBufferedReader.readLine()) != null) {
          if (str.contains(StringDecryptor.decrypt("", ""))) {
            String[] val = str.split(StringDecryptor.decrypt("", ""));
            str = val[1].trim();
            break;
          }
        }
    } catch (IOException e) {
        try {
            if (localBufferedReader != null) {
                localBufferedReader.close();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        try {
            if (localFileReader != null) {
                localFileReader.close();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    } finally {
        // Runs on every path. After the catch block has already closed the readers, closing
        // java.io readers a second time has no effect.
        try {
            if (localBufferedReader != null) {
                localBufferedReader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            if (localFileReader != null) {
                localFileReader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // TextUtils.isEmpty treats null and "" the same way, so both fall through to the Build-based
    // answer.
    if (!TextUtils.isEmpty(str)) {
        return str;
    }
    // SOC_MODEL在API31，所以首先确保是这个版本
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // When SOC_MODEL equals one fixed string, Build.HARDWARE is returned instead of it.
        if (Build.SOC_MODEL.equals(StringDecryptor.decrypt("", ""))) {
            return Build.HARDWARE;
        } else {
            return Build.SOC_MODEL;
        }

    } else {
        return Build.HARDWARE;
    }
  }

  public static String gpu() {
    return null;
  }

  public static String memory() {
    // Divides the cached kB figure by 1024*1024 and rounds up before passing it to the helpers
    // that build the returned string. For example, 3,900,000 gives about 3.72 and becomes 4, and
    // the unread value 1 becomes 1.
    return androidx.work.impl.workers.a_2.j("", "",
        androidx.work.impl.workers.a_2.o((int) Math.ceil(Float.valueOf(LVAndroidDeviceInfo.getMemoryKb()) / (1024 * 1024))));
  }

  public static float memoryUsage() {
    return 0;
  }

  public static float cpuUsage() {
    return LVAndroidDeviceInfo.cpuUsage;
  }

  public static String appPackageName() {
    return context.getPackageName();
  }

  /**
   * Returns versionCode as a decimal string. A null context, or any exception from the package
   * lookup, gives the fixed fallback string instead.
   */
  public static String appVersion() {
    if (context != null) {
      PackageManager pm = context.getPackageManager();
      try {
        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
        return Integer.toString(pi.versionCode);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return StringDecryptor.decrypt("", "");
  }

  /**
   * The result stays at the default 9 when there is no connectivity service, no connected active
   * network, a transport that is neither Wi-Fi nor mobile, or a mobile subtype that is not listed.
   */
  public static int netType() {
    Context context = LVAndroidDeviceInfo.context;
    // reading the field makes sure NetworkMonitor is initialized
    int ignored = NetworkMonitor.networkType;
    ConnectivityManager connectivityManager = (ConnectivityManager) context
        .getSystemService(StringDecryptor.decrypt("", ""));
    // 1: wifi, 2: 2G, 3: 3G, 4: 4G, 9: others
    int type = 9;
    if (connectivityManager != null) {
      NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
      if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
          type = 1;
        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
          // Subtypes not named in these cases, such as NETWORK_TYPE_NR, go to default and keep 9.
          switch (activeNetworkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
              type = 2;
              break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
              type = 3;
              break;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is counted with LTE as 4.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
              type = 4;
              break;
            default:
              break;
          }
        }
      }
    }
    return type;
  }

  /**
   * Gives the absolute path of the cached config file, or null when FileCacheUtils returns no
   * file.
   */
  private static String configPath() {
    File file = FileCacheUtils.getCacheFile(context, FileCacheUtils.CONFIG_FILE);
    if (file != null) {
      return file.getAbsolutePath();
    } else {
      return null;
    }
  }

  /**
   * Reads the first line of a system file, splits it and parses the second piece as a float, which
   * is cached in memoryKb. Any exception, such as a missing file, a missing second piece or a bad
   * number, is printed and the previous value is returned, which is 1 if nothing has been read
   * yet.
   */
  private static float getMemoryKb() {
    if (memoryKb > 1) {
      return memoryKb;
    }
    try {
      FileReader fileReader = null;
      String strVal = null;

      String resourceFile = StringDecryptor.decrypt("", "");
      fileReader = new FileReader(resourceFile);
      BufferedReader fileMem = new BufferedReader(fileReader, 8192);

      strVal = fileMem.readLine();
      //get memValueStr from first Line
      String memValueStr = strVal.split(StringDecryptor.decrypt("", ""))[1];
      fileMem.close();

      if (memValueStr != null) {
        memoryKb = Float.valueOf(memValueStr);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return memoryKb;
  }

  /**
   * Answers true when the process name is empty or when the task lookup throws. Otherwise it
   * compares the process name with the package of the top task's top activity, and on a mismatch
   * registers the lifecycle callback so the next resume is reported.
   */
  private static boolean isAppForeground() {
    String appProcessName = LVAndroidDeviceInfo.getAppProcessName();
    if (TextUtils.isEmpty(appProcessName)) {
      Logging.d(TAG, StringDecryptor.decrypt("", ""));
      return true;
    }

    ActivityManager activityManager = (ActivityManager) context
        .getSystemService(StringDecryptor.decrypt("", ""));
    boolean foreground = true;
    try {
      ActivityManager.RunningTaskInfo runningTaskInfo = activityManager.getRunningTasks(1).get(0);
      ComponentName componentName = runningTaskInfo.topActivity;

      // This is exact string equality, so a process whose name is different from its package name,
      // such as one with a :suffix, is reported as background.
      foreground = appProcessName.equals(componentName.getPackageName());
      Logging.d(TAG,
          StringDecryptor.decrypt("", "") + foreground + StringDecryptor.decrypt("", "")
              + appProcessName + StringDecryptor.decrypt("", "") + componentName.getPackageName());

      if (!foreground) {
        registerActivityLifecycleCallback();
      }

    } catch (Exception e) {
      Logging.d(TAG, StringDecryptor.decrypt("",
          "") + e.getMessage());
    }

    return foreground;
  }

  /**
   * Finds this process by pid among the running app processes. It returns "" when no entry matches
   * or the lookup throws, and isAppForeground treats that as foreground.
   */
  public static String getAppProcessName() {
    // 1）获取当前进程号；
    int pid = android.os.Process.myPid();
    // 2）通过ActivityManager获取进程名
    ActivityManager am = (ActivityManager) context
            .getSystemService(StringDecryptor.decrypt("", ""));
    try {
      List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = am.getRunningAppProcesses();
      for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfoList) {
        if (processInfo.pid == pid) {
          return processInfo.processName;
        }
      }
    } catch (Exception e) {
      Logging.d(TAG, StringDecryptor.decrypt("", "") + e.getMessage());
    }

    return "";
  }

  /**
   * Checking the flag under the class lock means repeated calls register the callback only once.
   * The cast assumes getApplicationContext returns an Application.
   */
  private static void registerActivityLifecycleCallback() {
    Logging.d(TAG, StringDecryptor.decrypt("", ""));
    synchronized (LVAndroidDeviceInfo.class) {
      if (!isLifecycleCallbackRegited) {
        isLifecycleCallbackRegited = true;
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
      }
    }
  }

  /**
   * Unregisters only when the flag shows a registration, so calling it a second time does nothing.
   */
  private static void unregisterActivityLifecycleCallback() {
    Logging.d(TAG, StringDecryptor.decrypt("", ""));
    synchronized (LVAndroidDeviceInfo.class) {
      if (isLifecycleCallbackRegited) {
        isLifecycleCallbackRegited = false;
        Application application = (Application) context.getApplicationContext();
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
      }
    }
  }
}
