/*
 * Static registry and scheduler for usage sampling. init stores the application. On its first call
 * it also starts a dedicated HandlerThread and posts an init task and a delayed sample task to
 * that thread's looper. registerSampler adds samplers to a shared list guarded by that list's
 * lock. Weak references to the event and slow samplers allow lookup without keeping them alive.
 */
package com.component.monitor.sampler;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public abstract class UsageSampleManager {
    public static volatile Application application;
    public static final ArrayList listeners = new ArrayList();
    public static final AtomicLong startTime = new AtomicLong(0L);
    public static final AtomicLong firstStartTime = new AtomicLong(0L);
    public static volatile String sceneName;
    public static volatile long pid;
    public static volatile long interval = 1000L;
    public static volatile long lastSampleTime;
    public static final ArrayList samplers = new ArrayList();
    public static volatile Handler handler;
    public static volatile HandlerThread handlerThread;
    public static volatile WeakReference eventSamplerRef;
    public static volatile WeakReference slowSamplerRef;
    public static volatile UsageSnapshot currentSnapshot;


    public static void init(Application app){
        synchronized(UsageSampleManager.class ) {
            application = app;
            // Only the first init ever sets firstStartTime; later calls leave it alone while still
            // replacing the application.
            firstStartTime.compareAndSet(0L, System.currentTimeMillis());
            // The sampling thread is started only once
            if (handlerThread == null) {
                pid = android.os.Process.myPid();
                startTime.set(System.currentTimeMillis());
                // This always yields 1000 ms, the delay before the first sample task.
                interval = Math.max(1000L, 500);
                handlerThread = new HandlerThread("APP_USAGE_SAMPLER");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
                if (app != null && handler != null) {
                    // The init task is posted with no delay and the sample task after interval on
                    // the same looper, so the init task runs first.
                    handler.post(new SampleManagerInitTask(app));
                }

                if (handler != null) {
                    handler.postDelayed(new SampleTask(), interval);
                }
            }

        }
    }

    /**
     * Rejects a sampler whose non-empty name matches, by content, one already registered. A null
     * or empty name skips that check, so such samplers can be added more than once. onStart
     * receives the application stored by init, which is null before init runs.
     */
    public static void registerSampler(Sampler sampler) {
        synchronized(samplers) {
            String samplerName = sampler.getName();
            boolean emptyName = TextUtils.isEmpty(samplerName);
            Sampler existing = null;
            // Skip a sampler whose name is already registered
            if (!emptyName) {
                synchronized(samplers) {
                    for(int i = 0; i < samplers.size(); ++i) {
                        Sampler temp = (Sampler)samplers.get(i);
                        if (samplerName.contentEquals(temp.getName())) {
                            existing = temp;
                            break;
                        }
                    }
                }
            }

            if (existing != null) {
                return;
            }

            if (sampler instanceof EventUsageSampler) {
                // Only the first live event sampler is remembered, while each slow sampler
                // replaces the previous reference.
                EventUsageSampler eventSampler = eventSamplerRef != null ? (EventUsageSampler)eventSamplerRef.get() : null;
                if (eventSampler == null) {
                    eventSamplerRef = new WeakReference((EventUsageSampler)sampler);
                }
            } else if (sampler instanceof SlowUsageSampler) {
                slowSamplerRef = new WeakReference((SlowUsageSampler)sampler);
            }

            samplers.add(sampler);
            sampler.onStart(application);
        }
    }
}
