/*
 * Collects device and process facts as static strings and numbers: brand and model, the CPU
 * hardware name from /proc/cpuinfo, the ABI list, total RAM from /proc/meminfo, and this process's
 * memory share. Total RAM is read once and cached in memoryKb, which both memory() and
 * memoryUsage() use. cpuUsage and appVersion are public static fields that no method here sets, so
 * callers must assign them. gpu(), cameraInfo() and micStatus() return constants.
 */
package com.cmcm.cmrtc.entity;

import android.os.Build;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CMAndroidDeviceInfo {
  /**
   * Returned as-is by cpuUsage(); stays 0 until some caller stores a value.
   */
  public static float cpuUsage;
  public static String appVersion = "";
  private static final String TAG = "CMAndroidDeviceInfo";

  public static String brand() {
    return Build.BRAND;
  }

  public static String model() {
    return Build.MODEL;
  }

  /**
   * Returns the trimmed text after the colon on the first /proc/cpuinfo line containing
   * "Hardware". The result is empty if no such line exists or the read fails.
   */
  public static String cpu() {
    String hardware = "";
    try {
      FileReader fr = new FileReader("/proc/cpuinfo");
      BufferedReader localBufferedReader = new BufferedReader(fr);
      String text = "";
      while ((text = localBufferedReader.readLine()) != null) {
        if (text.contains("Hardware")) {
          // Example: the line "Hardware\t: abc" splits into "Hardware\t" and " abc", so hardware
          // becomes "abc".
          String[] array = text.split(":");
          hardware = array[1].trim();
          break;
        }
      }
      localBufferedReader.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return hardware;
  }

  public static String abis() {
    List<String> abiList = new ArrayList<String>();
    // API 21 and later give the full ordered list. Older releases give only the primary and
    // secondary ABI, so the list has exactly two entries there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      abiList.addAll(Arrays.asList(Build.SUPPORTED_ABIS));
    } else {
      abiList.add(Build.CPU_ABI);
      abiList.add(Build.CPU_ABI2);
    }

    int size = abiList.size();
    if (size == 0) {
      return "";
    }

    StringBuilder result = new StringBuilder();
    // Joins entries with single spaces and no trailing space, e.g. [arm64-v8a, armeabi-v7a] gives
    // "arm64-v8a armeabi-v7a".
    for (int i = 0; i < size; i++) {
      result.append(abiList.get(i));
      if (i != size - 1) {
        result.append(" ");
      }
    }
    return result.toString();
  }

  public static String memory() {
    // Float kB divided by 1048576 gives GB, which is then rounded up. For example, 3900000 kB
    // gives 3.72 and then "4GB". If meminfo was unreadable, memoryKb stays 1, and the result is
    // "1GB".
    return (int)Math.ceil(new Float(getMemoryKb() / (1024 * 1024)).doubleValue()) + "GB";
  }

  public static float memoryUsage() {
    Debug.MemoryInfo info = new Debug.MemoryInfo();
    Debug.getMemoryInfo(info);
    int pssTotal = 0;
    int privateDirty = 0;
    int privateClean = 0;
    int sharedDirty = 0;
    int sharedClean = 0;
    int swappablePssTotal = 0;
    privateDirty = info.getTotalPrivateDirty();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      privateClean = info.getTotalPrivateClean();
    }
    pssTotal = info.getTotalPss();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      sharedClean = info.getTotalSharedClean();
    }
    sharedDirty = info.getTotalSharedDirty();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      swappablePssTotal = info.getTotalSwappablePss();
    }
    // Sums six kB totals from Debug.MemoryInfo; the three totals read only on API 19 and later
    // stay 0 below it.
    float used = privateDirty + privateClean + pssTotal + sharedClean + sharedDirty
        + swappablePssTotal;
    float ratio = used / getMemoryKb();
    // A ratio above 1 is reported as 0 rather than capped. This happens, for example, when
    // memoryKb is still the fallback of 1.
    return ratio > 1 ? 0 : ratio;
  }

  public static float cpuUsage() {
    return cpuUsage;
  }

  public static String systemVersion() {
    return Build.VERSION.SDK_INT + "";
  }

  public static String appVersion() {
    return appVersion;
  }

  public static String gpu() {
    return "";
  }

  /**
   * Cached total RAM in kB. The value 1 means not read yet, so getMemoryKb() retries the file on
   * each call until it stores a value above 1.
   */
  private static float memoryKb = 1;

  private static float getMemoryKb() {
    if (memoryKb > 1) {
      return memoryKb;
    }
    try {
      FileReader fr = new FileReader("/proc/meminfo");
      BufferedReader br = new BufferedReader(fr, 8192);
      // The second whitespace token of the first meminfo line is taken as the total, e.g.
      // "MemTotal: 3809280 kB" gives 3809280. Any exception leaves memoryKb unchanged.
      String memoryLine = br.readLine();
      String subMemoryLine = memoryLine.split("\\s+")[1];
      br.close();
      if (subMemoryLine != null) {
        memoryKb = Float.valueOf(subMemoryLine);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return memoryKb;
  }

  public static String cameraInfo() {
    return "";
  }

  public static int micStatus() {
    return 1;
  }
}
