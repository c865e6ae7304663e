/*
 * Wraps Firebase Crashlytics behind static helpers that share one enable flag and several static
 * tables. init starts FirebaseApp, turns on collection and sets crashEnabled only if both steps
 * succeed; recordException, setUserIdentifier and reportLoadedLibraries return early while that
 * flag is false, so init must run first. Per-key counters live in keyCounts, and every increment
 * rewrites one custom key holding all counts. reportLoadedLibraries caches a value table per
 * library-name array and pushes each non-empty entry as a custom key once per array.
 */
package com.app.crash.firebasecrash;

import android.content.Context;
import android.text.TextUtils;

import textcodec.TextCodec;
import app.AppGlobals;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.appmultilibrary.utils.APPUtils;
import com.app.base.crash.CrashHandler2;
import com.app.common.util.StringUtils2;
import com.app.common.util.ThreadHandlers;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.util.AppConfig;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * FireBaseCrash
 */
public final class FireBaseCrashUtil {
    
    /**
     * Starts false and becomes true only after init completes both Firebase calls without
     * throwing.
     */
    public static final AtomicBoolean crashEnabled = new AtomicBoolean();
    public static long appStartTime = 0;
    public static long crashInitTime = 0;
    public static long commonsInitCost = 0;
    public static long commonsInitTime = 0;
    
    /**
     * Guarded by synchronizing on the map itself; the AtomicInteger values are mutated in place
     * rather than replaced.
     */
    public static final HashMap<String, AtomicInteger> keyCounts = new HashMap<>();
    
    /**
     * Holds library-name arrays whose entries were already pushed; contains compares arrays by
     * identity, so only the same array instance counts as reported.
     */
    public static final ArrayList<String[]> reportedKeys = new ArrayList<>();
    
    
    /**
     * Keys are arrays, which hash and compare by identity, so two calls with separate arrays
     * holding the same names create two entries.
     */
    public static final HashMap<String[], String[]> loadedLibraryTable = new HashMap<>();
    
