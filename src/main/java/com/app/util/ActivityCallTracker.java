/*
 * Keeps one lifecycle record per activity instance in a sorted map, keyed by the class's canonical
 * name followed by its identity hash. recordActivityStatus finds or creates the record, then
 * updates it by state code: 1 stamps a start time, 2 stamps an end time and elapsed time, and 3
 * either drops a record already in state 2 or marks it 4. getState only forwards the activity
 * count from the shared SubscriptionPageManager. All calls go through the single INSTANCE, so
 * every caller shares this map.
 */
package com.app.util;

import android.app.Activity;

import com.app.live.StringDecryptor;
import com.app.util.LMActivityManagerUtil$ActivityCallSequence;

import java.util.TreeMap;

public final class ActivityCallTracker {
    public static final String TAG = StringDecryptor.decrypt("", "");

    public static final ActivityCallTracker INSTANCE = new ActivityCallTracker();


    public long startMillis;
    public long endMillis;
    public long totalMillis;
    public final SubscriptionPageManager manager;

    /**
     * Records keyed by class name plus hash, so two live instances of one activity class get
     * separate entries.
     */
    public final TreeMap<String, LMActivityManagerUtil$ActivityCallSequence> sequences;


    public static final long TIMEOUT_MILLIS = 1800000;


    public ActivityCallTracker() {
        this.totalMillis = 0;
        this.manager = SubscriptionPageManager.getInstance();
        this.sequences = new TreeMap();
    }


    public final int getState() {
        return this.manager.getActivityCount();
    }


    public final void recordActivityStatus(Activity activity, int state, int trigger) {
        if (activity != null) {
            String className = activity.getClass().getCanonicalName();
            int hash = activity.hashCode();

            // For example, class "com.x.MainActivity" with hash 12345 gives the key
            // "com.x.MainActivity12345".
            String key = new StringBuilder().append(className).append(hash).toString();
            LMActivityManagerUtil$ActivityCallSequence sequence;

            final TreeMap<String, LMActivityManagerUtil$ActivityCallSequence> map = this.sequences;
            sequence = map.get(key);

            if (sequence == null) {
                sequence = new LMActivityManagerUtil$ActivityCallSequence();
                sequence.activityName = className;
                sequence.hashCode = hash;
                // The trigger is stored only when the record is first created; later calls with
                // another trigger leave it unchanged.
                sequence.from = trigger;

                map.put(key, sequence);
            }


            // State codes other than 1, 2 and 3 still create the record but change nothing else.
            switch (state) {
                case 1:

                    sequence.starttime = System.currentTimeMillis();
                    sequence.status = state;
                    break;


                case 2:

                    long currentTime = System.currentTimeMillis();
                    long startTime = sequence.starttime;
                    sequence.destoryTime = currentTime;

                    // Elapsed time is set only if state 1 stamped a start; for example, start 1000
                    // and now 4500 give waste 3500.
                    if (startTime > 0) {
                        sequence.waste = currentTime - startTime;
                    }

                    sequence.status = state;
                    break;


                case 3:


                    // A record that already reached state 2 is removed outright; any other record
                    // stays in the map marked 4.
                    if (sequence.status == 2) {
                        this.sequences.remove(key);
                        return;
                    }

                    sequence.status = 4;

                    break;
            }
        }
    }
}
