/*
 * Handles callbacks from the GCM base service. The a(Context, String) override starts a
 * RegisterTask for a non-empty id. The b override forwards the id to GCMRegistrar.b only when
 * GCMRegistrar.h returns true. a(Context, Intent) gives each message Bundle its own thread, which
 * holds a partial wake lock shared by all such threads while GCMPushMessageHandler processes the
 * message. The lifecycle overrides only log before calling the base class.
 */
package com.torrovex.push.push.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;

import com.torrovex.push.push.CMPushLog;
import com.torrovex.push.push.PushUtil;
import com.torrovex.push.push.RegisterTask;
import com.torrovex.push.push.gcm.sdk.GCMBaseIntentService;
import com.torrovex.push.push.gcm.sdk.GCMRegistrar;

public class GCMIntentService extends GCMBaseIntentService {

    /**
     * 唤醒锁的同步对象
     */
    private static final Object wakeLockMonitor = new Object();

    /**
     * Created once under wakeLockMonitor and shared by every message thread. Android wake locks
     * are reference counted by default, so threads running at the same time each hold it through
     * their own acquire and release.
     */
    private static PowerManager.WakeLock wakeLock = null;

    /**
     * Holds the most recently started RegisterTask; a later id replaces this reference without
     * cancelling the earlier task.
     */
    AsyncTask<Void, Void, Void> registerTask;

    public GCMIntentService() {
        super("GCMIntentService");
    }

    @Override
    public void onCreate() {
        GCMLog.getInstance();
        GCMLog.log();
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        GCMLog.getInstance();
        GCMLog.log();
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        GCMLog.getInstance();
        GCMLog.log();
        super.onDestroy();
    }

    @Override
    protected final void a(Context context, String registrationId) {
        // An empty id is only logged. Otherwise RegisterTask reports the id (kept by the registrar
        // before this call) to the push server; it runs as an
        // AsyncTask.
        if (!TextUtils.isEmpty(registrationId)) {
        	CMPushLog.getInstance();
        	CMPushLog.push();
            GCMLog.getInstance();
            GCMLog.log();
            registerTask = new RegisterTask(PushUtil.getInstance());
            registerTask.execute(null, null, null);
        } else {
            GCMLog.getInstance();
            GCMLog.log();
        }
    }

    @Override
    protected final void b(Context context, String registrationId) {
        // Only when GCMRegistrar.h is true is the id forwarded to GCMRegistrar.b; otherwise the
        // call is only logged.
        if (GCMRegistrar.h(context)) {
            GCMLog.getInstance();
            GCMLog.log();
            GCMRegistrar.b(context, registrationId);
        } else {
            GCMLog.getInstance();
            GCMLog.log();
        }
    }

    @Override
    protected final void a(Context context, Intent intent) {
        GCMLog.getInstance();
        GCMLog.log();
        // A null intent, or one without extras, is dropped after logging.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            // 处理消息
            GcmServiceThread process = new GcmServiceThread(
                    "GCMServiceThread", context, bundle);
            // start returns at once, so this callback does not wait for the message to be handled.
            process.start();
        }
    }

    private final class GcmServiceThread extends Thread {
        private Context context = null;
        private Bundle extras = null;

        /**
         * 用于处理GCM推送消息的线程
         */
        public GcmServiceThread(String name, Context c,
                                Bundle bundle) {
            super(name);
            context = c;
            extras = bundle;
        }

        /**
         * 持有唤醒锁处理消息
         */
        @Override
        public final void run() {
            GCMLog.getInstance();
            GCMLog.log();
            if (context == null || extras == null) {
                return;
            }
            try {
                // 获取唤醒锁
                synchronized (wakeLockMonitor) {
                    // Only the first thread to get here creates the lock; the monitor keeps two
                    // threads from both creating one.
                    if (wakeLock == null) {
                        PowerManager pm = (PowerManager) context
                                .getSystemService(Context.POWER_SERVICE);
                        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                                "GCM_LIB");
                    }
                }
                GCMLog.getInstance();
                GCMLog.log();
                wakeLock.acquire();
                
                // 处理消息
                if (extras != null) {
                	// Any exception from handling is swallowed, so a bad message never ends the
                	// thread with an error, and the finally block still runs.
                	new GCMPushMessageHandler().handleMessage(extras);
                }
            } catch (Exception e) {
                // 处理失败时忽略异常
            } finally {
                // 释放CPU资源
                synchronized (wakeLockMonitor) {
                    // wakeLock is never reset to null once created, so the else branch runs only
                    // when creating the lock failed.
                    if (wakeLock != null) {
                        GCMLog.getInstance();
                        GCMLog.log();
                        wakeLock.release();
                    } else {
                        GCMLog.getInstance();
                        GCMLog.log();
                    }
                }
            }
        }
    }

    @Override
    protected final boolean c(Context context,
                                         String errorId) {
        // Returns whatever the base class decides for this error id.
        return super.c(context, errorId);
    }

}
