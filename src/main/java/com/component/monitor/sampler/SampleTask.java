/*
 * Runs one sampling round and then chains the next. It numbers the round from the previous
 * snapshot and builds a UsageSnapshot from each registered sampler while holding the samplers
 * lock. It then notifies weakly held listeners outside that lock, publishes the snapshot as
 * current, and posts a new SampleTask on the shared handler after the interval. The chain ends
 * once the handler is null.
 */
package com.component.monitor.sampler;

import android.os.Handler;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class SampleTask implements Runnable{

    @Override
    public void run() {
        int seqNo;
        if (UsageSampleManager.currentSnapshot != null){
            // Numbering restarts at 0 whenever the previous round left no snapshot, for example
            // when no samplers were registered.
            seqNo = UsageSampleManager.currentSnapshot.sampleCount + 1;
        }else{
            seqNo = 0;
        }
        UsageSnapshot snapshot = null;
        // Sampling happens under the list's monitor, so the loop sees a stable size and stable
        // elements while other code synchronizing on the same list waits.
        synchronized (UsageSampleManager.samplers){
            if (!UsageSampleManager.samplers.isEmpty()) {
                snapshot = new UsageSnapshot();
                snapshot.startTime = UsageSampleManager.pid;
                snapshot.endTime = UsageSampleManager.startTime.get();
                snapshot.sampleCount = seqNo;
                snapshot.maxDuration = SystemClock.elapsedRealtime();
                snapshot.totalDuration = System.currentTimeMillis();
                for (int i =0; i < UsageSampleManager.samplers.size(); i++){
                    Sampler sampler = (Sampler) UsageSampleManager.samplers.get(i);
                    UsageInfo[] infos = sampler.sample(UsageSampleManager.application);
                    if (infos != null){
                        for (int k=0; k < infos.length; k++){
                            if (infos[k] != null){
                                // Only the reference is added, so samplers that reuse their
                                // UsageInfo objects, like the battery sampler, overwrite values
                                // seen through this snapshot on the next round.
                                snapshot.records.add(infos[k]);
                            }
                        }
                    }
                }
            }
        }
        if (snapshot != null) {
            // notify on a copy; stale references are dropped from the copy only
            List<WeakReference<UsageListener>> listeners = new ArrayList(UsageSampleManager.listeners);
            if (!listeners.isEmpty()) {
                for (int i = 0; i < listeners.size(); i++) {
                    WeakReference<UsageListener> ref = listeners.get(i);
                    if (ref == null) {
                        // Removing at i shifts the next entry into slot i, so i is stepped back.
                        // For example, [A, dead, B] removes the dead reference at 1, returns to 0,
                        // and then visits B at 1.
                        listeners.remove(i--);
                    } else {
                        UsageListener l = ref.get();
                        if (l != null) {
                            l.onAPPUsageSampled(snapshot);
                        } else {
                            listeners.remove(i--);
                        }
                    }
                }
            }
        }

        // Set only after notification, so listeners still see the previous round as
        // currentSnapshot. A round with no samplers stores null.
        UsageSampleManager.currentSnapshot = snapshot;
        // schedule the next sample
        Handler handler = UsageSampleManager.handler;
        if (handler != null) {
            // A fresh task is posted after this run finishes, so the interval is a gap between
            // rounds, not a fixed rate.
            handler.postDelayed(new SampleTask(), UsageSampleManager.interval);
        }
    }
}
