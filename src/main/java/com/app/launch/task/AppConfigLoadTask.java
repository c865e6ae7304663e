/*
 * Builds a ConfigData snapshot of splash settings on the worker thread and hands it to the main
 * thread, then blocks until released. runTask returns early when no SplashAdController was given;
 * otherwise it initializes Fresco, copies stored values from CrashPrefs and remote-config lookups
 * into ConfigData, posts a BountyMessageTask carrying this task and the data, and waits on
 * initLatch. Unless initLatch is counted down or the thread is interrupted, runTask never returns.
 */
package com.app.launch.task;

import android.app.Application;

import com.app.common.concurrent.TimedTask;
import com.app.crash.CrashPrefs;
import com.app.game.pk.bountygame.view.BountyMessageTask;
import com.app.immsg.bean.BeanHelper;
import com.app.launch.view.SplashAdController;
import com.app.live.StringDecryptor;
import com.app.live.utils.FrescoHelper;
import com.app.util.AppConfig;
import com.app.util.MainThreads;
import app.data.ConfigData;
import com.app.livesdk.StringDecoder;

import java.util.concurrent.CountDownLatch;

public final class AppConfigLoadTask extends TimedTask {

    /**
     * Starts at one, so the await at the end of runTask blocks until a single countDown call; a
     * CountDownLatch cannot be reset, so a second run on the same instance would not wait at all.
     */
    public final CountDownLatch initLatch = new CountDownLatch(1);

    public final Application application;

    public final SplashAdController launchView;

    public AppConfigLoadTask(Application application, SplashAdController launchView) {
        this.application = application;
        this.launchView = launchView;
    }

    @Override
    public final void runTask() {
        // Without a controller the task returns before Fresco setup and before the latch wait, so
        // it never blocks in that case.
        if (launchView == null) {
            return;
        }
        FrescoHelper.initFresco();

        // String reads fall back to an empty string; the int reads for type, flags and count pass
        // 3, 0 and -1 as their first argument next to the key.
        ConfigData configData = new ConfigData();
        Application context = application;
        String first_adv = CrashPrefs.getInstance(context).getString(CrashPrefs.alertText, "");
        configData.name = first_adv;
        int first_adv_type = CrashPrefs.getInstance(context).getInt(3, CrashPrefs.dialogText);
        configData.type = first_adv_type;
        int waiting_time = CrashPrefs.getInstance(context).getInt(0, CrashPrefs.headerText);
        configData.flags = waiting_time;
        String splash_url = CrashPrefs.getInstance(context).getString(CrashPrefs.splashUrlText, "");
        configData.value = splash_url;
        int showAuto = CrashPrefs.getInstance(context).getInt(-1, CrashPrefs.showAutoText);
        configData.count = showAuto;

        // The label, level and state come from lookups keyed by strings that StringDecoder builds;
        // the level lookup passes 2 and the state lookup 0 as its first argument.
        String keyHeaderName = AppConfig.keyHeaderName;
        String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        configData.label = BeanHelper.formatString("", "", StringDecryptor.decrypt("", ""), decode, "");

        String levelDecode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        configData.level = androidx.work.impl.workers.a_2.a(2, "", "", StringDecryptor.decrypt("", ""), levelDecode);

        String decode1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        configData.state = androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), decode1);
        // The posted task carries this instance, so the main-thread side can reach initLatch; the
        // await below then holds the worker, and an interrupt only prints the stack trace and lets
        // runTask return.
        MainThreads.post(new BountyMessageTask(4, this, configData));
        try {
            initLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
