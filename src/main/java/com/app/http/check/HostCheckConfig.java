package com.app.http.check;

import com.app.animation.webp.WebpLazyInitializer;
import hostconfig.HostConfigStore;
import hostconfig.MessageHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.json.JSONObject;
import threading.WorkerThread;

import java.util.Map;

public final class HostCheckConfig {
    public static final HostCheckReplaceReport.Companion companion = HostCheckReplaceReport.Companion;

    public static final Lazy lazyConfig = LazyKt.lazy(new WebpLazyInitializer(1));

    public static int replaceVersion = 1;

    /** The network operator and region of the last host list, sent with each replace report. */
    public static kotlin.Pair<String, String> operator = new kotlin.Pair<>("", "");

    public static String packageName;

    public static int versionCode;

    public static WorkerThread workerThread;

    public static MessageHandler handler;

    /** Puts the given hosts in place of the local default hosts and marks them replaced. */
    public static void replaceHosts(Map<String, String> hosts, int version) {
        replaceVersion = version;
        HostConfigStore.getInstance().prefs.edit()
                .putString("default_hosts", new JSONObject(hosts).toString())
                .putInt("default_hosts_state", version)
                .apply();
    }
}
