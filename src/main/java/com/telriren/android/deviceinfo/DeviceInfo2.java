package com.telriren.android.deviceinfo;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaDrm;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.IBinder;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper;
import com.telriren.android.collect.model.CachedInfo;
import com.telriren.android.collect.model.ExtraInfo;
import com.telriren.android.collect.model.HookRecord;
import com.telriren.android.sysinfo.NetworkProbe;
import com.telriren.android.sysinfo.SensorProbe;
import com.telriren.android.sysinfo.TelephonyProbe;
import com.telriren.android.sysinfo.WifiInfoProbe;
import com.telriren.android.collect.probe.registry.ProbeRegistry;
import com.telriren.android.collect.util.ApiGuard;
import com.telriren.android.collect.util.ContextInfoProvider;
import com.telriren.android.collect.util.ContextNameMatcher;
import com.telriren.android.collect.util.EglContextHelper;
import com.telriren.android.collect.util.ExtendedInfoCollector;
import com.telriren.android.collect.util.ExtraInfoUtil;
import com.telriren.android.collect.util.MethodFormatter;
import com.telriren.android.collect.util.NameMatcher;
import com.telriren.android.collect.util.PackageUtil;
import com.telriren.android.collect.util.PermissionUtil;
import com.telriren.android.collect.util.PlatformCheck;
import com.telriren.android.collect.util.ProcReader;
import com.cm.common.util.StringUtil;
import com.telriren.android.collect.util.VendorMatcher;
import com.telriren.android.collect.util.VendorPackageCheck;
import com.telriren.android.core.SdkInfo;
import com.telriren.android.core.config.Config;
import com.telriren.android.core.util.ContextHolder;
import com.telriren.android.core.util.Logger;
import com.telriren.android.result.Response;
import com.telriren.android.shell.common.ByteEncoder;
import com.telriren.android.shell.common.HelperJNI;

