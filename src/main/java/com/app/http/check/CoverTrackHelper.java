/*
 * Holds shared networking state and helpers for the host-check code: the application, package and
 * version details, a shared OkHttp connection pool, and a background looper thread with its
 * handler. init must run first, since it stores the application and creates the work thread and
 * handler that the other code relies on. Logging goes to whatever module HostCheckModuleHolder
 * currently holds, and reported key-value entries are written through CheckPrefs.
 */
package com.app.http.check;

import android.app.Application;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public final class CoverTrackHelper {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static String channel;
    /**
     * OkHttp keeps at most 4 idle connections in this pool, each for up to 4 seconds, and the pool
     * is shared by every client built from it.
     */
    public static final ConnectionPool connectionPool = new ConnectionPool(4, 4L, TimeUnit.SECONDS);
    public static Application app;
    public static String packageName;
    /**
     * Stays at -1 until loadVersionInfo has read the package info successfully.
     */
    public static int versionCode = -1;
    public static String userAgent;
    public static com.app.common.util.LooperThread workThread;
    public static Handler workHandler;

    public static void init(Application application) {
        app = application;
        NetworkMonitor networkMonitor = NetworkMonitor.getInstance();
        // A null argument falls back to the application already held by the monitor, but the app
        // field keeps the null.
        if (application == null) {
            application = networkMonitor.application;
        }
        if (application != null) {
            new IntentFilter();
            networkMonitor.application = application;
        }
        workThread = new com.app.common.util.LooperThread(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        workThread.start();
        // The thread is started before its looper is requested, so the handler runs its messages
        // on that thread.
        workHandler = new LMDefaultHostManager$1(workThread.getLooper());
    }

    /**
     * Messages are dropped without notice while no module is registered in HostCheckModuleHolder.
     */
    public static void log(String message) {
        // The decoded value is not used.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        HostCheckModule$HostCheckModuleI hostCheckModuleI = HostCheckModuleHolder.module;
        if (hostCheckModuleI != null) {
            hostCheckModuleI.log(tag, message);
        }
    }

    public static String encode(String string) {
        try {
            return URLEncoder.encode(string, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
            // If the charset is not supported, the caller gets the input back unencoded.
            return string;
        }
    }

    /**
     * A null or empty map writes nothing at all. The body holds the class lock, which is the same
     * monitor that the synchronized loadVersionInfo uses, so the two never run at the same time.
     */
    public static void reportEntries(int n, Map<String, String> map) {
        if (map != null) {
            if (map.isEmpty()) {
                return;
            }
            synchronized (CoverTrackHelper.class) {
                Map.Entry entry;
                Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    entry = iterator.next();
                    String key = (String)entry.getKey();
                    String value = (String)entry.getValue();
                    // Entries with an empty or null key or value are skipped, so they are neither
                    // stored nor logged.
                    if (TextUtils.isEmpty(key)) continue;
                    if (TextUtils.isEmpty(value)) continue;
                    // Each pair is written twice, once with the flag true and once with it false.
                    CheckPrefs.putString2(key, value, true);
                    CheckPrefs.putString2(key, value, false);
                    CoverTrackHelper.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + n + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + (String)entry.getKey() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + (String)entry.getValue() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                // n is stored even when every entry was skipped. For example, a map holding only
                // an entry with an empty value still records n under both flags.
                CheckPrefs.putInt2(n, true);
                CheckPrefs.putInt2(n, false);
                return;
            }
        }
    }

    public static String describeNetwork() {
        // Passing true asks the monitor to refresh its network info; a null result gives a fixed
        // fallback string instead.
        LMNetworkHelper.LMNetworkInfo info = NetworkMonitor.getInstance().refreshNetworkInfo(true);
        if (info == null) {
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }

        StringBuilder builder = new StringBuilder();

        builder.append(info.type.getName() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(info.internalType + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The available and connected flags each select one of two decoded strings.
        builder.append(StringDecoder.decode(info.available ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), info.available ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        builder.append(StringDecoder.decode(info.connected ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), info.connected ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        builder.append(info.eventChangeCount);
        return builder.toString();
    }

    /**
     * Needs init to have stored a non-null application, because app is dereferenced here. If the
     * package is not found, the fields keep their previous values.
     */
    public synchronized static void loadVersionInfo() {
        PackageManager manager = app.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(app.getPackageName(), 0);
            String versionName = info.versionName;
            versionCode = info.versionCode;
            packageName = info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
