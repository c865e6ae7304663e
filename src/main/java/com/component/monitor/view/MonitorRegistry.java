/*
 * Keeps the shared list of named traces and the plotting rectangle that the overlay view fills in
 * on layout. Traces are created once per unique name and looked up by name. A usage listener
 * defined in the static block routes each sampled record to the trace of the same name, then asks
 * the overlay to redraw. The list is read and changed only while holding its own monitor.
 */
package com.component.monitor.view;

import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;

import com.component.monitor.sampler.UsageInfo;
import com.component.monitor.sampler.UsageListener;
import com.component.monitor.sampler.UsageSnapshot;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class MonitorRegistry {

    /**
     * Plotting area written by APPMonitorView.onLayout and copied into each trace.
     */
    public final static Rect bounds = new Rect();
    public final static ArrayList<MonitorTrace> traces = new ArrayList<>();

    // Listener feeding sampled usage into the matching traces and redrawing the overlay
    static {
        new UsageListener() {
            @Override
            public void onAPPUsageSampled(UsageSnapshot snapshot) {
                // Null records and empty names are skipped, and names without a trace are ignored,
                // so only traces made through createTrace receive samples.
                for (int i = 0; i < snapshot.records.size(); i++) {
                    UsageInfo usageValue = (UsageInfo) snapshot.records.get(i);
                    if (usageValue == null || TextUtils.isEmpty(usageValue.getName()))
                        continue;

                    // The lock is taken per record, so a draw can run between records of the same
                    // snapshot.
                    synchronized (traces) {
                        final MonitorTrace trace = findTrace(usageValue.getName());
                        if (trace != null)
                            trace.addSample(usageValue);
                    }
                }

                final Reference reference = APPMonitorView.sharedInstance;
                final APPMonitorView view = (reference != null) ? (APPMonitorView) reference.get() : null;
                if (view != null) {
                    // invalidate must run on the UI thread, so from any other thread the call is
                    // posted to the view's queue instead.
                    final Looper looper = Looper.myLooper();
                    if (looper == Looper.getMainLooper())
                        view.invalidate();
                    else
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.invalidate();
                            }
                        });
                }
            }
        };
    }

    /**
     * Returns null for an empty name or a name already in the list, so each name has at most one
     * trace. Otherwise the new trace takes the current plotting area and is marked ready, which
     * draw requires.
     */
    public static MonitorTrace createTrace(int color, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        MonitorTrace trace = new MonitorTrace(name, color);

        synchronized (traces) {
            synchronized (traces) {
                if (findTrace(trace.name) != null) {
                    return null;
                } else {
                    traces.add(trace);
                }
            }

            if (bounds == null) {
                trace.bounds.set(0, 0, 0, 0);
            } else {
                trace.bounds.set(bounds);
            }

            trace.ready = true;
            return trace;
        }
    }

    /**
     * Linear search by exact character match that returns the first match, or null for an empty
     * name, an empty list or no match. The monitor is reentrant, so callers already holding it,
     * such as createTrace and the listener, can call this.
     */
    public static MonitorTrace findTrace(final String name) {
        MonitorTrace monitorTrace = null;
        if (TextUtils.isEmpty(name))
            return null;

        synchronized (traces) {
            boolean empty = traces.isEmpty();
            if (empty) {
                monitorTrace = null;
            } else {
                Iterator iterator = traces.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        monitorTrace = (MonitorTrace) iterator.next();
                        if (name.contentEquals(monitorTrace.name)) {
                            break;
                        }
                    } else {
                        return null;
                    }
                }
            }
        }

        return monitorTrace;
    }

}
