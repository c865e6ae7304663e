/*
 * Classifies this launch as first install, same install or changed install by comparing a flag
 * stored in MMKV with the constant 49252624, rewriting that flag and the install time in seconds
 * when they differ. It also seeds a cached flag and time in SettingsStore once and records a
 * boolean in CrashPrefs, then publishes the resulting state to the application runtime info and
 * the live SDK client, and may send a daily UA report for new installs or registrations. The key
 * names come from StringDecryptor in the static block.
 */
package com.app.launch.task;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.common.concurrent.TimedTask;
import com.app.common.sp.MmkvPreferences;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkManager;
import com.app.util.DailyTaskTracker;
import com.app.util.PrefsUtil;
import com.app.util.UaReportDispatcher;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import codec.KeyCodec;
import app.common.prefs.SettingsStore;
import com.tencent.mmkv.MMKV;

public final class InstallStateTask extends TimedTask {

    public static final String STORE_NAME;

    /** 安装标记 */
    public static final String KEY_INSTALL_FLAG;

    /** 缓存安装标记 */
    public static final String KEY_CACHE_FLAG;

    /** 缓存安装时间秒数 */
    public static final String KEY_CACHE_TIME;

    /** 安装时间秒数 */
    public static final String KEY_INSTALL_TIME;

    public final Context context;
    /**
     * Result of the last run: -1 when no flag was stored, 1 when it matched 49252624, 2 when it
     * held another value, -2 when an exception was thrown; it is 0 until runTask runs.
     */
    public int state;

    public InstallStateTask(Context context) {
        this.context = context;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        MmkvPreferences preferences = MmkvPreferences.withId(STORE_NAME);
        MMKV  mmkv = preferences.mmkv;
        // Read before any write, and this value alone decides the state below.
        int cacheFlag = mmkv.decodeInt(KEY_INSTALL_FLAG, -1);
        try {
            SharedPreferences.Editor ed = mmkv.edit();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            // 首次安装或标记变化时重写标记并记录安装时间
            if (cacheFlag == -1) {
                ed.putInt(KEY_INSTALL_FLAG, 49252624);
                ed.putLong(KEY_INSTALL_TIME, System.currentTimeMillis() / 1000);
            } else if (49252624 != cacheFlag) {
                ed.putInt(KEY_INSTALL_FLAG, 49252624);
                ed.putLong(KEY_INSTALL_TIME, System.currentTimeMillis() / 1000);
            }

            SettingsStore store = SettingsStore.getInstance();
            // The cached flag lives in SettingsStore apart from the MMKV flag and is written only
            // when absent (-1), so its time, cast to int seconds, records the first launch that
            // store saw; the CrashPrefs boolean is also recorded only then.
            int flag = PrefsUtil.getInt(store.prefs, KEY_CACHE_FLAG, -1);
            if (flag == -1) {
                SettingsStore.getInstance();
                PrefsUtil.putInt(KEY_CACHE_FLAG, 49252624);
                SettingsStore.getInstance();
                PrefsUtil.putInt(KEY_CACHE_TIME, (int) (System.currentTimeMillis() / 1000));

                CrashPrefs instance = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                String encode_host = KeyCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                instance.putBooleanAndRecord(encode_host , true);
            }

            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            // Because cacheFlag was read before the writes above, a first launch reports -1 even
            // though the flag is now stored. Example: stored 49252624 gives 1; stored 7 gives 2
            // after the flag was rewritten.
            if (cacheFlag == -1) {
                state = -1;
            } else if (49252624 == cacheFlag) {
                state = 1;
            } else {
                state = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            state = -2;
        }

        // The state is published even after a failure, so readers of installState and the SDK
        // client receive -2 in that case.
        BloodEyeApplication.instance.runtimeInfo.installState = state;
        LiveSdkManager.getInstance().linkvClient.reportInstallState(state);

        DailyTaskTracker.getInstance();
        // The UA report needs both the tracker's permission and either a new install or a newly
        // registered user today.
        boolean isTodayNewUser = AppGlobals.commonInfo.isNewInstall();

        boolean isTodayRegisted = AppGlobals.commonInfo.isNewRegisterUser();
        if (DailyTaskTracker.canReport() && (isTodayNewUser || isTodayRegisted)) {
            UaReportDispatcher.report(DailyTaskTracker.keyDayStart, null, null);
        }
    }

    static {
        // Filled when the class loads, so every run of runTask sees the key names already set.
        STORE_NAME = StringDecryptor.decrypt("", "");
        KEY_INSTALL_FLAG = StringDecryptor.decrypt("", "");
        KEY_CACHE_FLAG = StringDecryptor.decrypt("", "");
        KEY_CACHE_TIME = StringDecryptor.decrypt("", "");
        KEY_INSTALL_TIME = StringDecryptor.decrypt("", "");
    }
}
