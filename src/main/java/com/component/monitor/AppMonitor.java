/*
 * Holds process-wide monitoring state in static volatile fields and offers the helpers that other
 * monitor code calls to describe the device, the launch and every other thread as JSON, and to
 * locate per-category log directories. init stores the application, config and listener once, runs
 * the Initializer on the calling thread, then runs the InitTask either directly or on a new
 * thread. Directory getters resolve a root under the app's external files directory, cache it in
 * externalRoot, append a fixed subpath and create that directory on first use. CPU count, pid and
 * process name are computed lazily and cached in their fields.
 */
package com.component.monitor;

import android.app.Application;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;

import com.component.monitor.crash.SYSProperties;

import java.io.File;
import java.io.FileFilter;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppMonitor {
    public static volatile MonitorConfig config;
    public static volatile Application application;
    public static volatile MonitorListener listener;

    public static volatile String externalRoot;
    public static volatile String zipDir;
    public static volatile String slowDir;
    public static volatile String anrDir;
    public static volatile String jniDir;

    public static volatile String buildTag;
    public static volatile String versionName;
    public static volatile String packageName;
    public static volatile long versionCode;
    public static volatile String processName;
    public static volatile int processId;
    /**
     * 0 means not yet computed; negative values are cached error codes set by getCpuCoreCount.
     */
    public static volatile int cpuCoreCount;

    /**
     * Read by MonitorThread as a SlowMessageObserver; because the reference is weak, get() can
     * return null and readers must check it.
     */
    public static volatile WeakReference lastRecordRef;
    public static volatile int initState = -1;
    /**
     * putLaunchInfo reports a duration only when launchEndTime is later than this value.
     */
    public static volatile long launchBeginTime;
    public static volatile long launchEndTime;

    // Accepts "cpuN" entries of the sysfs cpu directory
    private static class CpuDirFilter implements FileFilter {
        /**
         * Accepts names made of "cpu" followed by digits, so "cpu0" and "cpu12" pass while
         * "cpufreq" fails at its fourth character.
         */
        public boolean accept(File pathname) {
            String path = pathname.getName();
            if (path.startsWith("cpu")) {
                for (int i = 3; i < path.length(); i++) {
                    if (!Character.isDigit(path.charAt(i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Counts the matching sysfs entries once and caches the result; because 0 marks "not
     * computed", a zero count is recomputed on the next call, while error codes stick: -1 for
     * SecurityException, -2 for NullPointerException (listFiles returns null when the directory
     * can't be listed), -3 for anything else.
     */
    public static int getCpuCoreCount() {
        if (0 != cpuCoreCount) {
            return cpuCoreCount;
        }
        try {
            // Get directory containing CPU info
            FileFilter Filter = new CpuDirFilter();
            File dir = new File("/sys/devices/system/cpu/");
            File[] Files = dir.listFiles(Filter);
            cpuCoreCount = Files.length;
        } catch (SecurityException e) {
            cpuCoreCount = -1;
        } catch (NullPointerException e) {
            cpuCoreCount = -2;
        } catch (Exception e) {
            cpuCoreCount = -3;
        }
        return cpuCoreCount;
    }

    /**
     * Every value is concatenated with "" so each entry is stored as a string, and a null field
     * becomes the text "null"; a JSONException stops at the failing key and leaves earlier keys in
     * place.
     */
    public static void putDeviceInfo(JSONObject json) {
        try {
            json.put("CPU_CORES", getCpuCoreCount() + "");

            json.put("ID", Build.ID + "");

            json.put("SDK", Build.VERSION.SDK_INT + "");
            json.put("RELEASE", Build.VERSION.RELEASE + "");

            json.put("DISPLAY", Build.DISPLAY + "");

            json.put("BOARD", Build.BOARD + "");
            json.put("BOOTLOADER", Build.BOOTLOADER + "");
            json.put("BRAND", Build.BRAND + "");
            json.put("MODEL", Build.MODEL + "");

            json.put("PRODUCT", Build.PRODUCT + "");
            json.put("TAGS", Build.TAGS + "");
            json.put("TYPE", Build.TYPE + "");
            json.put("USER", Build.USER + "");

            json.put("DEVICE", Build.DEVICE + "");
            json.put("HARDWARE", Build.HARDWARE + "");
            json.put("CHIPNAME", SYSProperties.getChipName() + "");
            json.put("MANUFACTURER", Build.MANUFACTURER + "");

            json.put("SUPPORTED_ABIS", Arrays.toString(Build.SUPPORTED_ABIS) + "");
            json.put("CPU_ARCH_BITS", SYSProperties.getRuntimeArchBit() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Duration defaults to 0, so begin 1000 and end 1800 give "800", while begin 1000 with end
     * still 0 gives "0".
     */
    public static void putLaunchInfo(JSONObject json) {
        try {
            long launchDuration = 0;
            if (launchEndTime > launchBeginTime) {
                launchDuration = launchEndTime - launchBeginTime;
            }
            json.put("processId", getProcessId() + "");
            json.put("processName", getProcessName() + "");
            json.put("launchBeginTime", launchBeginTime + "");
            json.put("launchEndTime", launchEndTime + "");
            json.put("launchDuration", launchDuration + "");
            json.put("pakcageName", packageName + "");
            json.put("versionName", versionName + "");
            json.put("versionCode", versionCode + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the calling thread and records flags as "1"/"0"; the stackTrace key is left out for
     * threads whose stack is empty, and an error on one thread drops only that thread's entry.
     */
    public static void putAllThreadStacks(JSONArray threadsJson) {
        Thread curThread = Thread.currentThread();
        Map<Thread, StackTraceElement[]> ts = Thread.getAllStackTraces();
        for (Map.Entry<Thread, StackTraceElement[]> entry : ts.entrySet()) {
            Thread thread = entry.getKey();
            if (thread == curThread) {
                continue;
            }

            JSONObject threadJson = new JSONObject();
            try {
                threadJson.put("id", thread.getId() + "");
                threadJson.put("name", thread.getName() + "");
                threadJson.put("state", thread.getState() + "");
                threadJson.put("priority", thread.getPriority() + "");
                threadJson.put("isAlive", thread.isAlive() ? "1" : "0");
                threadJson.put("isInterrupted", thread.isInterrupted() ? "1" : "0");
                threadJson.put("isDaemon", thread.isDaemon() ? "1" : "0");
                StackTraceElement[] stackTraceArrays = entry.getValue();
                if (stackTraceArrays != null && stackTraceArrays.length > 0) {
                    JSONArray stackTraces = new JSONArray();
                    for (int i = 0; i < stackTraceArrays.length; i++) {
                        stackTraces.put(stackTraceArrays[i].toString());
                    }
                    threadJson.put("stackTrace", stackTraces);
                }

                threadsJson.put(threadJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 0 marks the pid as not yet cached.
     */
    public static int getProcessId() {
        if (0 == processId) {
            processId = android.os.Process.myPid();
        }
        return processId;
    }

    /**
     * Only API 28 and later fill the name here; on older releases this returns whatever
     * processName already holds, possibly null.
     */
    public static String getProcessName() {
        if (TextUtils.isEmpty(processName)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            }
        }
        return processName;
    }

    /**
     * The root is resolved only when externalRoot is empty, using external storage if it is
     * mounted or not removable, and returns null if none is found. Joining avoids a double slash:
     * root "/x/files" with "/monitor/zip" gives "/x/files/monitor/zip", with "logs" gives
     * "/x/files/logs", and an empty suffix returns the root itself.
     */
    public static String resolveMonitorPath(String suffix) {
        String result;
        result = externalRoot;

        if (TextUtils.isEmpty(result)) {
            if (null != application && (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable())) {
                File path = application.getExternalFilesDir(null);
                if (null != path) {
                    result = path.getPath();
                }
            }

            if (TextUtils.isEmpty(result)) {
                return null;
            }

            externalRoot = result;
        }

        if (!TextUtils.isEmpty(suffix)) {
            if ('/' == suffix.charAt(0)) {
                result = result + suffix;
            } else {
                result = result + '/' + suffix;
            }
        }
        return result;
    }

    /**
     * When no root resolves, zipDir stays null and the next call tries again; the path is returned
     * whether or not mkdirs succeeds.
     */
    public static String getZipDir() {
        if (!TextUtils.isEmpty(zipDir)) {
            return zipDir;
        }
        zipDir = resolveMonitorPath("/monitor/zip");
        if (!TextUtils.isEmpty(zipDir)) {
            File dir = new File(zipDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return zipDir;
    }

    /**
     * Same resolve-and-create pattern for the directory MonitorThread writes hourly slow-message
     * logs into.
     */
    public static String getSlowDir() {
        if (!TextUtils.isEmpty(slowDir)) {
            return slowDir;
        }
        slowDir = resolveMonitorPath("/monitor/slow");
        if (!TextUtils.isEmpty(slowDir)) {
            File dir = new File(slowDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return slowDir;
    }

    /**
     * Same resolve-and-create pattern, under "/monitor/anr".
     */
    public static String getAnrDir() {
        if (!TextUtils.isEmpty(anrDir)) {
            return anrDir;
        }
        anrDir = resolveMonitorPath("/monitor/anr");
        if (!TextUtils.isEmpty(anrDir)) {
            File dir = new File(anrDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return anrDir;
    }

    /**
     * Same resolve-and-create pattern, under "/monitor/jni".
     */
    public static String getJniDir() {
        if (!TextUtils.isEmpty(jniDir)) {
            return jniDir;
        }
        jniDir = resolveMonitorPath("/monitor/jni");
        if (!TextUtils.isEmpty(jniDir)) {
            File dir = new File(jniDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return jniDir;
    }

    /**
     * Returns false for a null app or when an application is already stored, true otherwise.
     */
    public static boolean init(Application app, MonitorConfig config, MonitorListener listener) {
        if (app == null) {
            return false;
        }
        if (application != null) {
            return false;
        }
        // The config is stored before the collaborators are built, so code that reads
        // AppMonitor.config during their construction sees it.
        AppMonitor.config = config;

        StackCollector collector = new StackCollector();
        ReportSender sender = new ReportSender(config, collector);
        DeviceInfoCollector collector2 = new DeviceInfoCollector(config, app);
        Runnable initializer = new Initializer(app);
        Runnable task = new InitTask(config, sender, collector2, listener);

        if (application == null) {
            application = app;
            AppMonitor.listener = listener;
            // The initializer always runs synchronously on the caller's thread and finishes before
            // the task starts.
            initializer.run();
            // Run the remaining setup directly off the main thread, otherwise on a worker thread
            if (Looper.getMainLooper() != Looper.myLooper()) {
                task.run();
            } else {
                Thread thread = new Thread(task);
                thread.setName("APPMonitorInitializer");
                thread.start();
            }
        }
        return true;
    }
}
