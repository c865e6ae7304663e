/*
 * Gathers device, account, process and app-state values into a string map and sends them as one
 * analytics event, then separately records a periodic alive event. run() defers report() by 15
 * seconds through ThreadHandlers. report() reads the last report time from the MMKV store and, if
 * the retry interval has not yet passed, only tells the job callback how long to wait. Otherwise
 * it stamps the current time, fills the map step by step, tracks it through the Sensors Data SDK
 * and schedules the next attempt one retry interval ahead. The alive-event check at the end runs
 * on every call, throttled by its own timestamp in CrashPrefs.
 */
package com.app.infoc;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.AppGlobals;

import com.app.common.util.StringPair;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.immsg.bean.BeanHelper;
import crypto.StringCipher;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ApiConfig;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.util.ArrayMap2;
import com.app.util.ActionReporter;
import com.app.util.PermissionUtil;
import com.app.util.PreferenceStore;
import com.app.util.base.DualTracerImpl;
import com.app.util.base.EventParams;
import com.google.android.gms.common.GoogleApiAvailability;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

import text.TextJoiner;

/**
 * Task that collects the usage data and reports it.
 */
public final class UsageReporter implements Runnable {

    /**
     * Minimum gap between two alive events, in milliseconds: 10,800,000 (3 hours) in debug builds
     * and 86,400,000 (24 hours) otherwise.
     */
    public static final long   reportInterval               = ApiConfig.DEBUG ? 10800000L : 86400000L;
    /**
     * Minimum gap between two analytics reports and the delay handed to the callback after a
     * report, in milliseconds: 60,000 (1 minute) in debug builds and 21,600,000 (6 hours)
     * otherwise.
     */
    public static final long   retryInterval                = ApiConfig.DEBUG ? 1000 * 60L : 3600L * 6 * 1000;
    /**
     * Serves both as the default timestamp when none is stored and as the threshold below which
     * the alive event counts as never sent.
     */
    public static final int    noReportFlag                 =0;
    /**
     * Receives the remaining wait or the next retry delay from report(); report() checks it for
     * null before each use.
     */
    public final MainJobIntentService.NextReportDataCallback nextReportCallback   = new MainJobIntentService.NextReportDataCallback(this, 0);
    public int                 reportAttempts               = 0;


    /**
     * Runs the report after 15 seconds.
     */
    @Override
    public final void run() {
        // The 15-second delay means report() never runs on the caller's thread at the moment run()
        // is invoked.
        ThreadHandlers.postDelayedToSecond(15000L, this::report);
    }

