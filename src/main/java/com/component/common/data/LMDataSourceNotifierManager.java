/*
 * Fans list events out to observers held weakly in a map keyed by strings. Each notify method
 * first calls collectTargets, which, while holding the map's lock, takes a snapshot of the live
 * observers and prunes cleared references. Then, outside the lock, it builds one relay Runnable
 * per observer and runs it at once on the calling thread. Each relay casts its target back to this
 * class, so observers are nested managers that repeat the same fan-out.
 */
package com.component.common.data;

import android.util.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LMDataSourceNotifierManager implements DataObserver {
    /**
     * Keys are String names and values are WeakReference-wrapped observers, and entries whose
     * referent is gone are removed by collectTargets.
     */
    public final ArrayMap observers = new ArrayMap();

    // Adds the still-referenced observers to targets and drops the collected ones
    public final void collectTargets(ArrayList targets) {
        // The lock covers only reading and pruning, and observers are invoked after it is
        // released.
        synchronized (this.observers) {
            // Stale keys are gathered first and removed after the loop, since removing entries
            // while iterating the entry set would disturb the iteration.
            List<String> list = null;
            if (!this.observers.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) this.observers.entrySet()) {
                    String str = (String) entry.getKey();
                    // A cleared reference marks an observer that has been garbage collected.
                    DataObserver observer = (DataObserver) ((WeakReference) entry.getValue()).get();
                    if (observer == null) {
                        if (list == null)
                            list = new ArrayList();
                        list.add(str);
                        continue;
                    }
                    // The targets list is appended to and never cleared, so each notify method
                    // passes a fresh list.
                    targets.add(observer);
                }
            }
            if (list != null && !list.isEmpty())
                for (int i = 0; i < list.size(); i++)
                    this.observers.remove(list.get(i));
            return;
        }
    }

    /**
     * Passes newDataList, possibly null, unchanged to each live observer, and does nothing when
     * there are none.
     */
    public final void notifyDataChanged(List newDataList) {
        ArrayList<DataObserver> arrayList = new ArrayList();
        collectTargets(arrayList);
        if (arrayList.isEmpty())
            return;
        for (int i = 0; i < arrayList.size(); i++) {
            DataObserver dataObserver = arrayList.get(i);
            // Runs synchronously on the caller's thread, so an exception from one observer stops
            // delivery to the rest.
            Runnable runnable = new LMDataSourceNotifierManager$2(this, dataObserver, newDataList);
            runnable.run();
        }
    }

    /**
     * Follows the same snapshot-then-relay sequence but carries no data.
     */
    public final void notifyInvalidated() {
        ArrayList<DataObserver> arrayList = new ArrayList();
        collectTargets(arrayList);
        if (arrayList.isEmpty())
            return;
        for (int i = 0; i < arrayList.size(); i++) {
            DataObserver dataObserver = arrayList.get(i);
            Runnable runnable = new LMDataSourceNotifierManager$1(this, dataObserver);
            runnable.run();
        }
    }

    /**
     * position and count give the range, changes holds its items, and payload is passed through
     * untouched; for example, the single-item update task passes null.
     */
    public final void notifyItemRangeChanged(int position, int count, List changes, Object payload) {
        ArrayList<DataObserver> arrayList = new ArrayList();
        collectTargets(arrayList);
        if (arrayList.isEmpty())
            return;
        for (int i = 0; i < arrayList.size(); i++) {
            DataObserver dataObserver = arrayList.get(i);
            Runnable runnable = new LMDataSourceNotifierManager$3(this, dataObserver, position, count, changes, payload);
            runnable.run();
        }
    }

    /**
     * position is the first inserted index and count is how many follow; for example, appending
     * two items to four gives 4 and 2.
     */
    public final void notifyItemRangeInserted(int position, int count, List inserts) {
        ArrayList<DataObserver> arrayList = new ArrayList();
        collectTargets(arrayList);
        if (arrayList.isEmpty())
            return;
        for (int i = 0; i < arrayList.size(); i++) {
            DataObserver dataObserver = arrayList.get(i);
            Runnable runnable = new LMDataSourceNotifierManager$4(this, dataObserver, position, count, inserts);
            runnable.run();
        }
    }

    /**
     * Removal events carry the removed objects because the list no longer holds them when
     * observers are told.
     */
    public final void notifyItemRangeRemoved(int position, int count, List removes) {
        ArrayList<DataObserver> arrayList = new ArrayList();
        collectTargets(arrayList);
        if (arrayList.isEmpty())
            return;
        for (int i = 0; i < arrayList.size(); i++) {
            DataObserver dataObserver = arrayList.get(i);
            Runnable runnable = new LMDataSourceNotifierManager$5(this, dataObserver, position, count, removes);
            runnable.run();
        }
    }
}