    /**
     * Each entry is written as the key, a decoded string, the count and another decoded string, in
     * HashMap iteration order, which is unspecified; e.g. key "a" with count 2 contributes "a",
     * the first string, "2", the second. The whole text replaces one custom key.
     */
    public static void reportKeyCounts() {
        StringBuilder sb = new StringBuilder();
        synchronized (keyCounts) {
            for (Map.Entry<String, AtomicInteger> stringIntegerEntry : keyCounts.entrySet()) {
                sb.append(stringIntegerEntry.getKey());
                sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
                sb.append(stringIntegerEntry.getValue().get());
                sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            }
        }
        FirebaseCrashlytics.getInstance().setCustomKey(
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), sb.toString());
    }
    
    /**
     * Null or empty keys are ignored because TextUtils.isEmpty covers both.
     */
    public static void incrementKeyCount(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The report runs inside this lock, so the text reflects a consistent set of counts; the
        // nested lock in reportKeyCounts is reentrant on the same thread.
        synchronized (keyCounts) {
            AtomicInteger cnt = keyCounts.get(key);
            if (null == cnt) {
                // The first sighting stores 1; later calls increment the existing counter.
                keyCounts.put(key, new AtomicInteger(1));
            } else {
                cnt.incrementAndGet();
            }
            reportKeyCounts();
        }
    }
    
    /**
     * Work is posted through ThreadHandlers.postToFirst, so the key is set later rather than
     * during this call.
     */
    public static void scheduleActivityReport() {
        ThreadHandlers.postToFirst(new Runnable() {
            @Override
            public void run() {
                try {
                    CrashHandler2.getInstance();
                    // Without a host there is no activity sequence to report, and the key stays
                    // unchanged.
                    if (CrashHandler2.getHost() != null) {
                        CrashHandler2.getInstance();
                        String activityInfo = CrashHandler2.getHost().getActivityCallSequenceInfo();
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), activityInfo);
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    
    public static final String[] customKeyNames = new String[]{
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };
    public static final String[] sessionKeyNames = new String[]{
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };
    public static final String[] activityKeyNames = new String[]{
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };
    public static final String[] deviceKeyNames = new String[]{
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };
    
    public static final String[] networkKeyNames = new String[]{
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };
    
    public static final String[] memoryKeyNames = new String[]{
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };
    
    public static final String[] storageKeyNames = new String[]{
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };
    
    public static final String[] appStateKeyNames = new String[]{
        StringDecoder.decode(AnchorSubJsonUtils.concat("", "",
            StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", "")),
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };
    
    /**
     * The libraries array must be non-null, since its length is read when a new entry is cached.
     */
    public static void reportLoadedLibraries(String[] libraries) {
        
        if (false == crashEnabled.get()) {
            return;
        }
        
        if (null == AppGlobals.application) {
            return;
        }
        String reporter = AppConfig.keyHeaderName;
        String switchValue = TextCodec.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
        // Reporting continues only when this call returns exactly 1.
        if (androidx.work.impl.workers.a_2.a(0, "", "",
            StringDecryptor.decrypt("", ""), switchValue) != 1) {
            return;
        }
        
        // Only the first call with a given array instance builds its table: a value array of equal
        // length goes to APPUtils.getLoadedLibraryAddressTable and is stored as the entry.
        if (crashEnabled.get() && false == loadedLibraryTable.containsKey(libraries)) {
            String[] libraryPaths = new String[libraries.length];
            APPUtils.getLoadedLibraryAddressTable(libraries, libraryPaths);
            loadedLibraryTable.put(libraries, libraryPaths);
        }
        
        if (false == crashEnabled.get()) {
            return;
        }
        
        // Walks every cached entry, not just the one for this call, so entries left from earlier
        // calls are also sent here.
        for (Map.Entry<String[], String[]> stringEntry : loadedLibraryTable.entrySet()) {
            // Null or empty value arrays have nothing to send.
            if (null == stringEntry || null == stringEntry.getValue() || (0 >= stringEntry.getValue().length)) {
                continue;
            }
            if (reportedKeys.contains(stringEntry.getKey())) {
                continue;
            }
            // Index i addresses both arrays; they match in length because the value array was
            // created from the key array's length.
            for (int i = 0; i < stringEntry.getValue().length; i++) {
                if (StringUtils2.isEmpty(stringEntry.getValue()[i])) {
                    continue;
                }
                // E.g. names {"x","y"} with values {"", "p"} send only "y" = "p", because the
                // empty value for "x" is skipped above.
                FirebaseCrashlytics.getInstance().setCustomKey(
                    stringEntry.getKey()[i],
                    stringEntry.getValue()[i]);
                StringDecoder.decode(AnchorSubJsonUtils.concat("", "",
                    StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
                String keyName = stringEntry.getKey()[i];
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                String keyValue = stringEntry.getValue()[i];
            }
            // The array is marked even when all its values were empty, so it is not retried on
            // later calls.
            reportedKeys.add(stringEntry.getKey());
        }
    }
    
    /**
     * Does nothing when collection is off or the throwable is null.
     */
    public static void recordException(Throwable t) {
        if (!crashEnabled.get()) {
            return;
        }
        if (null == t) {
            return;
        }
        FirebaseCrashlytics.getInstance().recordException(t);
    }
    
    /**
     * The flag is set only after both calls succeed, so other helpers never reach Crashlytics
     * before collection is on; on any exception the trace is printed and the flag forced false.
     */
    public static void init(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            crashEnabled.set(true);
        } catch (Exception e) {
            e.printStackTrace();
            crashEnabled.set(false);
        }
    }
    
    public static void setUserIdentifier(String uid) {
        if (!crashEnabled.get()) {
            return;
        }
        System.currentTimeMillis();
        StringDecoder.decode(AnchorSubJsonUtils.concat("", "",
            StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));
        // The uid is sent both as the Crashlytics user id and as a custom key under a decoded
        // name.
        FirebaseCrashlytics.getInstance().setUserId(uid);
        FirebaseCrashlytics.getInstance().setCustomKey(
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), uid);
        StringDecoder.decode(AnchorSubJsonUtils.concat("", "",
            StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));
        System.currentTimeMillis();
    }

}