    /**
     * Builds and sends the analytics event when the retry interval has elapsed, then applies the
     * alive-event throttle; the two parts use separate stored timestamps.
     */
    public final void report() {
        final MainJobIntentService.NextReportDataCallback next = this.nextReportCallback;
        // Leaving this labeled block, by break or by falling through, always continues to the
        // alive-event check below.
        reporting:
        {
            long d;
            try {
                boolean initialized = AppGlobals.initialized;
                MMKV mmkv = PreferenceStore.getInstance().preferences.mmkv;
                String lastReportKey = PreferenceStore.keySecond;
                // The next allowed report time is the stored last time plus retryInterval; with
                // nothing stored the default 0 makes d negative, so a first run reports at once.
                long next_report = mmkv.decodeLong(lastReportKey, 0L) + retryInterval;
                long now = System.currentTimeMillis();
                d = next_report - now;
                // The new timestamp is written before any data is collected, so a failure later in
                // this branch still delays the next attempt by a full interval.
                if (d <= 0) {
                    PreferenceStore.getInstance().preferences.mmkv.edit().putLong(lastReportKey, now);
                }
            } catch (NullPointerException err) {
                err.printStackTrace();
                // A null anywhere in the store lookup skips the whole analytics report, but the
                // alive-event check still runs.
                break reporting;
            }
            // Example in a release build: last report at 1,000,000, now 10,000,000, so d =
            // 1,000,000 + 21,600,000 − 10,000,000 = 12,600,000 ms left to wait.
            if (d > 0) {
                if (next != null) {
                    next.notifyNextReportTime(d);
                }
            } else {
                // This decoded string is used later both as the event name for EventParams and
                // inside the SDK-state message.
                String second = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                HashMap addtionalMap = new HashMap<>();
                String firstKey = PreferenceStore.keyFirst;
                // A stored 0 (or no value) marks the first report ever; the flag is then set to 1,
                // so only that one report takes the first branch below.
                boolean firstReport = PreferenceStore.getInstance().preferences.mmkv.decodeInt(firstKey, 0) == 0;
                PreferenceStore.getInstance().preferences.mmkv.edit().putInt(firstKey, 1);
                String firstReportKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                String firstReportValue;
                if (firstReport) {
                    firstReportValue = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                } else {
                    firstReportValue = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                }
                addtionalMap.put(firstReportKey, firstReportValue);

                // network type: 1, 3, 4 or 5
                String netKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                // The network code chosen is 1 on Wi-Fi, 3 when neither Wi-Fi nor mobile, 4 on
                // fast mobile and 5 on other mobile connections.
                androidx.work.impl.workers.a_2.z(new StringBuilder(),
                        com.ralviria.recordlib.service.util.NetworkMonitor.isWifi() ? 1
                        : !com.ralviria.recordlib.service.util.NetworkMonitor.isMobile() ? 3 : com.ralviria.recordlib.service.util.NetworkMonitor.fastMobile ? 4 : 5,
                        "", addtionalMap, netKey);

                // Records the send time in milliseconds as a decimal string.
                addtionalMap.put(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), "" + System.currentTimeMillis());

                AccountManager2 am = AccountManager2.instance;
                // Logged-in users contribute their user id and profile values; otherwise the
                // Android ID is sent and the profile keys get fixed placeholder values.
                if (am.isLoggedIn()) {
                    String loginKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                    BeanHelper.putString("", "", StringCipher.decrypt("", ""), addtionalMap, loginKey);

                    addtionalMap.put(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), am.getUserId());
                    if (am.getCurrentAccount() != null) {
                        String gender = String.valueOf(am.getCurrentAccount().gender); // the gender code as the GENDER_DEFINE strings spell it
                        if (AccountManager$GENDER_DEFINE.FAMALE.equals(gender)) {
                            String genderKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            BeanHelper.putString("", "", StringCipher.decrypt("", ""), addtionalMap, genderKey);
                        } else if (AccountManager$GENDER_DEFINE.MALE.equals(gender)) {
                            String genderKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            BeanHelper.putString("", "", StringCipher.decrypt("", ""), addtionalMap, genderKey);
                        } else if (AccountManager$GENDER_DEFINE.SECRET.equals(gender)) {
                            String genderKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                            BeanHelper.putString("", "", StringCipher.decrypt("", ""), addtionalMap, genderKey);
                        }
                        // Gender only adds an entry when it matches one of the three defined
                        // codes; extra info and both levels are added regardless.
                        addtionalMap.put(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), am.getCurrentAccount().extraInfo);
                        String levelAKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                        androidx.work.impl.workers.a_2.z(new StringBuilder(), am.getCurrentAccount().levelA, "", addtionalMap, levelAKey);
                        String levelBKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                        androidx.work.impl.workers.a_2.z(new StringBuilder(), am.getCurrentAccount().levelB, "", addtionalMap, levelBKey);
                    } else {
                        // With no current account the profile entries are filled with fixed values
                        // so the map keeps the same keys as a full login.
                        com.vk.sdk.api.model.b.s("", "", StringCipher.decrypt("", ""), addtionalMap, "");
                        com.vk.sdk.api.model.b.s("", "", StringCipher.decrypt("", ""), addtionalMap, "");
                        String levelAKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                        BeanHelper.putString("", "", StringCipher.decrypt("", ""), addtionalMap, levelAKey);
                        String levelBKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                        BeanHelper.putString("", "", StringCipher.decrypt("", ""), addtionalMap, levelBKey);
                    }
                } else {
                    String loginKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                    BeanHelper.putString("", "", StringCipher.decrypt("", ""), addtionalMap, loginKey);
                    // Without a login the Android ID identifies the device in place of a user id.
                    addtionalMap.put(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), AppHelper.getAndroidId(AppGlobals.application));
                    com.vk.sdk.api.model.b.s("", "", StringCipher.decrypt("", ""), addtionalMap, "");
                    com.vk.sdk.api.model.b.s("", "", StringCipher.decrypt("", ""), addtionalMap, "");
                    String levelAKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                    BeanHelper.putString("", "", StringCipher.decrypt("", ""), addtionalMap, levelAKey);
                    String levelBKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                    BeanHelper.putString("", "", StringCipher.decrypt("", ""), addtionalMap, levelBKey);
                }

                String processKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                // Double-checked creation makes the monitor a single shared instance even if two
                // threads report at once.
                if (ProcessMonitor.instance == null) {
                    synchronized (ProcessMonitor.class) {
                        if (ProcessMonitor.instance == null) {
                            ProcessMonitor.instance = new ProcessMonitor();
                        }
                    }
                }
                ProcessMonitor monitor = ProcessMonitor.instance;
                ActivityManager serviceManager = (ActivityManager) AppGlobals.application.getSystemService(
                    StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
                // Maps process names to bit flags; only processes listed here contribute to the
                // combined value below.
                ArrayMap2 processFlags = monitor.processFlags;

                // OR together the flags of the known processes that run services
                int serviceFlags = 0;
                if (serviceManager != null) {
                    try {
                        // At most 128 running services are examined.
                        List<ActivityManager.RunningServiceInfo> runningServices = serviceManager.getRunningServices(128);
                        for (ActivityManager.RunningServiceInfo info : runningServices) {
                            // Unknown process names and zero flags are skipped, and a process seen
                            // twice adds nothing new because OR keeps bits already set.
                            Integer flag = (Integer) processFlags.get(info.process);
                            if (flag != null && flag.intValue() != 0) {
                                serviceFlags |= flag.intValue();
                            }
                        }
                    } catch (SecurityException err) {
                        err.printStackTrace();
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }

                // Running app processes are checked separately from services, each lookup in its
                // own try block so a failure in one still leaves the other's bits.
                ActivityManager processManager = (ActivityManager) AppGlobals.application.getSystemService(
                    StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));

                // OR together the flags of the known processes that are running
                int processFlagBits = 0;
                if (processManager != null) {
                    try {
                        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = processManager.getRunningAppProcesses();
                        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                            Integer flag = (Integer) processFlags.get(info.processName);
                            if (flag != null && flag.intValue() != 0) {
                                processFlagBits |= flag.intValue();
                            }
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
                // Example: a service process with flag 2 and a running app process with flag 4
                // give 2 | 4 = 6, stored as the string "6".
                addtionalMap.put(processKey, String.valueOf(serviceFlags | processFlagBits));

                String nFlagValue;
                // Each of these four boolean states selects one of two decoded values; all four
                // are then added to the map in the same order.
                if (CrashPrefs.getInstance(AppGlobals.application).getNFlag()) {
                    nFlagValue = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                } else {
                    nFlagValue = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                }
                String flagValue;
                if (CrashPrefs.getInstance(AppGlobals.application).getFlag()) {
                    flagValue = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                } else {
                    flagValue = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                }
                String switchValue;
                // The switch defaults to true when the preference has never been written.
                if (CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.switchKey, true)) {
                    switchValue = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                } else {
                    switchValue = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                }
                String notificationValue;
                if (PermissionUtil.isNotificationEnabled()) {
                    notificationValue = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                } else {
                    notificationValue = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                }
                com.vk.sdk.api.model.b.s("", "", StringCipher.decrypt("", ""), addtionalMap, nFlagValue);
                com.vk.sdk.api.model.b.s("", "", StringCipher.decrypt("", ""), addtionalMap, flagValue);
                com.vk.sdk.api.model.b.s("", "", StringCipher.decrypt("", ""), addtionalMap, switchValue);
                com.vk.sdk.api.model.b.s("", "", StringCipher.decrypt("", ""), addtionalMap, notificationValue);

                // The starting value −1 stays when the availability call throws, which sends the
                // report down the unavailable branch.
                int googlePlayServicesStatus = -1;
                try {
                    googlePlayServicesStatus = GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(AppGlobals.application);
                } catch (Exception ignore) {
                }
                String gmsKey = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                String gmsValue;
                // A status of 0 is the library's success code; every other status, including −1,
                // is reported the same way.
                if (googlePlayServicesStatus == 0) {
                    gmsValue = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                } else {
                    gmsValue = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
                }
                addtionalMap.put(gmsKey, gmsValue);

                // cache the version codes of the two packages once they are found
                Context context = AppGlobals.application;
                // The version code is cached in a static field, so the package lookup runs only
                // while the cache is empty; a missing package leaves it empty and is retried on
                // the next report.
                if (TextUtils.isEmpty(StringPair.primaryString) && context != null) {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        try {
                            PackageInfo packageInfo = packageManager.getPackageInfo(
                                TextJoiner.join(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 8256);
                            if (packageInfo != null) {
                                // The cached value is the version code as a decimal string.
                                StringPair.primaryString = "" + packageInfo.versionCode;
                            }
                        } catch (PackageManager.NameNotFoundException ignore) {
                        }
                    }
                }
                String primary_value = StringPair.primaryString;
                Context secondaryContext = AppGlobals.application;
                // Second package lookup, cached the same way but passing a different flag value to
                // getPackageInfo.
                if (TextUtils.isEmpty(StringPair.secondaryString) && secondaryContext != null) {
                    PackageManager packageManager = secondaryContext.getPackageManager();
                    if (packageManager != null) {
                        try {
                            PackageInfo packageInfo = packageManager.getPackageInfo(
                                TextJoiner.join(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), 64);
                            if (packageInfo != null) {
                                StringPair.secondaryString = "" + packageInfo.versionCode;
                            }
                        } catch (PackageManager.NameNotFoundException ignore) {
                        }
                    }
                }
                // Either cached value may still be empty or null here, and is put into the map as
                // it is.
                String secondary_value = StringPair.secondaryString;

                LinkedList cfgParams = DualTracerImpl.pendingReports;

                addtionalMap.put(ReportStrings.combine(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), primary_value);
                addtionalMap.put(ReportStrings.combine(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")), secondary_value);

                String eventTag = EventParams.EVENT_KEY;

                // check state of the Sensors Data SDK
                final SensorsDataAPI data_api = SensorsDataAPI.sharedInstance();
                int trackState;
                // A disabled SDK gives code 100 and an empty SDK instance gives 101; only these
                // nonzero codes raise an app event carrying the event name and user id.
                if (SensorsDataAPI.isSDKDisabled()) {
                    trackState = 100;
                } else if (data_api instanceof SensorsDataAPIEmptyImplementation) {
                    trackState = 101;
                } else {
                    trackState = 0;
                }
                if (trackState > 0) {
                    AppGlobals.postEvent(888, trackState,
                        ReportStrings.combine(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")) + second
                        + ReportStrings.combine(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))
                        + AccountManager2.instance.getUserId());
                }

                // The event is only tracked when EventParams yields both a JSON payload and an
                // event id; flush() follows track() so the event is sent without waiting for the
                // SDK's own batching.
                EventParams params = new EventParams(second, addtionalMap);
                JSONObject data = params.params;
                if (data != null) {
                    String dataId = params.eventId;
                    if (dataId != null) {
                        SensorsDataAPI.sharedInstance().track(dataId, data);
                        SensorsDataAPI.sharedInstance().flush();
                    }
                }

                // After a report the callback is always given the full retry interval, not the
                // remaining time used in the waiting branch.
                if (next != null) {
                    next.notifyNextReportTime(retryInterval);
                }
            }
        }

        // Report the alive event at most once per report interval
        long last = CrashPrefs.getInstance(AppGlobals.application).getLong(noReportFlag, CrashPrefs.lastAliveReportKey);
        // A stored value at or below the no-report flag means no alive event has been recorded, so
        // the first kind of event is sent immediately and stamped.
        if (last <= noReportFlag) {
            new ActionReporter().reportLiveEvent(1, 1, 0);
            CrashPrefs.getInstance(AppGlobals.application).putLong(System.currentTimeMillis(), CrashPrefs.lastAliveReportKey);
        } else {
            last = CrashPrefs.getInstance(AppGlobals.application).getLong(noReportFlag, CrashPrefs.lastAliveReportKey);
            long d = System.currentTimeMillis() - last;
            // Example in a release build: last alive event at 10:00, now 09:00 the next day, so 23
            // hours have passed, which is below 24 hours, and nothing is sent.
            if (d >= reportInterval) {
                new ActionReporter().reportLiveEvent(1, 2, 0);
                CrashPrefs.getInstance(AppGlobals.application).putLong(System.currentTimeMillis(), CrashPrefs.lastAliveReportKey);
            }
        }
    }

}
