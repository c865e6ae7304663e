/*
 * Looks up tracking data for a key and posts report tasks. find reads the stored event name from
 * EventManager's store and derives a planner key from the key's suffix. It then collects that
 * item's conditions under the manager's lock and reads a numeric id from the first condition's
 * label. The report methods queue a BulkReportTask with the event name, id and source through
 * ThreadHandlers.postToFirst.
 */
package model;

import androidx.core.util.Pair;

import app.cache.DiffPlanner;
import com.app.apollo.EventItem;
import com.app.apollo.EventManager;
import com.app.apollo.ext.StringDecoder;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.util.ActionReporter;
import com.app.util.BulkReportTask;
import app.state2.StatefulConditionNode;

import java.util.LinkedList;

import org.json.JSONObject;

public final class TrackingEvent {

    public String eventName;
    public int id;
    public int source;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static TrackingEvent find(int source, String str) {
        String str2;
        Object obj = EventManager.getInstance().store.entries.get(str);
        // The stored value must be a String, and it becomes eventName; a missing entry or any
        // other type returns null.
        if (obj != null && obj instanceof String) {
            String str3 = (String) obj;
            if (str.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                // For the first suffix, the key is cut at the first occurrence of the marker and
                // another suffix is appended. Keys ending with the second suffix are used
                // unchanged, and any other key returns null.
                String substring = str.substring(0, str.indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                str2 = substring + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            } else if (str.endsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                str2 = str;
            } else {
                str2 = null;
            }
            if (str2 == null) {
                return null;
            }
            EventManager manager = EventManager.getInstance();
            LinkedList list;
            // Finding the item and collecting its conditions happen under one lock on the manager,
            // so both steps see the same planner state, as long as other code also locks the
            // manager.
            synchronized (manager) {
                EventItem item = manager.planner.findItem(str2);
                if (item != null) {
                    DiffPlanner planner = manager.planner;
                    list = new LinkedList();
                    planner.collectConditions(item.conditionNode, list);
                } else {
                    list = null;
                }
            }
            int i;
            if (list != null && list.size() > 0) {
                // The id sits in a JSON object nested inside the first node's label.
                String str4 = ((StatefulConditionNode) ((Pair) list.get(0)).second).label;
                try {
                    String optString = new JSONObject(str4).getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    i = new JSONObject(optString).getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse failure maps to -1, which the check below treats as not found, so
                    // a stored id of -1 also gives null.
                    i = -1;
                }
            } else {
                i = -1;
            }
            if (i == -1) {
                return null;
            }
            TrackingEvent trackingEvent = new TrackingEvent();
            trackingEvent.eventName = str3;
            trackingEvent.id = i;
            trackingEvent.source = source;
            return trackingEvent;
        }
        return null;
    }

    public static void reportClick(TrackingEvent trackingEvent) {
        if (trackingEvent != null) {
            String reporterName = ActionReporter.TAG;
            // The three report methods differ only in the last two numbers passed to
            // BulkReportTask; a null event is ignored.
            ThreadHandlers.postToFirst(new BulkReportTask(trackingEvent.eventName, trackingEvent.id, trackingEvent.source, 2, 1));
        }
    }

    public static void reportExposure(TrackingEvent trackingEvent) {
        if (trackingEvent != null) {
            String reporterName = ActionReporter.TAG;
            ThreadHandlers.postToFirst(new BulkReportTask(trackingEvent.eventName, trackingEvent.id, trackingEvent.source, 2, 2));
        }
    }

    public static void reportView(TrackingEvent trackingEvent) {
        if (trackingEvent != null) {
            String reporterName = ActionReporter.TAG;
            ThreadHandlers.postToFirst(new BulkReportTask(trackingEvent.eventName, trackingEvent.id, trackingEvent.source, 1, 0));
        }
    }
}
