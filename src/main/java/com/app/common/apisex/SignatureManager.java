/*
 * Wires the signature components together. init builds a repository seeded with an empty
 * placeholder, the cache file holder, and a scheduler whose handler runs on its own looper thread.
 * It then starts background work and schedules an immediate fetch. getCurrentSignature returns the
 * id of the scheduler's task while that task is running. observe registers repository listeners
 * and removes them when their lifecycle owner is destroyed. The single instance comes from
 * APISignatureManager$Holder.
 */
package com.app.common.apisex;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.codec.CryptoHelper;

import com.app.common.run.BackgroundTasks;
import com.app.common.util.LooperThread;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

public final class SignatureManager {
    public SignatureFetchScheduler fetchScheduler;
    public SignatureRequestQueue requestQueue;
    public SignatureRepository repository;
    public ApiHostProvider config;
    /**
     * Created on first use by the SignatureRequestQueue constructor, which adds its listener only
     * if an equal one is absent.
     */
    public ArrayList callbacks;
    public SignatureCacheFile fileStore;

    public static SignatureManager getInstance() {
        return APISignatureManager$Holder.getInstance();
    }

    /**
     * Returns the running task's taskId, or null when no task is running. It reads under the
     * scheduler lock so the answer agrees with scheduleFetch.
     */
    public final String getCurrentSignature() {
        SignatureFetchScheduler scheduler = fetchScheduler;
        Object lock = scheduler.lock;
        synchronized (lock) {
            SignatureFetchTask currentTask = scheduler.currentTask;
            SignatureFetchTask runningTask = currentTask != null && currentTask.running ? currentTask : null;
            if (runningTask != null) {
                return runningTask.taskId;
            }
            return null;
        }
    }

    /**
     * Must run before the other methods, since it sets every field they read. The repository
     * handler is bound to the calling thread's looper, and off-main-thread notifications are
     * posted there.
     */
    public final void init(ApiHostProvider configFetchCallback) {
        this.config = configFetchCallback;
        SignatureRepository repositoryVar = new SignatureRepository();
        repositoryVar.version = 0;
        repositoryVar.lock = new Object();
        repositoryVar.handler = new Handler(Looper.myLooper());
        // Storing the placeholder at version 1 means any later update must carry version 1 or
        // higher to replace it.
        repositoryVar.update(SignatureInfo.create(0L, 0L, null), 1);
        this.repository = repositoryVar;
        this.fileStore = new SignatureCacheFile();
        SignatureFetchScheduler schedulerVar = new SignatureFetchScheduler();
        schedulerVar.lock = new Object();
        schedulerVar.intervals = new RetryIntervalPolicy();
        LooperThread thread = new LooperThread(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        thread.start();
        // The looper is read after start, and the scheduler's tasks run on this thread.
        schedulerVar.handler = new Handler(thread.getLooper());
        this.fetchScheduler = schedulerVar;
        SignatureFetchScheduler injectedScheduler = schedulerVar;
        // Set before the first fetch is scheduled below.
        injectedScheduler.callback = new APISignatureManager$1(this);
        BackgroundTasks.executeTask(new APISignatureManager$2(this));
        // Uses fetchType 0 with checkCachedInfo false, so the first fetch is posted with no delay.
        fetchScheduler.scheduleFetch(0, false);
    }

    public final void observe(LifecycleOwner lifecycleOwner, SignatureListener signatureListener) {
        SignatureRepository repo = repository;

        // Without an owner the listener stays registered, and nothing here removes it.
        if (lifecycleOwner != null) {
            // Drop the listener once its owner is destroyed.
            lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removal takes the repository lock, the same lock notifyListeners holds
                        // while it iterates.
                        Object obj = repo.lock;
                        synchronized (obj) {
                            ArrayList<SignatureListener> list = repo.listeners;
                            if (list != null) {
                                list.remove(signatureListener);
                            }
                        }
                    }
                }
            });
        }
        SignatureRepository signatureRepository = repository;
        synchronized (signatureRepository.lock) {
            if (signatureRepository.listeners == null) {
                signatureRepository.listeners = new ArrayList();
            }
            // Registering the same listener twice keeps a single entry.
            if (!signatureRepository.listeners.contains(signatureListener)) {
                signatureRepository.listeners.add(signatureListener);
            }
        }
    }
}
