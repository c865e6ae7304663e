/*
 * Measures how long activities take to become started and resumed, and hands each activity to the
 * launch manager before it is created. The pre-start and pre-resume callbacks store a timestamp in
 * ResultCache maps, keyed by the activity's hashCode. The started and resumed callbacks then post
 * an ActivityTask, whose run reads the timestamp back through handleStarted or handleResumed.
 * Intervals over 3000 ms are reported through ThreadHandlers.postToSecond, and the entry is
 * dropped. Android delivers the pre-callbacks only from API 29 on, so on older releases no
 * timestamp exists and nothing is reported.
 */
package com.app.bean;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.exoplayer.video.j_2;

import com.app.common.util.ThreadHandlers;
import com.app.launch.manager.AppLauncher;
import com.app.live.StringDecryptor;
import com.app.live.activity.LMLaunchActivity;
import com.app.live.activity.classload.AboutWebViewActivity;
import com.app.util.MainThreads;
import com.app.util.ResultCache;
import com.torrovex.video.chat.youtube.uplive.VideoSelection;

import java.util.HashMap;

class LMApplicationInfo$1 implements Application.ActivityLifecycleCallbacks {
    final Application application;
    final AppRuntimeInfo runtime;

    public LMApplicationInfo$1(AppRuntimeInfo runtime, Application application) {
        this.runtime = runtime;
        this.application = application;
    }

    /**
     * Reads the pre-resume timestamp; if none was recorded, nothing is reported. Example: stored
     * at 10000 ms and run at 13500 ms gives 3500 ms, which exceeds 3000 and is posted. A 2000 ms
     * interval would only be removed.
     */
    static void handleResumed(Activity activity) {
        HashMap<Object, Long> map = ResultCache.objectCache;
        Long v = map.get(activity.hashCode());
        if (v == null) {
            return;
        }
        long duration = System.currentTimeMillis() - v.longValue();
        if (duration > 3000) {
            String s1 = StringDecryptor.decrypt("", "");
            String s2 = StringDecryptor.decrypt("", "");
            String name = activity.getClass().getSimpleName();
            j_2 task = new j_2(name, s1, duration, 1);
            ThreadHandlers.postToSecond(task);
        }
        // Removal happens whether or not a report was posted, so each timestamp is measured at
        // most once until the next pre-resume writes a fresh one.
        map.remove(Integer.valueOf(activity.hashCode()));
    }

    /**
     * Works like handleResumed but for starts, using stringCache; a stored value of zero or less
     * is also treated as absent.
     */
    static void handleStarted(Activity activity) {
        HashMap<Object, Long> map = ResultCache.stringCache;
        Long v = map.get(activity.hashCode());
        if (v == null || v <= 0) {
            return;
        }
        long duration = System.currentTimeMillis() - v.longValue();
        if (duration > 3000) {
            String s1 = StringDecryptor.decrypt("", "");
            String s2 = StringDecryptor.decrypt("", "");
            String name = activity.getClass().getSimpleName();
            j_2 task = new j_2(name, s1, duration, 1);
            ThreadHandlers.postToSecond(task);
        }
        map.remove(Integer.valueOf(activity.hashCode()));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        String tag = StringDecryptor.decrypt("", "");
        String prefix = StringDecryptor.decrypt("", "");
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, prefix.concat(activity.getClass().getSimpleName()));
        // pending is true for LMLaunchActivity. Other activities are pending only when their
        // intent carries the AboutWebViewActivity extra with value 1, and a null intent counts as
        // not pending. category carries the activity's fully qualified class name.
        VideoSelection sel = new VideoSelection(this.application, 2);
        String simpleName = LMLaunchActivity.TAG;
        String extra = AboutWebViewActivity.extraValueKey;
        boolean pending = true;
        if (!(activity instanceof LMLaunchActivity)) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                int v = intent.getIntExtra(extra, 0);
                if (v != 1) {
                    pending = false;
                }
            } else {
                String pageType = AboutWebViewActivity.pageTypeExtra;
                pending = false;
            }
        }
        sel.pending = pending;

        String name = activity.getClass().getName();
        sel.category = name;

        AppLauncher.startPhase(sel);
    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {
        HashMap<Object, Long> map = ResultCache.objectCache;
        Long val = System.currentTimeMillis();
        int key = activity.hashCode();
        // The key is hashCode boxed as an Integer, matching the Integer.valueOf key that
        // handleResumed removes. A later pre-resume of the same activity overwrites the earlier
        // time.
        map.put(key, val);
    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {
        HashMap<Object, Long> map = ResultCache.stringCache;
        Long val = System.currentTimeMillis();
        int key = activity.hashCode();
        map.put(key, val);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        ActivityTask task = new ActivityTask(activity, 1);
        MainThreads.post(task);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The interval closes when this posted task runs, not at this callback, so queue delay in
        // MainThreads counts toward the measured duration.
        ActivityTask task = new ActivityTask(activity, 0);
        MainThreads.post(task);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }
}
