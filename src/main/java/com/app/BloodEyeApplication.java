/*
 * Sets up process-wide state when the application starts, and follows activity lifecycles to tell
 * when the app enters or leaves the foreground. onCreate works out the process name and classifies
 * the process. It returns early unless this is the main process; otherwise it initialises storage,
 * networking, host configuration, providers and push registration, then registers lifecycle
 * callbacks and an observer. The activity* methods share one ActivityTracker: its activity list,
 * plus a state map using 1 for started, 2 for resumed and 3 for stopped. When no activity is in
 * state 2 they call onForeground or onBackground on the ObserverHub listeners, and they append to
 * the activityRecords log. The memory callbacks trim image caches and the registered trimmables
 * only while memoryTrimEnabled is set.
 */
package com.app;

import com.app.bean.AppRuntimeInfo;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.app.common.http.HttpManager;
import com.app.common.run.BackgroundTasks;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.http.check.HostCheckConfig;
import com.app.http.check.HostCheckLogger;
import com.app.http.check.LMNetworkHelper;
import com.app.hub.ObserverHub;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.live.activity.SplashActivity;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.utils.CommonsSDK;
import com.app.live.utils.ImageUtils;
import com.app.live.utils.LiveUtils;
import com.app.sdk.loginsdkjar.LoginSdk;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequest;
import com.app.user.login.view.activity.LoginBaseAct;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.enums.VideoExternalRenderType;
import com.zego.zegoavkit2.videorender.ZegoExternalVideoRender;
import com.zego.zegoliveroom.ZegoLiveRoom;

import tasks.TaskRunner;
import hostconfig.CryptoKeys;
import hostconfig.HostConfigStore;
import hostconfig.MessageHandler;

import device.DeviceInfo;
import device.LogFormatter;
import device.SdkInitializer;

import threading.HashUtils;
import threading.MainThreadHandler;
import threading.WorkerThread;

import liveroom.LiveRoomHelper;

import sdkconfig.SdkConfig;

import textformat.TextFormatter;
import app.AppContext;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;

import storage.MMKVLogger;
import storage.StorageConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import preferences.PreferenceHelper;

import appcore.ActivityTracker;
import appcore.AppStateHandler;
import appcore.AppStateManager;
import appcore.AccountBinder;
import appcore.ConfigProvider;
import appcore.ModuleProvider;
import appcore.NetworkUtils;
import appcore.ProcessInitializer;
import appcore.StatReporter;

import observers.Observer2;
import listeners.ListenerList;
import lifecycle.LifecycleListener;
import resources.ResourceHelper;
import analytics.AnalyticsTracker;
import callbacks.ActivityCallbacks;
import statestore.AppStateStore;
import org.json.JSONException;
import org.json.JSONObject;
import push.PushRegistrar;
import logging.Logger;
import executor.TaskExecutor;
import sa.Http2Client;
import startup.StartupGuard;
import startup.StartupGuardImpl;
import systemutils.DensityUtils;
import systemutils.ProcessUtils;
import hostlist.HostListConfig;
import hostlist.HostListProvider;
import floatwindow.FloatWindowManager;
import zegosdk.ZegoSdk;
import config.ConfigUtils;
import config.DependencyContainer;
import helpers.StatsReporter;
import helpers.StringBuilderUtil;
import a1.DiskCache;
import tracking.TrackerManager;
import debug.DebugFlags;

/**
 * onCreate installs this application as the LoginSdk listener, so the login callbacks come back to
 * this object.
 */