import dalvik.system.DexClassLoader;
import dalvik.system.PathClassLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo2 {

    public static final String TAG_HOOK_FRAMEWORK = decryptString("", 106);
    private static final String TAG_STORAGE = decryptString("", 47);
    private static final String TAG_HOOKED_METHODS = decryptString("", 8);
    public static final String TAG_EMPTY_INFO = decryptString("", 82);
    private static final String TAG_GL_RENDERER = decryptString("", 0);
    private static final String TAG_BUILD_PROPS = decryptString("", 95);
    private static final String TAG_DEVICE_FLAG = decryptString("", 82);
    private static final String TAG_NATIVE_TOKEN = decryptString("", 33);
    public static final String TAG_PROXY = decryptString("", 42);
    public static final String TAG_SUSPICIOUS_LIBS = decryptString("", 118);
    private static final String TAG_NATIVE_VERSION = decryptString("", 53);
    private static final String TAG_AUTOMATION = decryptString("", 121);
    private static final String TAG_CELL_INFO = decryptString("", 28);
    private static final String TAG_MATCHING_FILES = decryptString("", 114);
    public static final String TAG_SYSTEM_SETTINGS = decryptString("", 29);
    public static final String TAG_HELPER_VALUES = decryptString("", 74);
    private static final String TAG_DEBUG_STATE = decryptString("", 66);
    private static final String TAG_DEBUG_RELATED = decryptString("", 54);
    private static final String TAG_NATIVE_BUILD = decryptString("", 6);
    private static final String TAG_INSTRUMENTATION = decryptString("", 52);

    public static String cachedValue = null;
    public static int stateFlags = 0;

    private static final String[] libKeywords = new String[]{decryptString("", 73), decryptString("", 125),
            decryptString("", 35), decryptString("", 111), decryptString("", 50), decryptString("", 2),
            decryptString("", 6), decryptString("", 24), decryptString("", 14), decryptString("", 18)};

    public static String getAutomationFlags() {
        JSONObject result = new JSONObject();
        try {
            String nativeValue = (String) HelperJNI.ii11i111(34, new Object[]{});
            if (nativeValue != null && nativeValue.contains(decryptString("", 31))) {
                result.put(decryptString("", 71), 1);
            }
        } catch (Throwable e) {
        }
        if (ActivityManager.isUserAMonkey()) {
            try {
                result.put(decryptString("", 54), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result.toString();
    }

    public static String getHookedMethods() throws Throwable {
        String className = decryptString("", 61);
        Class<?> hookClass = null;
        ClassLoader classLoader = null;
        try {
            classLoader = ClassLoader.getSystemClassLoader();
            hookClass = classLoader.loadClass(className);
            if (hookClass == null) {
                throw new NullPointerException(decryptString("", 125));
            }
        } catch (Exception e) {
            hookClass = null;
        }
        // Fall back to a loader created on top of an application PathClassLoader
        if (hookClass == null) {
            try {
                classLoader = findPathClassLoader();
                if (classLoader != null) {
                    ClassLoader dexLoader = new DexClassLoader("", "", "", classLoader);
                    className = decryptString("", 67);
                    hookClass = dexLoader.loadClass(className);
                }
            } catch (Throwable e) {
            }
        }
        if (classLoader != null && hookClass != null) {
            Map map = null;
            try {
                Field targetField = null;
                for (Field field : hookClass.getDeclaredFields()) {
                    String fieldName;
                    if (decryptString("", 49).equals(field.getName())) {
                        fieldName = decryptString("", 35);
                    } else if (decryptString("", 49).equals(field.getName())) {
                        fieldName = decryptString("", 108);
                    } else {
                        continue;
                    }
                    targetField = hookClass.getDeclaredField(fieldName);
                    break;
                }
                if (targetField != null) {
                    targetField.setAccessible(true);
                    map = (Map) targetField.get(null);
                }
            } catch (Exception e) {
                map = null;
            }
            if (map == null) {
                return "";
            }
            HookRecord record = new HookRecord();
            record.init();
            String result;
            try {
                Class<?> callbackSetClass = classLoader.loadClass(className + decryptString("", 90));
                Method snapshotMethod = callbackSetClass.getDeclaredMethod(decryptString("", 63));
                HashSet<Object> signatures = new HashSet<>();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Member key = (Member) entry.getKey();
                    if (key instanceof Method && signatures.size() < 50 && signatures.toString().length() < 5000) {
                        signatures.add(MethodFormatter.format((Method) key));
                    }
                    Object value = entry.getValue();
                    int index = HookRecord.indexOf(key.toString());
                    if (index != -1) {
                        Object[] callbacks;
                        if (callbackSetClass.isInstance(value)) {
                            callbacks = (Object[]) snapshotMethod.invoke(value);
                        } else if (value instanceof TreeSet) {
                            callbacks = ((TreeSet) value).toArray();
                        } else {
                            callbacks = null;
                        }
                        if (callbacks == null) {
                            continue;
                        }
                        for (Object callback : callbacks) {
                            String loaderName = callback.getClass().getClassLoader().toString();
                            String quote = new String(new byte[]{34});
                            if (loaderName.split(quote).length > 1) {
                                record.add(loaderName.split(quote)[1], index);
                            }
                        }
                    }
                }
                result = record.toString();
                HelperJNI.ii11i111(57, new Object[]{});
            } catch (Exception e) {
                result = record.toString();
            }
            return result;
        }
        return "";
    }

    private static JSONObject getStaticProxyInfo() {
        Object instance = null;
        try {
            Class<?> ownerClass = Class.forName(decryptString("", 14));
            Method getter = ownerClass.getDeclaredMethod(decryptString("", 109));
            getter.setAccessible(true);
            instance = getter.invoke(ownerClass);
        } catch (Exception e) {
        }
        if (instance == null) {
            return null;
        }
        try {
            Class<?> handlerClass = null;
            if (instance instanceof Proxy) {
                handlerClass = Proxy.getInvocationHandler(instance).getClass();
            }
            JSONObject itemJson = new JSONObject();
            if (!decryptString("", 110).equals(instance.getClass().getName())) {
                itemJson.put(decryptString("", 1), instance.getClass().getName());
            }
            if (handlerClass != null) {
                itemJson.put(decryptString("", 79), handlerClass.getName());
            }
            if (itemJson.length() <= 0) {
                return null;
            }
            JSONObject retJson = new JSONObject();
            retJson.put(decryptString("", 99), itemJson);
            return retJson;
        } catch (Exception e) {
            return null;
        }
    }

    public static int getKeyboardType(Context controller) {
        return controller.getResources().getConfiguration().keyboard;
    }

    public static String getLibraryVersion() {
        String result = decryptString("", 9);
        SensorProbe sensorProbe = (SensorProbe) ProbeRegistry.get(decryptString("", 95));
        if (sensorProbe != null) {
            result = sensorProbe.getSensorName();
        }
        return result;
    }

    public static String getDisplayInfo(Context appContext) {
        try {
            DisplayManager displayManager = (DisplayManager) appContext.getSystemService(decryptString("", 29));
            Display[] displays = displayManager.getDisplays();
            if (displays != null) {
                int count = 0;
                StringBuilder name = new StringBuilder();
                StringBuilder flags = new StringBuilder();
                StringBuilder displayName = new StringBuilder();

                for (int i = 0; i < displays.length; i++) {
                    Display display = displays[i];
                    if (display != null) {
                        name.append(display.getName());
                        name.append(decryptString("", 17));
                        flags.append(display.getFlags());
                        flags.append(decryptString("", 113));
                        displayName.append(getDisplayName(display));
                        displayName.append(decryptString("", 67));

                        count++;
                        if (count == 10) { //最大限制在10个显示器
                            break;
                        }
                    }
                }
                if (name.length() > 0) {
                    name.deleteCharAt(name.length() - 1);
                }
                if (flags.length() > 0) {
                    flags.deleteCharAt(flags.length() - 1);
                }
                if (displayName.length() > 0) {
                    displayName.deleteCharAt(displayName.length() - 1);
                }
                return String.format(Locale.US, decryptString("", 86), name, flags, displays.length, displayName);
            }
        } catch (Throwable e) {
        }
        return null;
    }

    public static String getDrmId() {
        final int apiVer = Build.VERSION.SDK_INT;
        final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
        MediaDrm drm = null;
        String drmId;

        try {
            if (!MediaDrm.isCryptoSchemeSupported(WIDEVINE_UUID)) {
                return null;
            }
            drm = new MediaDrm(WIDEVINE_UUID);
            byte[] id = drm.getPropertyByteArray(decryptString("", 25));
            HelperJNI.ii11i111(76, new Object[]{});
            drmId = ByteEncoder.encode(id);
        } catch (Throwable e) {
            if (drm != null) {
                if (Build.VERSION.SDK_INT >= 28) {
                    drm.release();
                } else {
                    drm.release();
                }
            }
            return null;
        }
        if (apiVer >= 28) {
            drm.release();
        } else {
            drm.release();
        }
        return drmId;
    }

    public static String getTrafficStats() {
        long mobileRxBytes = android.net.TrafficStats.getMobileRxBytes();
        long mobileTxBytes = android.net.TrafficStats.getMobileTxBytes();
        long totalTxBytes = TrafficStats.getTotalTxBytes();
        long totalRxBytes = TrafficStats.getTotalRxBytes();
        return String.format(Locale.US, decryptString("", 13), mobileRxBytes, mobileTxBytes, totalTxBytes, totalRxBytes);
    }

    public static int getLocationProviderFlags(Context context, LocationManager locationManager) {
        if (!Config.collectLocation) {
            return -1;
        }

        boolean firstPermission = PermissionUtil.checkPermission(context, decryptString("", 56), decryptString("", 66));
        boolean firstProvider = locationManager.isProviderEnabled(decryptString("", 0));
        boolean secondProvider = locationManager.isProviderEnabled(decryptString("", 94));


        int locationFlags = (firstProvider || secondProvider) ? 1 : 0;
        final int apiVer = Build.VERSION.SDK_INT;

        if (firstPermission) {
            locationFlags |= 2;
        }

        if (apiVer > 28) {
            boolean secondPermission = PermissionUtil.checkPermission(context, decryptString("", 123));
            if (secondPermission) {
                locationFlags |= 4;
            }
        }

        return locationFlags;
    }

    public static long getStateFlags(Context context) {
        int flags = SystemInfoHelper.getBaseFlags();

        if ((stateFlags & 1) == 1) {
            return flags;
        }

        int flags2 = SystemInfoHelper.getContextFlags(context);

        int flags3 = SystemInfoHelper.getBuildFlags();

        int flags4 = SystemInfoHelper.getEmulatorFlags();

        if ((flags4 & 0x8) == 0) {
            int rs = SystemInfoHelper.getEmulatorState();
            if (rs == 1 || SystemInfoHelper.isEmulatorDevice()){
                flags4 |= 0x8;
            }
        }

        int flags5 = 0;
        Object nativeFlag = HelperJNI.ii11i111(38, new Object[0]);
        if (nativeFlag != null ? (Boolean) nativeFlag : false) {
            flags5 = 0x4000;
            Object nativeFlag2 = HelperJNI.ii11i111(39, new Object[0]);
            if (nativeFlag2 != null && (Boolean) nativeFlag2) {
                flags5 |= 0x8000;
            }
        }

        int flags6 = 0;
        if (isDeviceFlagSet()) {
            flags6 = 0x10000;
        }

        int flags7 = 0;
        if (isClassPresent()) {
            flags7 = 0x10;
        }

        int flags8 = 0;
        if (isDebugRelated()) {
            flags8 = 0x40000;
        }

        return flags2 | flags7 | flags3 | flags4 | flags | flags5 | flags6 | flags8;
    }

    public static String getNativeBuildInfo() {
        return (String) HelperJNI.ii11i111(19, null);
    }

    public static String buildEmptyInfo() {
        return joinValues(new Object[]{});
    }

    public static String getBuildPropsSummary() {
        String key1 = decryptString("", 98);
        String key2 = decryptString("", 18);
        String key3 = decryptString("", 59);

        String[] keys = new String[]{key1, key2, key3};

        Map systemProps = (Map) ApiGuard.invokeSystem(ApiGuard.systemApis[0], new SystemPropertiesTask(keys));
        String enhancedTag = ProcReader.readValue(decryptString("", 8));
        String matchingFiles = countMatchingFiles();

        if (systemProps.isEmpty() || systemProps.size() < 2) {
            return joinValues(enhancedTag, null, null, matchingFiles);
        } else {
            return joinValues(enhancedTag, systemProps.get(key1), systemProps.get(key2), matchingFiles);
        }


    }

    public static String getHardwareSensorsJson() {
        JSONObject result = new JSONObject();
        String[] keys = new String[]{decryptString("", 96), decryptString("", 3), decryptString("", 41),
                decryptString("", 37), decryptString("", 30), decryptString("", 49), decryptString("", 80),
                decryptString("", 30), decryptString("", 106), decryptString("", 113), decryptString("", 21),
                decryptString("", 93), decryptString("", 115), decryptString("", 67), decryptString("", 53),
                decryptString("", 99), decryptString("", 119), decryptString("", 10), decryptString("", 109)};

        for (int i = 0; i < 19; i++) {
            try {
                String processName = (String) HelperJNI.ii11i111(52, new Object[]{});
                if (processName != null && !TextUtils.isEmpty(processName)) {
                    result.put(String.valueOf(i), processName);
                }
            } catch (Exception e) {
                break;
            }
        }
        if (result.length() > 0) {
            return result.toString();
        }
        return null;
    }

    public static Object getExtendedInfo(Context context) {
        ExtendedInfoCollector config = ExtendedInfoCollector.getInstance();
        CachedInfo cachedInfo = config.loadCachedInfo(context);
        if (cachedInfo != null) {
            HelperJNI.ii11i111(63, new Object[]{});
            return config.collect(context);
        } else {
            return config.collect(context);
        }
    }

    public static Integer checkDebugState() {
        Object[] args = new Object[]{0};
        String nativeState = (String) HelperJNI.ii11i111(8, args);
        int state;
        if (!TextUtils.isEmpty(nativeState)) {
            state = Integer.parseInt(nativeState);
        } else {
            state = 0;
        }
        if (Debug.isDebuggerConnected()) {
            state |= 0x20;
        }
        // Terminates the process when a debugging state is detected and not allowed
        if (!Config.allowDebug && state != 0) {
            HelperJNI.ii11i111(9, new Object[]{});
            int myPid = android.os.Process.myPid();
            Logger.log(decryptString("", 21) + myPid + decryptString("", 1));
            AppAopHelper.onAppExit();
            android.os.Process.killProcess(myPid);
            System.exit(0);
        }
        return state;
    }

    public static int getHookFrameworkFlag() {
        return hasHookFramework() ? 1 : 0;
    }

    public static String getStorageInfo() {
        StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize;
        long availableBlocks;
        long blockCount;
        if (PermissionUtil.isSdkBelow(18)) {
            blockSize = fs.getBlockSize();
            availableBlocks = fs.getAvailableBlocks();
            blockCount = fs.getBlockCount();
        } else {
            blockSize = fs.getBlockSizeLong();
            availableBlocks = fs.getAvailableBlocksLong();
            blockCount = fs.getBlockCountLong();
        }
        return joinValues(blockCount * blockSize, availableBlocks * blockSize);
    }

    public static String getMemoryInfoString(Context ctx, ActivityManager activityManager) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long adjustedAvailMem = memoryInfo.availMem;
        long adjustedTotalMem = 0;
        if (PermissionUtil.isSdkAtLeast(16)) {
            adjustedTotalMem = memoryInfo.totalMem;
        } else {
            List<String> list = new ArrayList<>();
            list.add(decryptString("", 29));
            Map memInfo = ProcReader.readKeyValues(decryptString("", 38), list, decryptString("", 47));
            if (!memInfo.isEmpty()) {
                if (memInfo.get(decryptString("", 111)) != null && !"".equals(memInfo.get(decryptString("", 87)))) {
                    String memTotalStr = ((String) memInfo.get(decryptString("", 13))).replaceAll(decryptString("", 59), "");
                    adjustedTotalMem = Long.parseLong(memTotalStr) * 1024;
                } else {
                    adjustedTotalMem = -1l;
                }
            }
        }
        return joinValues(adjustedTotalMem, adjustedAvailMem);
    }

    private static boolean hasHookFramework() {
        try {
            Class<?> initHookClass = Class.forName(decryptString("", 34));
            Method getInitStatusMethod = initHookClass.getMethod(decryptString("", 63));
            boolean isHookInitializedAndVersionMatch = decryptString("", 106)
                    .equals(getInitStatusMethod.invoke(initHookClass));
            return isHookInitializedAndVersionMatch;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getMemoryTimes() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long uptimeMillis = SystemClock.uptimeMillis();

        return joinValues(System.currentTimeMillis(), elapsedRealtime, uptimeMillis);
    }


    public static String countMatchingFiles() {
        int matchCount = 0;
        try {
            File procDir = new File(decryptString("", 93));
            File[] files = procDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().matches(decryptString("", 107))) {
                        matchCount++;
                    }
                }
            }
        } catch (Throwable e) {
        }
        return matchCount == 0 ? "" : String.valueOf(matchCount);
    }

    public static int getAudioMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(decryptString("", 10));

        // 获取AudioManager的当前模式
        int audioMode = audioManager.getMode();
        return audioMode;
    }

    public static Integer getSettingInt(Context context) {
        String currentThreadInfo = ApiGuard.getSetting(context, decryptString("", 85), decryptString("", 84));
        return Integer.parseInt(currentThreadInfo);
    }


    public static String getSystemSettingsJson() {
        try {
            JSONObject resultJson = new JSONObject();
            String[] names = new String[]{decryptString("", 59), decryptString("", 42), decryptString("", 118)};
            String[] categories = new String[]{decryptString("", 94), decryptString("", 107), decryptString("", 44)};
            for (int i = 0; i < 3; i++) {
                String title = (String) HelperJNI.ii11i111(52, new Object[]{});
                if (title != null && !TextUtils.isEmpty(title)) {
                    resultJson.put(categories[i], title);
                }
            }
            return resultJson.toString();
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    public static String getInstrumentationInfo() {
        try {
            Class<?> threadClass = Class.forName(decryptString("", 52));
            Method getCurrentThreadMethod = threadClass.getDeclaredMethod(decryptString("", 12));
            getCurrentThreadMethod.setAccessible(true);
            Object entry = getCurrentThreadMethod.invoke(null);
            Field mInstrumentationField = threadClass.getDeclaredField(decryptString("", 30));
            mInstrumentationField.setAccessible(true);
            final Instrumentation instrumentation = (Instrumentation) mInstrumentationField.get(entry);
            String sb = instrumentation.toString() + decryptString("", 109) +
                    instrumentation.getClass().getName();
            return sb;
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }

    public static String getTimeZoneLocale(Context context) {
        TimeZone tz = TimeZone.getDefault();
        String id = tz != null ? tz.getID() : "";
        String language = Locale.getDefault().getLanguage();
        String currentThreadInfo = ApiGuard.getSetting(context, decryptString("", 53));
        int value = 0;
        if (!TextUtils.isEmpty(currentThreadInfo)) {
            value = Integer.parseInt(currentThreadInfo);
        }
        //  特殊值填充
        if (value < 0) {
            value = -1;
        } else if (value > 255) {
            value = 256;
        }
        return joinValues(id, language, value);
    }

    public static String getNativeVersion() {
        String currentThreadInfo = (String) HelperJNI
                .ii11i111(18, null);
        return currentThreadInfo;
    }

    public static String getSecureDeviceId(Context app) {
        return DeviceIdProvider.getDeviceId(app);
    }

    public static String getSettingStringOrNull(Context context) {
        String settingValue = null;
        try {
            settingValue = ApiGuard.getSetting(context, decryptString("", 0));
        } catch (Throwable ignore) {
        }
        return settingValue;
    }


    public static String getNativeToken() {
        String currentThreadInfo = (String) HelperJNI.ii11i111(6, new Object[]{});
        if (currentThreadInfo == null) {
            currentThreadInfo = "";
        }
        return currentThreadInfo;
    }

    private static final String[] rootPaths = new String[]{decryptString("", 7), decryptString("", 89), decryptString("", 101), decryptString("", 36), decryptString("", 121), decryptString("", 110), decryptString("", 40), decryptString("", 102), decryptString("", 106), decryptString("", 49), decryptString("", 23), decryptString("", 103), decryptString("", 7), decryptString("", 84), decryptString("", 125), decryptString("", 97), decryptString("", 73), decryptString("", 106), decryptString("", 107), decryptString("", 125), decryptString("", 44), decryptString("", 2), decryptString("", 63), decryptString("", 97)};

    public static String getRootPathsFound() {
        String pathFlags = "";
        for (int i = 0; i < rootPaths.length; i++) {
            File file = new File(rootPaths[i]);
            boolean exists = file.exists();
            // Index 7 is reported when the path is missing, all others when present
            if (exists) {
                if (i != 7) {
                    pathFlags = (pathFlags + (pathFlags.length() > 0 ? decryptString("", 87) + i : i));
                }
            } else if (i == 7) {
                pathFlags = (pathFlags + (pathFlags.length() > 0 ? decryptString("", 73) + i : i));
            }
        }
        return pathFlags;
    }


    public static String getHelperValuesJson() {
        String processName = decryptString("", 68);
        String sdkVersion = decryptString("", 5);

        String[] processNames = new String[]{processName, sdkVersion};
        JSONObject result = new JSONObject();

        for (int i = 0; i < 2; i++) {
            String processName2 = (String) HelperJNI.ii11i111(52, new Object[]{});
            if (processName2 != null && !TextUtils.isEmpty(processName2)) {
                try {
                    result.put(String.valueOf(i), processName2);
                } catch (JSONException e) {
                }
            }
        }

        if (result.length() == 0) {
            return "";
        }
        return result.toString();
    }

    public static String getSuspiciousLibs() {
        StringBuffer soDir = new StringBuffer();
        StringBuffer suspectedMemSo = new StringBuffer();

        List<String> existedlibSoPercent = new ArrayList<>();
        try {
            int keywordsLen = libKeywords.length;
            Iterator iterator = ProcReader.readLoadedLibraries().iterator();
            String nativeLibPath = "";

            if (iterator == null) {
                return "";
            }
            ApplicationInfo appInfo = ContextHolder.getContext().getApplicationInfo();
            if (appInfo != null) {
                nativeLibPath = appInfo.nativeLibraryDir;
                if (!TextUtils.isEmpty(nativeLibPath)) {
                    nativeLibPath = nativeLibPath.substring(1);
                    soDir.append(nativeLibPath);
                    soDir.append(decryptString("", 93));
                }
            }
            decryptString("", 89);
            decryptString("", 43);
            decryptString("", 32);
            decryptString("", 32);
            decryptString("", 25);

            while (iterator.hasNext()) {
                String path = (String) iterator.next();
                if (!TextUtils.isEmpty(path)) {
                    if (path.contains(decryptString("", 65)) && path.contains(decryptString("", 24))) {
                        String[] libPathArray = path.split(decryptString("", 20));
                        if (libPathArray != null && libPathArray.length > 1) {
                            if (!soDir.toString().contains(libPathArray[1])) {
                                String objSoName;
                                if (!TextUtils.isEmpty(nativeLibPath) && libPathArray[1].startsWith(nativeLibPath)) {
                                    objSoName = libPathArray[1].replaceAll(nativeLibPath, decryptString("", 90)) + decryptString("", 66);
                                    if (!existedlibSoPercent.contains(objSoName)) {
                                        soDir.append(objSoName);
                                        existedlibSoPercent.add(objSoName);
                                    }
                                } else {
                                    objSoName = libPathArray[1] + decryptString("", 117);
                                    if (!existedlibSoPercent.contains(objSoName)) {
                                        soDir.append(objSoName);
                                        existedlibSoPercent.add(objSoName);
                                    }
                                }
                            }
                        }
                    }
                    for (int i = 0; i < keywordsLen; ++i) {
                        if (path.contains(libKeywords[i])) {
                            String keywordIndex = String.valueOf(i);
                            if (!suspectedMemSo.toString().contains(keywordIndex)) {
                                suspectedMemSo.append(keywordIndex);
                                suspectedMemSo.append(decryptString("", 57));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        if (soDir.toString().endsWith(decryptString("", 68))) {
            soDir.delete(0, soDir.length());
        }
        return buildEmptyInfo();
    }

        public static String getBatteryStatus(Context context) {
            IntentFilter iFilter = new IntentFilter(decryptString("", 33));
            Intent stickyIntent = context.registerReceiver(null, iFilter, decryptString("", 31), null);

            if (stickyIntent == null) {
                return buildEmptyInfo();
            }
            int status = stickyIntent.getIntExtra(decryptString("", 6), 0);

            int primaryValue = stickyIntent.getIntExtra(decryptString("", 120), 0);

            int secondaryValue = stickyIntent.getIntExtra(decryptString("", 95), 0);

            String unusedKey = decryptString("", 64);
            int capacity = -1;
            int unusedValue = stickyIntent.getIntExtra(unusedKey, -1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                capacity = stickyIntent.getIntExtra(decryptString("", 27), -1);
            }

            String charging = decryptString("", 10);
            switch (status) {
                case 1:
                    charging = decryptString("", 97);
                    break;
                case 2:
                    charging = decryptString("", 115);
                    break;
                case 3:
                    charging = decryptString("", 15);
                    break;
                case 4:
                    charging = decryptString("", 23);
                    break;
                case 5:
                    charging = decryptString("", 54);
                    break;
            }

            HelperJNI.ii11i111(45, new Object[]{});
            return joinValues(primaryValue, charging, secondaryValue, capacity);
        }

    public static String getAppIdentity(Context app) {
        String rv = null;
        try {
            PackageManager pm = app.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Set<String> metaKeys = appInfo.metaData.keySet();
            if (metaKeys != null) {
                rv = TextUtils.join(decryptString("", 8), metaKeys);
            }
        } catch (Exception ex) {
        }
        return rv;
    }

        private static JSONObject getSystemServiceProxyInfo(Context context) {
            Object current = null;
            try {
                Field targetField = Class.forName(decryptString("", 80)).getDeclaredField(decryptString("", 78));
                targetField.setAccessible(true);
                current = targetField.get(context.getSystemService(decryptString("", 10)));
            } catch (Throwable e) {
            }
            Class clazz = null, clazz2 = null;
            if (current != null) {
                clazz = current.getClass();
            }
            if (current instanceof Proxy) {
                clazz2 = Proxy.getInvocationHandler(current).getClass();
            }
            try {
                JSONObject itemJson = new JSONObject();
                if (clazz != null && !decryptString("", 94).equals(clazz.getName())) {
                    itemJson.put(decryptString("", 124), clazz.getName());
                }
                if (clazz2 != null) {
                    itemJson.put(decryptString("", 107), clazz2.getName());
                }
                if (itemJson.length() <= 0) {
                    return null;
                }

                JSONObject retJson = new JSONObject();
                retJson.put(decryptString("", 51), itemJson);
                return retJson;
            } catch (Exception ex) {
            }
            return null;
        }

        public static String getCellInfo() {
            String cellInfo = (String) HelperJNI.ii11i111(5, new Object[]{});
            return cellInfo != null ? cellInfo : "";
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        public static String getAccessibilityServices(Context context) {
            final AccessibilityManager am = (AccessibilityManager)context.getSystemService(decryptString("", 118));
            final PackageManager pm = context.getPackageManager();
            if(am == null){
                return "";
            }
            final List<AccessibilityServiceInfo> infoList = am.getEnabledAccessibilityServiceList(-1);
            if(infoList == null || infoList.size() == 0){
                return "";
            }
            List<String> retInfoList = new ArrayList<String>();
            Set<String> existedClassNames = new HashSet<String>();
            for(AccessibilityServiceInfo info : infoList){
                final ResolveInfo resolveInfo = info.getResolveInfo();
                if(resolveInfo == null){
                    continue;
                }
                final ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                if(serviceInfo == null){
                    continue;
                }
                final String packageName = serviceInfo.packageName;
                final String className = serviceInfo.name;
                if(!TextUtils.isEmpty(className) && existedClassNames.contains(className) == false){
                    existedClassNames.add(className);
                    final String label = (pm != null) ? resolveInfo.loadLabel(pm).toString() : "";
                    List<String> list = new ArrayList<String>();
                    list.add(packageName);
                    list.add(className);
                    list.add(label);
                    retInfoList.add(list.toString());
                }
            }
            return retInfoList.toString();
        }

        private static boolean isClassPresent() {
            try {
                Class.forName(decryptString("", 2));
                return true;
            } catch (Throwable e) {
            }
            return false;
        }

        public static String getProxyAndHookInfo(Context context) {
            String proxyAndhook = ApiGuard.getSetting(context, decryptString("", 53));
            if (proxyAndhook == null) {
                proxyAndhook = "";
            }
            return buildEmptyInfo();
        }

        public static String getProxyInfo() {
            return buildEmptyInfo();
        }

        public static String getMapStringValue() {
            String firstKey = decryptString("", 54);
            String secondKey = decryptString("", 86);
            String value = decryptString("", 91);
            String[] keyList = new String[]{firstKey, secondKey, value};
            Map proxyMap = (Map) ApiGuard.invokeSystem(ApiGuard.systemApis[0], new PropertyLookupTask(keyList));

            if(proxyMap != null){
                return (String) proxyMap.get(value);
            }
            return null;
        }

        public static String getSimInfo(Context context) {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(decryptString("", 18));
            String simStatus;
            String simStates;

            if(PermissionUtil.isSdkAtLeast(23)){
                int simCount = (Integer) ApiGuard.invokeTelephony(ApiGuard.telephonyApis[0], new SimCountTask(tm));
                String simNo = decryptString("", 105);
                if (Config.collectTelephony && PermissionUtil.canReadPhoneState(context)) {
                    TelephonyProbe telephonyProbe = (TelephonyProbe) ProbeRegistry.get(decryptString("", 48));
                    if (telephonyProbe != null) {
                        simNo = telephonyProbe.getSimSummary(context);
                    }
                } else {
                    simNo = decryptString("", 56);
                }
                simStatus = simCount + decryptString("", 118) + simNo;
                JSONArray simReadyArr = new JSONArray();
                if (simCount > 2) simCount--;
                for (int i = 0; i < simCount; i++) {
                    int simReadyStatus = -1;
                    try {
                        simReadyStatus = tm.getSimState(i);
                    } catch (Throwable t) {
                    }
                    simReadyArr.put(simReadyStatus);
                }
                simStates = simReadyArr.toString();
            } else {
                simStatus = decryptString("", 30);
                simStates = "";
            }
            return buildEmptyInfo();
        }


        public static String getNetworkSummary(Context context) {
            return joinValues(InterfaceInfo.getInterfaceHash(context), Integer.valueOf(InterfaceInfo.getInterfaceType()),
                    InterfaceInfo.getInterfaceName());
        }

    public static String getHelperStringByContext(Context context){
        return ContextInfoProvider.getInstance().getInfo(context);
    }

    public static String getExtendedInfoString(Context context) {
        if (!ExtraInfoUtil.isSupported(context)) {
            return "";
        }
        ExtraInfo extraInfo = ExtraInfoUtil.load(context);
        if (extraInfo != null) {
            return extraInfo.getValue();
        }
        return "";
    }

    public static String getCountryCode(){
        String country = Locale.getDefault().getCountry();
        return country;
    }

    public static boolean isFeatureEnabled(Context context){
        String featureCode = ApiGuard.getSetting(context, decryptString("", 117), decryptString("", 50));
        int codeInt = Integer.parseInt(featureCode);
        return codeInt != 0;
    }

    public static Integer getWifiConnectionType(Context ctx, WifiManager wifiManager) {
        int wifiConnectionType = 3;
        String clsName;
        if (Config.collectLocation && PermissionUtil.isPermissionGranted(ctx, decryptString("", 108), decryptString("", 21))) {
            String[] wifiApis = ApiGuard.wifiApis;
            WifiInfo wifiInfo = (WifiInfo) ApiGuard.invokeWifi(wifiApis[0], new ConnectionInfoTask(wifiManager));
            clsName = (String) ApiGuard.invokeWifi(wifiApis[3], new WifiInfoTextTask(wifiInfo));
        } else {
            clsName = "";
        }

        PackageManager pm = ctx.getPackageManager();
        if (PackageUtil.getPackageInfo(pm, decryptString("", 92)) != null) {
            wifiConnectionType = 1;
        } else if (!TextUtils.isEmpty(clsName) && clsName.contains(decryptString("", 82))) {
            wifiConnectionType = 2;
        } else if (PackageUtil.getPackageInfo(pm, decryptString("", 59)) == null
                && PackageUtil.getPackageInfo(pm, decryptString("", 53)) == null) {
            if (VendorMatcher.matches(pm, clsName)) {
                wifiConnectionType = 4;
            } else if (VendorPackageCheck.check(pm)) {
                wifiConnectionType = 5;
            } else if (NameMatcher.matches(clsName)) {
                wifiConnectionType = 6;
            } else if (ContextNameMatcher.matches(ctx, clsName)) {
                wifiConnectionType = 7;
            } else if (PlatformCheck.check()) {
                wifiConnectionType = 8;
            } else if (PackageUtil.getPackageInfo(pm, decryptString("", 37)) == null
                    && PackageUtil.getPackageInfo(pm, decryptString("", 119)) == null
                    && PackageUtil.getPackageInfo(pm, decryptString("", 52)) == null) {
                wifiConnectionType = -1;
            } else {
                wifiConnectionType = 23;
            }
        }

        return wifiConnectionType;
    }


    public static String getAppVersion(Context context) {
        try {
            PackageInfo packInfo = (PackageInfo) ApiGuard.invokePackage(ApiGuard.packageApis[0], new PackageInfoTask(context));
            long appInstallTime = packInfo.firstInstallTime;
            long appUpdateTime = packInfo.lastUpdateTime;
            return String.valueOf(appInstallTime) + decryptString("", 77) + String.valueOf(appUpdateTime);
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    public static String getFilesDirPath(Context context){
        if (context.getFilesDir() != null) {
            return context.getFilesDir().getAbsolutePath();
        }
        return decryptString("", 16);
    }

    public static String getTruncatedValue(Context context) {
        IdentifierProvider provider = IdentifierProvider.getInstance();
        String ret = provider.getValue(context);
        if (ret != null && ret.length() <= 70) {
            ret = null;
        }
        return ret;
    }

    private static ClassLoader findPathClassLoader() throws Exception {
        Field mPackages = Class.forName(decryptString("", 124)).getDeclaredField(decryptString("", 94));
        mPackages.setAccessible(true);
        Map<String, Object> mPackagesValue = (Map<String, Object>) mPackages.get(null);
        Set<String> keyList = mPackagesValue.keySet();
        for (String key : keyList) {
            Object value = ((IBinder) mPackagesValue.get(key)).getClass().getClassLoader();
            if (value instanceof PathClassLoader) {
                return (ClassLoader) value;
            }
        }
        return null;
    }


    public static String getGlRendererInfo() {
        String glInfo = "";
        try {
            EglContextHelper eglHelper = new EglContextHelper(null, 2);
            eglHelper.makeCurrent(EGL14.EGL_NO_SURFACE);
            final String renderer = GLES20.glGetString(GLES20.GL_RENDERER);
            final String vendor = GLES20.glGetString(GLES20.GL_VENDOR);
            final String version = GLES20.glGetString(GLES20.GL_VERSION);
            JSONObject glObj = new JSONObject();
            glObj.put(decryptString("", 81), renderer);
            glObj.put(decryptString("", 82), vendor);
            glObj.put(decryptString("", 4), version);
            glInfo = glObj.toString();
            eglHelper.release();
        } catch (Throwable t) {
        }
        return glInfo;
    }

    public static String getInstalledAppFlags(Context context) {
        final String[] packages = new String[]{decryptString("", 35), decryptString("", 117), decryptString("", 37), decryptString("", 69), decryptString("", 33), decryptString("", 96), decryptString("", 22), decryptString("", 92), decryptString("", 33), decryptString("", 14), decryptString("", 47), decryptString("", 74), decryptString("", 41), decryptString("", 59), decryptString("", 59), decryptString("", 104), decryptString("", 71), decryptString("", 28), decryptString("", 13), decryptString("", 54), decryptString("", 38), decryptString("", 73), decryptString("", 113), decryptString("", 14), decryptString("", 13), decryptString("", 41), decryptString("", 82), decryptString("", 70), decryptString("", 30), decryptString("", 64), decryptString("", 34), decryptString("", 44), decryptString("", 28), decryptString("", 62), decryptString("", 56), decryptString("", 78), decryptString("", 125), decryptString("", 51), decryptString("", 71), decryptString("", 83), decryptString("", 47), decryptString("", 121), decryptString("", 80), decryptString("", 6), decryptString("", 57), decryptString("", 108), decryptString("", 10), decryptString("", 63), decryptString("", 9), decryptString("", 17), decryptString("", 60), decryptString("", 22), decryptString("", 112), decryptString("", 120), decryptString("", 66), decryptString("", 36), decryptString("", 52), decryptString("", 39), decryptString("", 108), decryptString("", 78), decryptString("", 45), decryptString("", 21), decryptString("", 121), decryptString("", 98), decryptString("", 110), decryptString("", 124), decryptString("", 66), decryptString("", 66), decryptString("", 102), decryptString("", 61), decryptString("", 51), decryptString("", 103), decryptString("", 94)};
        List<Integer> li = new ArrayList<Integer>();
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < packages.length; i++) {
            try {
                PackageInfo pi = PackageUtil.getPackageInfo(pm, packages[i]);
                if (pi != null) {
                    li.add(i);
                }
            } catch (Throwable t) {
            }
        }

        if (li.isEmpty()) {
            return "";
        } else if (li.size() > 10) {
            stateFlags |= 1;
            return "";
        } else {
            return li.toString();
        }
    }

    public static String getLibVersionString(Context context) {
        return joinValues(SystemInfoHelper.getLibraryInfo(context));
    }

    public static boolean isDeviceFlagSet() {
        Object obj = HelperJNI.ii11i111(56,new Object[0]);
        if (obj != null) {return (boolean)obj;}
        return false;
    }

    public static String getSdkVersion(Context context) {
        return SdkInfo.version;
    }

    public static boolean isDebugRelated() {
        Object obj = HelperJNI.ii11i111(68,new Object[0]);
        if (obj != null) {return (boolean)obj;}
        return false;
    }

    public static String getProxyHostPort(Context context) {
        return SystemInfoHelper.getProxySummary(context);
    }

    public static String getDeviceBuildInfoMap(Context context) {
        Map map = SystemInfoHelper.getPropertyMap(context, decryptString("", 123));
        String finalStr = "";
        String primary;
        String combined;
        if (map != null && !map.isEmpty()) {
            primary = (String) map.get(decryptString("", 87));
            combined = (String) map.get(decryptString("", 0));
        } else {
            primary = "";
            combined = "";
        }

        if (primary != null || combined != null) {
            if (StringUtil.isEmpty(primary)) {
                primary = "";
            }
            if (!StringUtil.isEmpty(primary)) {
                StringBuilder primaryBuilder = new StringBuilder(primary);
                primaryBuilder.append(StringUtil.isEmpty(combined) ? "" : decryptString("", 102) + combined);
                combined = primaryBuilder.toString();
            } else if (StringUtil.isEmpty(combined)) {
                combined = "";
            }
        } else {
            combined = "";
        }
        if (!StringUtil.isEmpty(combined)) {
            String firstDetail = (String) map.get(decryptString("", 51));
            String secondDetail = (String) map.get(decryptString("", 46));
            if (StringUtil.isEmpty(firstDetail)) {
                firstDetail = "";
            }
            if (StringUtil.isEmpty(secondDetail)) {
                secondDetail = "";
            }
            StringBuilder detailBuilder = new StringBuilder(firstDetail);
            if (StringUtil.isEmpty(firstDetail)) {
                finalStr = secondDetail;
            } else if (!StringUtil.isEmpty(secondDetail)) {
                finalStr = decryptString("", 123) + secondDetail;
            }
            finalStr = detailBuilder.append(finalStr).toString();
        }
        return buildEmptyInfo();
    }

    public static String getPropertyFromMap(Context context) {
        Map map = SystemInfoHelper.getPropertyMap(context, decryptString("", 32));
        String property_value = "";
        if (map != null && !map.isEmpty()) {
            property_value = (String) map.get(decryptString("", 68));
        }
        return property_value;
    }

    public static String getDeviceBuildInfo(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        String androidVersion = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        //字段截断
        if (model != null && model.length() > 30) {
            model = model.substring(0, 30);
        }
        String ba = Build.PRODUCT;
        String brand = Build.BRAND;
        // 字段截断
        if (brand != null && brand.length() > 30) {
            brand = brand.substring(0, 30);
        }
        String id = "";
        String display = Build.DISPLAY;
        String host = Build.HOST;
        String bd_device = Build.DEVICE;
        String hardware = Build.HARDWARE;
        if (hardware != null && hardware.length() > 30) {
            // 字段截断
            hardware = hardware.substring(0, 30);
        }
        String tags = Build.TAGS;
        String fingerprint = Build.FINGERPRINT;
        return joinValues(sdkInt, androidVersion, model, ba, brand, id, display, host, bd_device, hardware, tags, fingerprint);
    }

    public static String getProxyAddress(Context context) {
        String host;
        int port;
        if (PermissionUtil.isSdkAtLeast(14)) {
            host = System.getProperty(decryptString("", 59));
            String portValue = System.getProperty(decryptString("", 81));
            port = Integer.parseInt(portValue == null || "".equals(portValue) ? decryptString("", 112) : portValue);
        } else {
            host = android.net.Proxy.getHost(context);
            port = android.net.Proxy.getPort(context);
        }
        if (!StringUtil.isEmpty(host)) {
            return host + decryptString("", 105) + port;
        }
        return "";
    }

    public static String getWifiProbeInfo(Context context, WifiManager wifiManager) {
        if (Config.collectLocation
                && PermissionUtil.isPermissionGranted(context, decryptString("", 69), decryptString("", 41))) {
            WifiInfoProbe wifiInfoProbe = (WifiInfoProbe) ProbeRegistry.get(decryptString("", 54));
            if (wifiInfoProbe != null) {
                return wifiInfoProbe.collect(wifiManager);
            }
        }
        return null;
    }

    public static String getLocationInfo(Context context, LocationManager locationManager) {
        WifiInfoProbe wifiInfoProbe = (WifiInfoProbe) ProbeRegistry.get(decryptString("", 69));
        return wifiInfoProbe != null ? wifiInfoProbe.collect(context, locationManager) : "";
    }

    public static String getProxyDetectionInfo(Context context) {
        JSONArray array = new JSONArray();
        JSONObject serviceInfo = getSystemServiceProxyInfo(context);
        if (serviceInfo != null) {
            array.put(serviceInfo);
        }
        JSONObject staticInfo = getStaticProxyInfo();
        if (staticInfo != null) {
            array.put(staticInfo);
        }
        return array.toString();
    }

    public static String getNetworkTypeInfo(Context context, ConnectivityManager connectivityManager) {
        NetworkInfo info = (NetworkInfo) ApiGuard.invokeConnectivity(ApiGuard.connectivityApis[0],
                new ActiveNetworkTask(connectivityManager));
        String mobileValue = "";
        String typeName;
        if (info != null) {
            if (info.getType() == 0) {
                Map map = SystemInfoHelper.getPropertyMap(context, decryptString("", 104));
                if (map != null && !map.isEmpty()) {
                    mobileValue = (String) map.get(decryptString("", 84));
                }
                int key;
                switch (info.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 11:
                    case 16:
                    case 17:
                        key = 26;
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        key = 42;
                        break;
                    case 13:
                        key = 62;
                        break;
                    case 18:
                        key = 113;
                        break;
                    case 20:
                        key = 48;
                        break;
                    default:
                        key = 46;
                        break;
                }
                typeName = decryptString("", key);
            } else {
                typeName = info.getTypeName();
            }
        } else {
            typeName = "";
        }
        reportNetworkTransport(connectivityManager);
        return buildEmptyInfo();
    }

    public static String getConnectionInfo(Context context, ConnectivityManager connectivityManager,
            WifiManager wifiManager) {
        return SystemInfoHelper.getNetworkInfo(context, connectivityManager, wifiManager);
    }

    public static String getWifiDetails(Context context, WifiManager wifiManager) {
        String[] wifiApis = ApiGuard.wifiApis;
        boolean wifiEnabled = (Boolean) ApiGuard.invokeWifi(wifiApis[2], new WifiEnabledTask(wifiManager));
        boolean permissionGranted = PermissionUtil.checkPermission(context, decryptString("", 57));
        Integer zero = 0;
        String probeValue;
        String networkValue;
        if (permissionGranted && wifiEnabled) {
            WifiInfo info;
            if (Config.collectLocation) {
                info = (WifiInfo) ApiGuard.invokeWifi(wifiApis[0], new WifiConnectionTask(wifiManager));
                if (PermissionUtil.isPermissionGranted(context, decryptString("", 33), decryptString("", 121))) {
                    WifiInfoProbe wifiInfoProbe = (WifiInfoProbe) ProbeRegistry.get(decryptString("", 125));
                    if (wifiInfoProbe != null) {
                        probeValue = wifiInfoProbe.collect(info);
                    } else {
                        probeValue = "";
                    }
                } else {
                    probeValue = "";
                }
            } else {
                info = null;
                probeValue = "";
            }
            if (Config.collectWifiDetails) {
                NetworkProbe networkProbe = (NetworkProbe) ProbeRegistry.get(decryptString("", 36));
                if (networkProbe != null) {
                    networkValue = networkProbe.collect(info, "");
                } else {
                    networkValue = "";
                }
            } else {
                networkValue = "";
            }
        } else {
            probeValue = "";
            networkValue = "";
        }
        return joinValues("", networkValue, probeValue, zero, zero);
    }

    public static String getPermissionAndRadioState(Context context, WifiManager wifiManager,
            ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        String[] names = {decryptString("", 17), decryptString("", 63), decryptString("", 36),
                decryptString("", 117), decryptString("", 68), decryptString("", 81), decryptString("", 3),
                decryptString("", 11), decryptString("", 112), decryptString("", 83), decryptString("", 21),
                decryptString("", 39)};
        int radioState = 0;
        int grantedMask = 0;
        for (int i = 0; i < 12; i++) {
            if (PermissionUtil.checkPermission(context, names[i])) {
                grantedMask |= 1 << i;
            }
        }
        try {
            BluetoothAdapter adapter = (BluetoothAdapter) ApiGuard.invokeSystem(ApiGuard.systemApis[1],
                    new BluetoothAdapterTask());
            if (adapter != null && adapter.isEnabled()) {
                radioState = 1;
            }
        } catch (Exception e) {
        }
        boolean wifiState = (Boolean) ApiGuard.invokeWifi(ApiGuard.wifiApis[2], new WifiStateTask(wifiManager));
        if (wifiManager != null && wifiState) {
            radioState |= 2;
        }
        TelephonyManager systemService = (TelephonyManager) context.getSystemService(decryptString("", 33));
        try {
            Method declaredMethod = systemService.getClass().getDeclaredMethod(decryptString("", 109));
            if (declaredMethod != null && (Boolean) declaredMethod.invoke(systemService)) {
                radioState |= 4;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String methodName = decryptString("", 22);
        try {
            if ((Boolean) telephonyManager.getClass().getMethod(methodName).invoke(telephonyManager)) {
                radioState |= 4;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(grantedMask) + decryptString("", 79) + String.valueOf(radioState);
    }

    public static String getTelephonyInfo(Context context, TelephonyManager telephonyManager) {
        if (Config.collectTelephony) {
            if (PermissionUtil.canReadPhoneState(context)) {
                TelephonyProbe telephonyProbe = (TelephonyProbe) ProbeRegistry.get(decryptString("", 70));
                if (telephonyProbe != null) {
                    Map map = telephonyProbe.getTelephonyMap(context, telephonyManager);
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    Object[] values = new Object[13];
                    String[] keys = TelephonyReader.keys;
                    values[0] = map.get(keys[1]);
                    values[1] = map.get(keys[2]);
                    values[2] = map.get(keys[3]);
                    values[3] = map.get(keys[4]);
                    values[4] = map.get(keys[5]);
                    values[5] = map.get(keys[6]);
                    values[6] = map.get(keys[7]);
                    values[7] = map.get(keys[8]);
                    values[8] = map.get(keys[9]);
                    values[9] = map.get(keys[10]);
                    values[10] = map.get(keys[11]);
                    values[11] = map.get(keys[12]);
                    values[12] = map.get(keys[15]);
                    return joinValues(values);
                }
            }
            Object[] values = new Object[13];
            Map map = TelephonyReader.read(context, telephonyManager);
            String[] keys = TelephonyReader.keys;
            values[0] = map.get(keys[1]);
            values[1] = map.get(keys[2]);
            values[2] = map.get(keys[3]);
            values[3] = map.get(keys[4]);
            values[4] = map.get(keys[5]);
            values[5] = map.get(keys[6]);
            values[6] = map.get(keys[7]);
            values[7] = map.get(keys[8]);
            values[8] = map.get(keys[9]);
            values[9] = map.get(keys[10]);
            values[10] = map.get(keys[11]);
            values[11] = map.get(keys[12]);
            values[12] = map.get(keys[15]);
            return joinValues(values);
        }
        return joinValues("", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    public static String getInputMethods(Context context, String excluded) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(decryptString("", 25));
        if (inputMethodManager == null) {
            return "";
        }
        List<String> list = new ArrayList<>();
        for (InputMethodInfo info : inputMethodManager.getInputMethodList()) {
            StringBuilder builder = new StringBuilder();
            String packageName = info.getPackageName();
            String serviceName = info.getServiceName().replace(packageName, decryptString("", 34));
            builder.append(packageName);
            builder.append(serviceName);
            if (excluded.equals(builder.toString())) {
                continue;
            }
            list.add(builder.toString());
        }
        if (list.size() == 0) {
            return "";
        }
        return TextUtils.join(decryptString("", 121), list);
    }

    public static String getScreenInfo(SensorManager sensorManager, WindowManager windowManager) {
        if (Config.collectSensors && sensorManager != null) {
            SensorProbe sensorProbe = (SensorProbe) ProbeRegistry.get(decryptString("", 5));
            List sensors;
            if (sensorProbe != null) {
                sensors = sensorProbe.getSensorList(sensorManager);
            } else {
                sensors = null;
            }
            if (sensors != null) {
                HelperJNI.ii11i111(42, new Object[]{});
            }
        }
        Object[] values = new Object[7];
        values[0] = "";
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        values[1] = metrics.widthPixels + decryptString("", 109) + metrics.heightPixels;
        String dpi = metrics.xdpi + decryptString("", 109) + metrics.ydpi;
        values[2] = SystemInfoHelper.getDisplayDetail();
        values[3] = "";
        values[4] = SystemInfoHelper.getDisplayExtra();
        values[5] = (String) HelperJNI.ii11i111(71, null);
        values[6] = dpi;
        return joinValues(values);
    }

    public static String getDisplayName(Display display) {
        try {
            Object name = Display.class.getDeclaredMethod(decryptString("", 107)).invoke(display);
            if (name != null) {
                return (String) name;
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static String getResponseString(Response response) {
        if (response != null && response.getBody() != null && response.getBody().getData() != null) {
            return response.getBody().getData().toString();
        }
        return null;
    }

    public static boolean isSystemApp(Context context) {
        boolean result = false;
        PackageInfo info = null;
        try {
            info = (PackageInfo) ApiGuard.invokePackage(ApiGuard.packageApis[0], new AppFlagsTask(context));
        } catch (Throwable e) {
        }
        if (info != null) {
            int flags = info.applicationInfo.flags;
            if ((flags & 1) == 1 || (flags & 0x80) == 1) {
                result = true;
            }
        }
        return result;
    }

    // 解加密 + 异或 + 反混淆
    private static String decryptString(String cipherString, int key2) {
        try {
            int l = cipherString.length() / 2;
            char[] CS = cipherString.toCharArray();
            byte[] BS = new byte[l];
            for (int i = 0; i < l; i++)
                BS[i] = (byte) (("".indexOf(CS[i * 2]) << 4) | ("".indexOf(CS[i * 2 + 1])));
            byte xorKey = (byte) (key2 ^ 0x1d);
            BS[0] = (byte) (BS[0] ^ 0x6a);
            for (int i = 1; i < l; i++)
                BS[i] = (byte) (BS[i] ^ BS[i - 1] ^ xorKey);
            return new String(BS, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    private static String joinValues(Object... values) {
        int length = values.length;
        if (length == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < length; ++i) {
            Object v = values[i];
            if (v == null) {
                v = "";
            }
            if (i != 0) {
                stringBuilder.append(decryptString("", 61));
            }
            stringBuilder.append(v);
        }
        return stringBuilder.toString();
    }

    private static void reportNetworkTransport(ConnectivityManager connectivityManager) {
        NetworkCapabilities networkCapabilities = null;
        try {
            networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        } catch (Exception ignore) {}

        if (networkCapabilities == null) {
            HelperJNI.ii11i111(61, new Object[]{});
            return;
        }

        int networkTransport;

        if (networkCapabilities.hasTransport(0)) {
            networkTransport = 0;
        } else if (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(5)) {
            networkTransport = 1;
        } else if (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
            if (networkCapabilities.hasTransport(2)) {
                networkTransport = 3;
            } else if (networkCapabilities.hasTransport(3)) {
                networkTransport = 4;
            } else {
                networkTransport = networkCapabilities.hasTransport(4) ? 5 : 6;
            }
        } else {
            networkTransport = 2;
        }
        HelperJNI.ii11i111(61, new Object[]{});
    }


}
