/*
 * Writes a snapshot of account and device flags as one batch of byte and int entries, then sends
 * two action reports. Flags are read only when AccountManager2 has a current account: the
 * CrashPrefs flags, notification permission and account language. Each boolean is stored as a byte
 * beside the reserved device byte and the tracker start time, and the batch is committed. The two
 * reports at the end run whether or not there is an account.
 */
package com.app.util;

import android.content.Context;

import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.kinfoc.base.StatReporter;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.user.account.AccountManager2;
import com.app.util.base.DeviceUtils;
import com.app.util.base.DualTracerImpl;

import app.AppGlobals;

import java.util.concurrent.atomic.AtomicBoolean;

class LMActivityManagerUtil$4 implements Runnable {
    final ActivityCallTracker tracker;
    
    public LMActivityManagerUtil$4(ActivityCallTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        final AccountManager2 accountManager = AccountManager2.instance;
        accountManager.isLoggedIn();
        final byte reserved = DeviceUtils.reserved;
        // The narrowing cast keeps only the low 32 bits of startMillis, so a large millisecond
        // value wraps. The seconds value for the report below is computed from the full long
        // instead.
        final int startTime = (int)this.tracker.startMillis;
        final AtomicBoolean initialized = StatReporter.initialized;
        if (accountManager.getCurrentAccount() != null) {
            final Context applicationContext = AppGlobals.application.getApplicationContext();
            final CrashPrefs crashPrefs = CrashPrefs.getInstance(applicationContext);
            final String peekStatusKey = CrashPrefs.KEY_PEEK_STATUS;
            // Defaults to true when the key is absent, so a first run records peek status as 1.
            final boolean peekStatus = crashPrefs.getBoolean(peekStatusKey, true);
            final boolean crashVideoInfoUpload = CrashPrefs.getInstance(applicationContext).isCrashVideoInfoUpload();
            final boolean switchConnectionFlag = CrashPrefs.getInstance(applicationContext).getSwitchConnectionFlag();
            final boolean agreeWithT = CrashPrefs.getInstance(applicationContext).getBoolean(CrashPrefs.KEY_AGREE_WITH_TERMS, true);
            final boolean notificationEnabled = PermissionUtil.isNotificationEnabled();
            final boolean languageReal = accountManager.getCurrentAccount().languageReal == 1;
            final DualTracerImpl prefs = RendaBexUtils.getPrefs("", "",
                    StringDecryptor.decrypt("", ""));
            prefs.flushImmediately = true;
            prefs.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), reserved);
            // Booleans are stored as 1 for true and 2 for false, not as 0 and 1. Every flag below
            // uses the same mapping, e.g. a disabled notification setting stores 2.
            prefs.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), peekStatus ? (byte)1 : (byte)2);
            prefs.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), crashVideoInfoUpload ? (byte)1 : (byte)2);
            prefs.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), switchConnectionFlag ? (byte)1 : (byte)2);
            prefs.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), agreeWithT ? (byte)1 : (byte)2);
            prefs.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), notificationEnabled ? (byte)1 : (byte)2);
            prefs.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), languageReal ? (byte)1 : (byte)2);
            prefs.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), startTime);
            prefs.commit();
            // Runs after the commit, so the stored snapshot holds the old value. With peekStatus
            // true and the user ready, the key is set to false, so later runs record 2.
            if (peekStatus && FeedbackUtils.isUserReady()) {
                CrashPrefs.getInstance(applicationContext).putBoolean(peekStatusKey, !peekStatus);
            }
        }
        // Divides the full long by 1000 before narrowing, which gives seconds, e.g. 5500 ms
        // becomes 5.
        new ActionReporter().reportLiveEvent(3, -1, (int)(this.tracker.startMillis / 1000L));
        new ActionReporter().reportSingle(StringDecryptor.decrypt("", ""));
    }
}