public class BloodEyeApplication
        extends Application
        implements LoginSdk.LoginSdkListener {
    /**
     * Assigned in the constructor, so it is non-null before attachBaseContext and onCreate run.
     */
    public static BloodEyeApplication instance = null;
    public static long startTimestamp;
    public static long endTimestamp;
    /**
     * Assigned in the static block and again in onCreate after the debug flags are forced off,
     * which gives 1,800,000 ms (30 minutes). activityResumed refreshes the config when the current
     * foreground session is at least this old. With debugMode it would be 0, and every resume
     * would trigger a refresh.
     */
    public static long sessionTimeoutMillis;
    /**
     * Read only by onTrimMemory, and only when memoryTrimEnabled is set and the level maps to a
     * trim type.
     */
    public static ArrayList<MemoryTrimmable> memoryTrimmables;
    /**
     * Gates the image-pipeline cache clearing in onLowMemory and the trimmable loop in
     * onTrimMemory.
     */
    public static boolean memoryTrimEnabled;
    /**
     * Milliseconds from the resume that brought the app to the foreground until the stop that left
     * no activity in the resumed state.
     */
    public long foregroundDuration;
    /**
     * Start of the current foreground session. It is set when the first activity starts and again
     * whenever activityResumed refreshes the config.
     */
    public long foregroundStartTime;
    public int pendingEventCount;
    public String pendingTag = "";
    /**
     * Holds the live activity list and the per-activity state map. Every add, remove or iteration
     * of the list synchronizes on the list itself.
     */
    public ActivityTracker activityTracker = ActivityTracker.getInstance();
    /**
     * Built lazily by getUniqueId and then cached on this instance.
     */
    public String deviceUniqueId;
    public final AppRuntimeInfo runtimeInfo = new AppRuntimeInfo(this);
    public long createdTime = System.currentTimeMillis();
    /**
     * Makes the authorize broadcast receiver in onCreate act only on the first broadcast.
     */
    public boolean openReported = false;
    /**
     * Time of the resume that last moved the app from no resumed activity to one. activityStopped
     * subtracts it to get foregroundDuration.
     */
    public long lastResumeTime = 0;
    /**
     * Log of ActivityRecord entries kept by recordActivityEvent. End events update matching
     * entries in place; only entries that find no match are appended.
     */
    public LinkedList<ActivityRecord> activityRecords = new LinkedList();

    // the same application, under the names its callers read it by
    public static BloodEyeApplication context;
    public static BloodEyeApplication appContext;
    public static BloodEyeApplication sApplication;
    public static BloodEyeApplication sInstance;

    /**
     * Publishes every static alias during construction, which happens before attachBaseContext, so
     * code that runs that early can already read them.
     */
    public BloodEyeApplication() {
        super();
        instance = this;
        context = appContext = sApplication = sInstance = this;
    }

    public static BloodEyeApplication getInstance() {
        return instance;
    }

    /**
     * Returns the application object itself, not the result of getApplicationContext().
     */
    public static BloodEyeApplication getContext() {
        return instance;
    }

    public static BloodEyeApplication getAppContext() {
        return instance;
    }

    /**
     * Starts a new foreground session when no activity is tracked yet. It then adds the activity
     * once, marks it state 1, logs a start record, and dismisses the floating window for the
     * listed full-screen activity types.
     */
    public void activityStarted(Activity activity, int requestCode) {
        // Tested before the add below, so a count of 0 means this activity is the first one of a
        // new session.
        if (this.activityTracker.getTrackedCount() == 0) {
            this.foregroundStartTime = System.currentTimeMillis();
            BackgroundTasks.executeTask(new Runnable() {
                @Override
                public void run() {
                    DebugFlags.refreshConfig();
                }
            });
        }
        ActivityTracker tracker = this.activityTracker;
        synchronized (tracker.activities) {
            // The contains check keeps an activity from being listed twice if it is started again
            // without being destroyed.
            if (!tracker.activities.contains(activity)) {
                tracker.activities.add(activity);
            }
        }
        tracker.activityStates.put(activity, 1);
        this.recordActivityEvent(activity, 1, requestCode);
        // The floating window is dismissed while any of these four activity types is starting.
        if (((activity instanceof LiveVideoPlayerActivity)) || ((activity instanceof UpLiveActivity)) || ((activity instanceof ShortVideoRecorderActivity)) || ((activity instanceof LoginBaseAct))) {
            FloatWindowManager.getInstance().dismiss();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // ProcessInitializer runs before the base context is attached. A failure there is printed
        // and startup goes on.
        try {
            ProcessInitializer.refresh();
            ProcessInitializer.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(base);
        // MultiDex.install needs the base context, so it has to follow super.attachBaseContext.
        MultiDex.install(this);
    }

    /**
     * Removes the activity from the tracker. When none remain, it asks the system to trim memory,
     * clears cached home page data and flushes live-room data in the background. It then logs the
     * end record and detaches the activity from a static ActivityManager context.
     */
    public void activityDestroyed(Activity act, int requestCode) {
        ActivityTracker tracker = this.activityTracker;
        synchronized (tracker.activities) {
            tracker.activities.remove(act);
        }
        tracker.activityStates.remove(act);
        int count = this.activityTracker.getTrackedCount();
        // A destroyed SplashActivity with nothing left does not trigger the trim request.
        if ((count == 0) && ((act == null) || (!(act instanceof SplashActivity)))) {
            try {
                // Reaches the hidden ActivityThread and IApplicationThread through reflection. Any
                // failure, such as a missing method, is swallowed by the empty catch.
                Class activityThreadClass = Class.forName("android.app.ActivityThread");
                Class iApplicationThreadClass = Class.forName("android.app.IApplicationThread");
                Method currentActivityThread = activityThreadClass.getMethod("currentActivityThread", new Class[0]);
                Method getApplicationThread = activityThreadClass.getMethod("getApplicationThread", new Class[0]);
                Method scheduleTrimMemory = iApplicationThreadClass.getMethod("scheduleTrimMemory", new Class[]{Integer.TYPE});
                // Level 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so this asks for the
                // system's most severe trim request for this process.
                scheduleTrimMemory.invoke(getApplicationThread.invoke(currentActivityThread.invoke(null, new Object[0]), new Object[0]), new Object[]{Integer.valueOf(80)});
            } catch (Throwable ignored) {
            }
        }
        // With no tracked activity left, the home page entries under key "1" are dropped and the
        // manager is marked not loaded.
        if (this.activityTracker.getTrackedCount() == 0) {
            new StatReporter().reportEvent("");
            HomePageDataMgr dataMgr = HomePageDataMgr.HomePageDataHolder.INSTANCE;
            dataMgr.dataMap.remove("1");
            dataMgr.pageMap.remove("1");
            dataMgr.clearPage("1");
            dataMgr.loaded = false;
            BackgroundTasks.executeTask(new Runnable() {
                @Override
                public void run() {
                    LiveRoomHelper.flushAll();
                }
            });
        }
        // Type 2 in recordActivityEvent closes the matching start record and fills in its
        // duration.
        this.recordActivityEvent(act, 2, requestCode);
        ActivityManager am = (ActivityManager) act.getSystemService("activity");
        try {
            Field m = am.getClass().getDeclaredField("mContext");
            // 0x8 is Modifier.STATIC. OR-ing it leaves mod unchanged only when the bit is already
            // set: 0x1A (private static final) stays 0x1A, while 0x2 (private) becomes 0xA and
            // fails the test.
            int mod = m.getModifiers();
            // only a static mContext can leak the activity
            if ((mod | 0x8) == mod) {
                m.setAccessible(true);
                // get(null) and set(null, null) are valid only on a static field, which the check
                // above ensures. The field is cleared only if it points at this very activity.
                if (m.get(null) == act) {
                    m.set(null, null);
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When no activity is in state 2, this resume brings the app to the foreground: it stamps
     * lastResumeTime and calls onForeground on each listener. The check must come before the put
     * below, or the resuming activity would count itself.
     */
    public void activityResumed(Activity activity) {
        if (this.activityTracker.countInState(2) == 0) {
            this.lastResumeTime = System.currentTimeMillis();
            ListenerList observerList = ObserverHub.ObserverRegistry.listeners;
            // The size is read once before the loop, and each listener is fetched by index.
            int size = ((ArrayList) observerList.observers).size();
            for (int i = 0; i < size; i++) {
                ((LifecycleListener) ((ArrayList) observerList.observers).get(i)).onForeground();
            }
        }
        this.activityTracker.activityStates.put(activity, 2);
        // Example: a session started at t and a resume at t + 31 minutes gives 31 min ≥ 30 min.
        // The config refresh is queued and the session clock restarts.
        if (System.currentTimeMillis() - this.foregroundStartTime >= sessionTimeoutMillis) {
            BackgroundTasks.executeTask(new Runnable() {
                @Override
                public void run() {
                    DebugFlags.refreshConfig();
                }
            });
            this.foregroundStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Marks the activity stopped and queues a preference flush. If no activity is left resumed,
     * the app has gone to the background: it reports the foreground span and notifies each
     * listener with onBackground.
     */
    public void activityStopped(Activity act) {
        Logger.info("BloodEyeApplication", StringBuilderUtil.of("ActivityOnStop act = ").append(act.getClass().getSimpleName()).toString());
        // State 3 is stored before countInState(2) below, so the stopping activity no longer
        // counts as resumed.
        this.activityTracker.activityStates.put(act, 3);
        TaskRunner.post(

                new Runnable() {
                    @Override
                    public void run() {
                        PreferenceHelper.get(BloodEyeApplication.instance).flush();

                    }
                });
        if (this.activityTracker.countInState(2) == 0) {
            // Example: lastResumeTime 10,000 and now 75,500 give 65,500 ms. The reportActive call
            // below sends 65 seconds, because integer division drops the remainder.
            this.foregroundDuration = (System.currentTimeMillis() - this.lastResumeTime);
            boolean isLogined = AccountManager2.instance.isLoggedIn();
            ContentValues values = new ContentValues();
            values.put("length", Long.valueOf(this.foregroundDuration));
            values.put("logintype2", Integer.valueOf(isLogined ? 1 : 2));
            String uid = "";
            // A logged-out user or a null uid gives an empty string, and any "&" in the uid
            // becomes "_", so "a&b" is stored as "a_b".
            uid = isLogined ? AccountManager2.instance.getUid() : "";
            if (uid == null) {
                uid = "";
            }
            if (!TextUtils.isEmpty(uid)) {
                uid = uid.replace("&", "_");
            }
            values.put("uid", uid);

            byte scene = AppStateStore.scene;
            // The narrowing cast keeps spans up to Integer.MAX_VALUE ms, about 24.8 days, intact.
            int duration = (int) this.foregroundDuration;
            // The detailed active-length event is built only when an account object exists.
            if (AccountManager2.instance.getAccount() != null) {
                Context app = AppContext.getContext();
                boolean isFirstTime = PreferenceHelper.get(app).getBoolean("first_to_open", true);
                boolean messageNote = PreferenceHelper.get(app).isNoticeEnabled();
                boolean disturb = PreferenceHelper.get(app).isNoDisturb();
                boolean stranger = PreferenceHelper.get(app).isStrangerAllowed();
                boolean phoneStatus = NetworkUtils.isSystemEnabled();
                int vip = AccountManager2.instance.getAccount().vipState;
                LiveRoomHelper event = LiveRoomHelper.create("lm_active_length");
                event.realtime = true;
                event.params.put("scene", Byte.valueOf(scene));
                // Each flag uses 1 for true and 2 for false. vip becomes 1 only when vipState is
                // exactly 1.
                byte firstFlag = (byte) (isFirstTime ? 1 : 2);
                event.params.put("is_first", Byte.valueOf(firstFlag));
                byte noticeFlag = (byte) (messageNote ? 1 : 2);
                event.params.put("notice", Byte.valueOf(noticeFlag));
                byte disturbFlag = (byte) (disturb ? 1 : 2);
                event.params.put("nodisturb", Byte.valueOf(disturbFlag));
                byte strangerFlag = (byte) (stranger ? 1 : 2);
                event.params.put("stranger", Byte.valueOf(strangerFlag));
                byte systemFlag = (byte) (phoneStatus ? 1 : 2);
                event.params.put("system", Byte.valueOf(systemFlag));
                byte vipFlag = (byte) (vip == 1 ? 1 : 2);
                event.params.put("vip", Byte.valueOf(vipFlag));
                StatsReporter.reportWithValue(duration, event.params, "length", event);
                // After the first background report from an authorized user, first_to_open is
                // saved as false. Inside this branch, updated is always false.
                if ((isFirstTime) && (LiveUtils.isAuthorized())) {
                    PreferenceHelper helper = PreferenceHelper.get(app);
                    boolean updated = !isFirstTime;
                    StatsReporter.saveBoolean(helper.store, "first_to_open", updated, updated, helper, "first_to_open");
                }
            }
            // The duration is reported in whole seconds, as in the example above.
            new StatReporter().reportActive(3, -1, (int) (this.foregroundDuration / 1000L));

            new StatReporter().reportEvent("ActivityOnStop\u3002\u3002");
            ListenerList observers = ObserverHub.ObserverRegistry.listeners;
            int count = ((ArrayList) observers.observers).size();
            for (int i = 0; i < count; i++) {
                LifecycleListener observer = (LifecycleListener) ((ArrayList) observers.observers).get(i);
                observer.onBackground();
            }
        }
    }

    public int getActivityCount() {
        return this.activityTracker.getActivityCount();
    }

    /**
     * One entry in activityRecords. state holds the event type, or 3 or 4 after a type-3 event.
     * hash is the activity's hashCode and is used for matching. startTime defaults to construction
     * time, and duration stays 0 until a type-2 event matches the entry.
     */
    public static class ActivityRecord {
        public int state;
        public int hash;
        public int requestCode;
        public String name = "";
        public long startTime = System.currentTimeMillis();
        public long duration = 0L;
    }

    /**
     * A null activity is ignored. Type 1 appends a start record. Types 2 and 3 search from the
     * newest entry back for the same hash and update the first match. An empty list or no match
     * appends the new record instead. Any other type does nothing. Example: A (hash 42) starts at
     * 1000 and a type-2 event at 4000 sets state 2 and duration 3000.
     */
    public final void recordActivityEvent(Activity activity, int eventType, int requestCode) {
        if (activity == null) {
            return;
        }
        ActivityRecord target = new ActivityRecord();
        target.name = activity.getClass().getSimpleName();
        target.state = eventType;
        target.hash = activity.hashCode();
        target.requestCode = requestCode;
        if (eventType == 1) {
            target.startTime = System.currentTimeMillis();
            this.activityRecords.add(target);
        } else {
            boolean found;
            ActivityRecord record;
            int i;
            if (eventType == 2) {
                found = false;
                int total = this.activityRecords.size();
                if (total > 0) {
                    // Searching from the end finds the most recent record, so an older record that
                    // shares the hash is left alone.
                    for (i = total - 1; i >= 0; i--) {
                        record = this.activityRecords.get(i);
                        if (record.hash == target.hash) {
                            found = true;
                            record.state = target.state;
                            record.duration = (System.currentTimeMillis() - record.startTime);
                            break;
                        }
                    }
                    // An unmatched end event is kept as a new record with duration 0.
                    if (!found) {
                        this.activityRecords.add(target);
                    }
                    return;
                }
                this.activityRecords.add(target);
            } else if (eventType == 3) {
                found = false;
                int total = this.activityRecords.size();
                if (total > 0) {
                    for (i = total - 1; i >= 0; i--) {
                        record = this.activityRecords.get(i);
                        if (record.hash == target.hash) {
                            found = true;
                            // A record that had reached state 2 moves to 3; a record in any other
                            // state moves to 4.
                            if (record.state == 2) {
                                record.state = 3;
                            } else {
                                record.state = 4;
                            }
                            break;

                        }
                    }
                    if (!found) {
                        this.activityRecords.add(target);
                    }
                    return;
                }
                this.activityRecords.add(target);
            }
        }
    }

    public Activity getTopActivity() {
        return this.activityTracker.getTopActivity();
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    /** Whether an activity of the class with this canonical name is alive. */
    public boolean hasActivity(String className) {
        // Locks the same list that activityStarted and activityDestroyed change.
        synchronized (this.activityTracker.activities) {
            for (Activity activity : this.activityTracker.activities) {
                // Compares the runtime class's canonical name with the argument, so a subclass
                // instance does not match its parent's name.
                if (activity.getClass().getCanonicalName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hashes the build fingerprint followed by System.nanoTime(). Because nanoTime changes, a new
     * process run produces a different value, which is then cached in deviceUniqueId for this
     * instance.
     */
    public String getUniqueId() {
        if (TextUtils.isEmpty(this.deviceUniqueId)) {
            StringBuilder id = new StringBuilder();

            // If reading the fingerprint throws, only the nanoTime digits are hashed.
            try {
                id.append(Build.FINGERPRINT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            id.append(System.nanoTime());
            this.deviceUniqueId = HashUtils.hash(id.toString());
        }
        return this.deviceUniqueId;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Density that was scaled or adapted is reset before super runs, and the tracker is given
        // the new configuration.
        if ((DensityUtils.isScaled()) || (DensityUtils.isAdapted())) {
            DensityUtils.reset();
            TrackerManager.getInstance().onConfigurationChanged(newConfig);
        }
        DensityUtils.currentDensity = ResourceHelper.getInstance().getDensity();
        super.onConfigurationChanged(newConfig);
        Logger.info("BloodEyeApplication", "onConfigurationChanged newConfig = " + newConfig + "  Build.MODEL:  " + Build.MODEL);
        // Refreshes ProcessInitializer after the change. If it reports active, CommonsSDK is
        // flagged to refresh.
        ProcessInitializer.refresh();
        if (ProcessInitializer.active) {

            CommonsSDK.needsRefresh = true;
        }
    }

    @Override
    public void onCreate() {
        // When the startup guard says to skip, the method returns before anything runs, including
        // super.onCreate().
        if (((StartupGuardImpl) StartupGuard.get(this)).shouldSkip()) {
            return;
        }
        super.onCreate();
        AppContext.application = this;
        AppContext.context = this;
        // The app globals that most code reads the application and its context from
        AppGlobals.application = this;
        AppGlobals.appContext = this;
        AppContextHolder.init(this);
        ConfigUtils.appContext = getApplicationContext();
        String processName = null;
        // The process name is resolved in order: Application.getProcessName on API 28+, then the
        // running process whose pid matches, then ApplicationInfo.processName, then the first line
        // of /proc/self/cmdline. The first non-empty result wins.
        if (Build.VERSION.SDK_INT >= 28 && !TextUtils.isEmpty(processName = Application.getProcessName())) {
            TextFormatter.logJoined("getProcessName from Application, processName = ", processName, "BloodEyeApplication");
        } else {
            boolean found = false;
            ActivityManager activityManager = (ActivityManager) getSystemService("activity");
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                        if (info == null || info.pid != android.os.Process.myPid()) {
                            continue;
                        }
                        LogFormatter.appendAndLog(StringBuilderUtil.of("getProcessName from ActivityManager, processName = "),
                                info.processName, "BloodEyeApplication");
                        processName = info.processName.trim();
                        if (!TextUtils.isEmpty(processName)) {
                            found = true;
                            break;
                        }
                    }
                }
            }
            if (!found) {
                processName = instance.getApplicationInfo().processName;
                if (!TextUtils.isEmpty(processName)) {
                    TextFormatter.logJoined("getProcessName from getApplicationInfo, processName = ", processName,
                            "BloodEyeApplication");
                } else {
                    File cmdline = new File("/proc/self/cmdline");
                    if (cmdline.exists() && !cmdline.isDirectory()) {
                        BufferedReader reader = null;
                        try {
                            reader = new BufferedReader(new InputStreamReader(new FileInputStream(cmdline)));
                            String line = reader.readLine();
                            if (!TextUtils.isEmpty(line)) {
                                Logger.info("BloodEyeApplication",
                                        "getProcessName from cmdline, processName = " + line.trim());
                                // cmdline separates fields with NUL bytes. trim() strips any NUL
                                // padding at either end, because NUL is ≤ ' '.
                                processName = line.trim();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
        Logger.info("RuntimeCheck",
                StatsReporter.join("process_name = ", processName, ", pid = ").append(android.os.Process.myPid())
                        .toString());
        ConfigUtils.mainThread = Thread.currentThread();
        // The first matching branch wins. ":leak" and ":pushservice" change no flag. Any other
        // name is treated as main only when it equals the package name: "com.app.live" can
        // qualify, while "com.app.live:other" sets isMainProcess to false.
        if (processName.contains(":crash.feedback")) {
            ConfigUtils.isCrashProcess = true;
        } else if (processName.contains("com.app.live:QALSERVICE")) {
            ConfigUtils.isQalProcess = true;
        } else if (processName.contains(":watch")) {
            ConfigUtils.isWatchProcess = true;
        } else if (!processName.contains(":leak") && !processName.contains(":pushservice")) {
            if (!TextUtils.equals(processName, ProcessUtils.getPackageName())) {
                ConfigUtils.isMainProcess = false;
            } else {
                ConfigUtils.isMainProcess = true;
            }
        }
        // Processes other than the main one stop here, so everything below runs only in the main
        // process.
        if (!ConfigUtils.isMainProcess) {
            int pushMode = PushRegistrar.mode;
            return;
        }
        SdkInitializer.INSTANCE.prepare();
        Objects.requireNonNull(DependencyContainer.getInstance().sdkConfig);
        // The seventeen CryptoKeys slots are assigned before CryptoKeys.initialize() is called.
        CryptoKeys.first = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.second = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.third = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.fourth = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.fifth = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.sixth = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.seventh = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.eighth = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.ninth = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.tenth = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.eleventh = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.twelfth = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.thirteenth = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.fourteenth = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.fifteenth = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.sixteenth = DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.seventeenth = DebugFlags.decode(new byte[]{}, new byte[]{});
        DebugFlags.decode(new byte[]{}, new byte[]{});
        CryptoKeys.initialize();
        // Both flags are forced off, so the line below sets the 1,800,000 ms (30 minute) session
        // timeout.
        DebugFlags.debugMode = false;
        DebugFlags.testMode = false;
        sessionTimeoutMillis = DebugFlags.debugMode ? 0L : 1800000L;
        int storageMode = StorageConstants.mode;
        // MMKV is initialised before anything later in this method uses it. Its logs go through
        // MMKVLogger at warning level and above.
        MMKV.initialize(this);
        MMKV.setLogLevel(MMKVLogLevel.LevelWarning);
        MMKV.registerHandler(new MMKVLogger());
        HttpManager manager = HttpManager.getInstance();
        HostListProvider hostListProvider = new HostListProvider();
        Objects.requireNonNull(manager);
        DiskCache diskCache = DiskCache.getInstance();
        // The host list provider is installed under the disk cache's own lock.
        synchronized (diskCache.lock) {
            diskCache.hostListProvider = hostListProvider;
        }
        HttpManager secondManager = HttpManager.getInstance();
        HostListConfig hostListConfig = new HostListConfig();
        Objects.requireNonNull(secondManager);
        Http2Client http2Client = Http2Client.getInstance();
        Http2Client.Worker currentWorker = http2Client.worker;
        Http2Client.Worker newWorker;
        // A worker is started if none exists. If the existing worker's config is not equal to the
        // new one, it is flagged to stop and replaced. An equal config keeps the running worker.
        if (currentWorker == null) {
            newWorker = new Http2Client.Worker(hostListConfig);
            newWorker.start();
            http2Client.worker = newWorker;
        } else if (!currentWorker.config.equals(hostListConfig)) {
            // stop the old worker before replacing it
            currentWorker.running = false;
            newWorker = new Http2Client.Worker(hostListConfig);
            newWorker.start();
            http2Client.worker = newWorker;
        }
        LoginSdk.getInstance().listener = this;
        String currentPackage = HostCheckConfig.packageName;
        PackageManager packageManager = getPackageManager();
        // Copies the version code and package name into HostCheckConfig. If the package lookup
        // fails, the earlier values stay.
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            HostCheckConfig.versionCode = packageInfo.versionCode;
            HostCheckConfig.packageName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LMNetworkHelper helper = LMNetworkHelper.getInstance();
        Objects.requireNonNull(helper);
        new IntentFilter();
        helper.context = this;
        (HostCheckConfig.workerThread = new WorkerThread("")).start();
        HostCheckConfig.handler = new MessageHandler(HostCheckConfig.workerThread.getLooper());
        String flavor = DeviceInfo.getFlavor();
        if (!TextUtils.isEmpty(flavor) && flavor.contentEquals("")) {
            HostConfigStore defaultStore = HostConfigStore.defaultStore;
            // Runs only while default_hosts_state is 0, which is also the value when the key is
            // unset. The decoded JSON becomes a host map, and a non-empty map replaces the hosts
            // with mode 1.
            if (HostConfigStore.getInstance().prefs.getInt("default_hosts_state", 0) == 0) {
                HashMap<String, String> hosts = null;
                byte[] decoded = Base64.decode("",
                        0);
                if (decoded != null) {
                    String json = new String(decoded, Charset.defaultCharset());
                    if (!TextUtils.isEmpty(json)) {
                        JSONObject object;
                        try {
                            // Any parse failure leaves object null, so no hosts are replaced.
                            object = new JSONObject(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            object = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            object = null;
                        }
                        if (object != null) {
                            hosts = new HashMap<>();
                            Iterator<String> keys = object.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                String value = object.optString(key);
                                // Entries with an empty key or value are skipped:
                                // {"api":"h1","img":""} keeps only "api".
                                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                                    continue;
                                }
                                hosts.put(key, value);
                            }
                        }
                    }
                }
                if (hosts != null && hosts.size() > 0) {
                    HostCheckLogger.log("forceReplaceLocalDefaultHosts");
                    HostCheckConfig.replaceHosts(hosts, 1);
                }
            }
        }
        ConfigProvider configProvider;
        // Lazy singleton creation under the class lock. The provider below is created the same
        // way.
        synchronized (ConfigProvider.class) {
            if (ConfigProvider.instance == null) {
                ConfigProvider.instance = new ConfigProvider();
            }
            configProvider = ConfigProvider.instance;
        }
        AppContext.configProvider = configProvider;
        ModuleProvider moduleProvider;
        synchronized (ModuleProvider.class) {
            if (ModuleProvider.instance == null) {
                ModuleProvider.instance = new ModuleProvider();
            }
            moduleProvider = ModuleProvider.instance;
        }
        AppContext.moduleProvider = moduleProvider;
        SdkInitializer.INSTANCE.start();
        // AppContext.activities refers to the same list object as the tracker, so it sees every
        // later add and remove.
        AppContext.activities = this.activityTracker.activities;
        DependencyContainer.getInstance().accountBinder = new AccountBinder();
        System.currentTimeMillis();
        AccountRequest.defaults.tracker = new AnalyticsTracker();
        if (Build.VERSION.SDK_INT >= 28 && !ConfigUtils.isMainProcess) {
            WebView.setDataDirectorySuffix(processName);
        }
        AppContext.stateHandler = new AppStateHandler();
        AppContext.stateManager = new AppStateManager();
        // A user who is neither logged in nor authorized registers push with mode 1 and waits for
        // the "live.user.authorize" broadcast. Otherwise registration uses mode 3 and
        // authorization is applied right away.
        boolean waitForAuthorize = !AccountManager2.instance.isLoggedIn() && !LiveUtils.isAuthorized();
        int pushMode = PushRegistrar.mode;
        if (ConfigUtils.isMainProcess) {
            Logger.info("BloodEyeApplication", StringBuilderUtil.of("pkg = ").append(ProcessUtils.getPackageName()).toString());
        }
        int registerMode = waitForAuthorize ? 1 : 3;
        final PushRegistrar registrar = new PushRegistrar();
        registrar.register(processName, registerMode);
        if (waitForAuthorize) {
            IntentFilter filter = StatsReporter.intentFilter("live.user.authorize");
            final String registeredProcess = processName;
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    BloodEyeApplication application = BloodEyeApplication.this;
                    // openReported makes the receiver act on the first broadcast only. That first
                    // one re-registers push with mode 2 and queues a config refresh.
                    if (application.openReported) {
                        return;
                    }
                    application.openReported = true;
                    LiveUtils.onAuthorized();
                    registrar.register(registeredProcess, 2);
                    if (ConfigUtils.isMainProcess) {
                        BackgroundTasks.executeTask(new Runnable() {
                            @Override
                            public void run() {
                                DebugFlags.refreshConfig();
                            }
                        });
                    }
                }
            }, filter);
        } else {
            LiveUtils.onAuthorized();
        }
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
        Observer2 observer = Observer2.INSTANCE;
        Objects.requireNonNull(observer);
        Objects.requireNonNull((AppStateManager) AppContext.stateManager);
        Objects.requireNonNull(instance);
        // Adds Observer2 to the hub's listener list once. A duplicate found in the unlocked scan
        // is logged with a stack trace instead of thrown.
        ListenerList listeners = ObserverHub.ObserverRegistry.listeners;
        Objects.requireNonNull(listeners);
        int size = ((ArrayList) listeners.observers).size();
        boolean registered = false;
        for (int i = 0; i < size; i++) {
            if (((ArrayList) listeners.observers).get(i) == observer) {
                registered = true;
                break;
            }
        }
        if (registered) {
            Logger.error("Observable",
                    Log.getStackTraceString(new IllegalStateException("Observer " + observer + " is already registered.")));
        } else {
            // Checked again under the list lock, so if another thread has added the observer in
            // the meantime, this throws.
            synchronized ((ArrayList) listeners.observers) {
                if (((ArrayList) listeners.observers).contains(observer)) {
                    throw new IllegalStateException("Observer " + observer + " is already registered.");
                }
                ((ArrayList) listeners.observers).add(observer);
            }
        }
        Logger.info("BloodEyeApplication", "onCreate end");
    }

    @Override
    public void onLowMemory() {
        Logger.info("BloodEyeApplication", "onLowMemory_BEGIN");
        super.onLowMemory();
        // The image pipeline's memory caches are cleared only when trimming is enabled. The
        // cacheTrimmer call below runs either way.
        if (memoryTrimEnabled) {
            try {
                String liveState = LiveUtils.state;
                boolean sdkInitialized = CommonsSDK.initialized;
                ImagePipeline pipeline = ImageUtils.getImagePipeline();
                if (pipeline != null) {
                    pipeline.clearMemoryCaches();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String liveState = LiveUtils.state;
        boolean sdkInitialized = CommonsSDK.initialized;
        ImageUtils.cacheTrimmer.trim(-1);
        Logger.info("BloodEyeApplication", "onLowMemory_END");
    }

    @Override
    public void onTerminate() {
        // Cancels a scheduled main-thread task, shuts down the executor and clears its tasks, then
        // resets the Zego video settings and uninitialises the live room SDK before super runs.
        // Android calls onTerminate only in emulated process environments, not on production
        // devices.
        MainThreadHandler mainHandler = MainThreadHandler.getInstance();
        if (mainHandler.scheduled) {
            mainHandler.handler.removeCallbacks(mainHandler.pendingTask);
            mainHandler.scheduled = false;
        }
        TaskExecutor taskExecutor = TaskExecutor.getInstance();
        taskExecutor.executorService.shutdown();
        taskExecutor.tasks.clear();
        ZegoSdk zegoSdk = ZegoSdk.getInstance();
        Objects.requireNonNull(zegoSdk);
        ZegoLiveRoom.setTestEnv(false);
        ZegoExternalVideoRender.enableExternalRender(false, VideoExternalRenderType.DECODE_RGB_SERIES);
        ZegoExternalVideoCapture.setVideoCaptureFactory(null, 0);
        zegoSdk.liveRoom.unInitSDK();
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int i) {
        Logger.info("BloodEyeApplication", "onTrimMemory_BEGIN(" + i + ")");
        super.onTrimMemory(i);
        try {
            // 60 is TRIM_MEMORY_MODERATE. Only 60 and 80 (TRIM_MEMORY_COMPLETE) map to a trim
            // type, and each trimmable receives that type. Any exception is printed and otherwise
            // ignored.
            if (memoryTrimEnabled && (i >= 60)) {
                MemoryTrimType trimType = null;
                if (i == ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
                    trimType = MemoryTrimType.OnSystemLowMemoryWhileAppInForeground;
                } else if (i == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                    trimType = MemoryTrimType.OnSystemLowMemoryWhileAppInBackgroundLowSeverity;
                }
                if (trimType != null) {
                    for (MemoryTrimmable trimmable : memoryTrimmables) {
                        trimmable.trim(trimType);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.info("BloodEyeApplication", "onTrimMemory_END" + i + ")");
    }

    static {
        // The static defaults apply until onCreate recomputes the timeout. Trimming starts
        // disabled, with no trimmable list.
        sessionTimeoutMillis = (DebugFlags.debugMode ? 0 : 30 * 60 * 1000);
        System.currentTimeMillis();
        memoryTrimmables = null;
        memoryTrimEnabled = false;
    }
}
