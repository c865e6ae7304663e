/*
 * Builds a monitor configuration and initialises AppMonitor with it and the shared listener, off
 * the main thread. start hands the work to BackgroundTasks when called on the main looper and
 * otherwise calls initMonitor directly. initMonitor goes on only when a first a_2.a call returns 1
 * and then a second returns 1 or a crash is in progress; each feature flag is then set from its
 * own a_2.a result.
 */
package com.app.monitor;

import android.app.Application;
import android.os.Looper;

import androidx.work.impl.workers.a_2;
import codec.TextDecoder;
import com.app.common.run.BackgroundTasks;
import com.app.crash.CrashState;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.component.monitor.AppMonitor;
import com.component.monitor.MonitorConfig;
import com.component.monitor.MonitorListener;

public abstract class MonitorBootstrap {
    /**
     * The single listener instance passed to AppMonitor.init.
     */
    public static final MonitorListener listener = new LMMonitor$1();

    public static void start(Application application) {
        // Comparing loopers detects the main thread; in that case start returns at once and the
        // background task receives the application.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            BackgroundTasks.executeTask(new LMMonitor$3(application));
        } else {
            initMonitor(application);
        }
    }

    public static void initMonitor(Application application) {
        // Only assigned and logged, since initMonitor returns nothing; when either gate fails,
        // nothing is logged.
        boolean success;

        MonitorConfig monitorConfig = new MonitorConfig();
        monitorConfig.sampleLevel = 2;
        String monitorSection = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String monitorKey = StringDecryptor.decrypt("", "");
        // Nothing below runs unless this returns exactly 1; otherwise AppMonitor is not
        // initialised.
        if (1 == a_2.a(0, "", "", monitorKey, monitorSection)) {
            String extraSection = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String extraKey = StringDecryptor.decrypt("", "");
            // CrashState.crashing alone also passes this second gate.
            if (1 == a_2.a(0, "", "", extraKey, extraSection) || CrashState.crashing) {
                String slowSection = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String slowKey = StringDecryptor.decrypt("", "");
                // Each enable flag is true only for a result of exactly 1, and any other value
                // leaves that feature off.
                monitorConfig.enableSlow = 1 == a_2.a(0, "", "", slowKey, slowSection);
                String logSection = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String logKey = StringDecryptor.decrypt("", "");
                monitorConfig.enableLog = 1 == a_2.a(0, "", "", logKey, logSection);
                // The ANR and slow thresholds are both fixed at 1000 ms and are not read from any
                // result.
                monitorConfig.anrThresholdMs = 1000;
                monitorConfig.slowThresholdMs = 1000;
                String anrSection = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String anrKey = StringDecryptor.decrypt("", "");
                monitorConfig.enableAnr = 1 == a_2.a(0, "", "", anrKey, anrSection);
                String stackSection = TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String stackKey = StringDecryptor.decrypt("", "");
                monitorConfig.enableStackSampling = 1 == a_2.a(0, "", "", stackKey, stackSection);
                // The sample cycle and JNI monitoring are set unconditionally once both gates
                // pass.
                monitorConfig.sampleCycleMs = 1L;
                monitorConfig.enableJni = true;
                // The two debug lines bracket init with wall-clock times, and the second also logs
                // its result.
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.currentTimeMillis() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                success = AppMonitor.init(application, monitorConfig, listener);
                com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.currentTimeMillis() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + success + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
    }
}
