/*
 * Runs two launch-time network checks. First it asks the host check module for an interval: -9
 * clears the stored check prefs, a non-negative value starts a host list request when the device
 * is online and no check has begun, and other negatives do nothing. Then, when a remote switch
 * reads 1 and a mode value lies between 1 and 3, it samples hosts read from remote config,
 * throttled by a time stored in MMKV and an interval mode. It ends by calling the DNS singleton's
 * getInstance.
 */
package com.app.launch.task;

import android.content.Context;
import android.text.TextUtils;

import com.app.common.concurrent.TimedTask;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.NetworkUtil;
import com.app.http.check.CheckPrefs;
import com.app.http.check.HostCheckManager;
import com.app.http.check.HostCheckModuleHolder;
import com.app.http.check.HostCheckModule$HostCheckModuleI;
import com.app.http.check.HostCheckParseInvoker;
import com.app.http.check.HostKeyDecoder;
import com.app.http.check.HostSampler;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.network.dns.DnsSingleton;
import com.app.livesdk.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HostCheckTask extends TimedTask {

    public final Context context;

    public HostCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public final void runTask() {
        int checkInterval;

        HostCheckManager manager = HostCheckManager.INSTANCE;
        manager.logDebug(HostKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        HostCheckModule$HostCheckModuleI module = HostCheckModuleHolder.module;
        // Without a module the interval falls back to 1, which takes the request branch below.
        if (module == null) {
            checkInterval = 1;
        } else {
            checkInterval = module.checkHostInterval();
        }
        if (0xFFFFFFF7 == checkInterval) { // clear
            CheckPrefs.clear();
        } else if (checkInterval >= 0) {
            module = HostCheckModuleHolder.module;
            if(null != module) {
                module.getApplicationContext();
            }
            if(NetworkUtil.isNetworkConnected()) {
                // The request is skipped once checkStarted is true; this task only reads the flag
                // and never sets it.
                AtomicBoolean atomicBool = HostCheckManager.checkStarted;
                if(!atomicBool.get()) {
                    manager.requestHostCheckList((kotlin.jvm.functions.Function1) new HostCheckParseInvoker(0));
                }
            }
        }

        String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        int configValue = androidx.work.impl.workers.a_2.a(1, "", "", StringDecryptor.decrypt("", ""), decoded);
        // Sampling needs the switch to equal 1 and the mode to fall in 1 to 3; any other value
        // skips the whole block.
        if(1 == configValue) {
            String convert = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int hostFromOptionalParam = androidx.work.impl.workers.a_2.a(3, "", "", StringDecryptor.decrypt("", ""), convert);

            if(hostFromOptionalParam >= 1 && hostFromOptionalParam <= 3) {
                String decodeIntervalMode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                checkInterval = androidx.work.impl.workers.a_2.a(1, "", "", StringDecryptor.decrypt("", ""), decodeIntervalMode);
                MmkvPreferences pref2 = MmkvPreferences.getDefault();

                String time = StringDecryptor.decrypt("", "");
                // MMKV returns 1 when no time is stored, so the difference is close to the current
                // epoch time and both windows count as passed; Math.abs also makes a clock set
                // backwards count as elapsed.
                long longValue = pref2.mmkv.decodeLong(time, 1);
                long diff = Math.abs(System.currentTimeMillis() - longValue);

                boolean shouldUpdate = false;
                // Mode 0 samples on every run, 1 once 86400000 ms have passed, 2 once 3600000 ms
                // have passed, and any other mode never samples. Example: a stored time 70 minutes
                // ago gives a diff of 4200000, enough for mode 2 but not for mode 1.
                if(checkInterval == 0) {
                    shouldUpdate = true;
                } else if(1 == checkInterval) {
                    shouldUpdate = diff >= 86400000L; // 24h
                } else if (2 == checkInterval) {
                    shouldUpdate = diff >= 3600000L; // 1h
                }

                if (shouldUpdate) {
                    String hosts = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String check_host = BeanHelper.formatString("", "", StringDecryptor.decrypt("", ""), hosts, null);

                    // infoArr stays null when the host text is empty or contains a space, a
                    // newline or a further separator from StringDecryptor; otherwise it is split
                    // on another StringDecryptor string, and a null array is still passed to the
                    // sampler.
                    String [] infoArr = null;
                    if (!TextUtils.isEmpty(check_host)) {
                        if(!check_host.contains(" ")) {
                            if(!check_host.contains("\n")) {
                                if(!check_host.contains(StringDecryptor.decrypt("", ""))) {
                                    infoArr = check_host.split(StringDecryptor.decrypt("", ""));
                                }
                            }
                        }
                    }

                    HostSampler.sample(hostFromOptionalParam, infoArr, new DnsCacheSampleListener());
                }
            }
        }

        // The returned instance is discarded; the call is made only for its effect.
        DnsSingleton.getInstance();
    }

}
